/*
 * Two Strings, a picture and a date_time, each set and read back unchanged.
 */
package com.os.mos.bean;

public class StorageUserBean {
    private String picture;
    /**
     * Held as text, so date comparisons need parsing first.
     */
    private String date_time;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }
}
