/*
 * Holds a cover string and a datetime string with plain getters and setters; datetime is not
 * parsed here.
 */
package com.os.mos.bean;

public class IntegralBean {
    private String cover;
    private String datetime;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
