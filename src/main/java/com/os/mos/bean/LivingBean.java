/*
 * Plain data holder of six strings (info_code, title, cover, partner_user_cover, start_time and
 * end_time), each with a plain getter and setter.
 */
package com.os.mos.bean;

public class LivingBean {
    private String info_code;
    private String title;
    /**
     * cover and partner_user_cover are two separate strings, each read through its own getter.
     */
    private String cover;
    private String partner_user_cover;
    /**
     * start_time and end_time stay strings; this class neither parses nor compares them.
     */
    private String start_time;
    private String end_time;

    public String getInfo_code() {
        return info_code;
    }

    public void setInfo_code(String info_code) {
        this.info_code = info_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPartner_user_cover() {
        return partner_user_cover;
    }

    public void setPartner_user_cover(String partner_user_cover) {
        this.partner_user_cover = partner_user_cover;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
