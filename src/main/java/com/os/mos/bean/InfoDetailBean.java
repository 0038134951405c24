/*
 * Plain data holder of four strings (info_code, title, partner_code and cover), each with a plain
 * getter and setter.
 */
package com.os.mos.bean;

public class InfoDetailBean {
    private String info_code;
    private String title;
    /**
     * partner_code is stored exactly as given and is not checked here.
     */
    private String partner_code;
    private String cover;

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

    public String getPartner_code() {
        return partner_code;
    }

    public void setPartner_code(String partner_code) {
        this.partner_code = partner_code;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
