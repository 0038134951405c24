/*
 * A picture String and a push time String with plain accessors, the same shape StorageUserBean has
 * under another time name.
 */
package com.os.mos.bean;

public class StockWarningBean {
    private String push_time;
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }
}
