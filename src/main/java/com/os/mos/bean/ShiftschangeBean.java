/*
 * A push time, code and picture, all Strings, each stored and returned unchanged.
 */
package com.os.mos.bean;

public class ShiftschangeBean {
    /**
     * Held as text, so ordering by time needs the caller to parse it.
     */
    private String push_time;
    private String code;
    private String picture;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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
