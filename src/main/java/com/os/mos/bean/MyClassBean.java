/*
 * One list entry for a class item: info code, partner name, title, creation time, cover, browse
 * count and type, each stored and returned unchanged by its accessor.
 */
package com.os.mos.bean;

public class MyClassBean {
    private String info_code;
    private String partner_name;
    private String title;
    private String create_time;
    private String cover;
    /**
     * An int here, while SpotItemBean keeps browser_count as a String, so moving values between
     * the two needs a conversion.
     */
    private int browser_count;
    /**
     * Until it is set, it reads as 0, Java's default for an int.
     */
    private int type;

    public String getInfo_code() {
        return info_code;
    }

    public void setInfo_code(String info_code) {
        this.info_code = info_code;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public void setPartner_name(String partner_name) {
        this.partner_name = partner_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getBrowser_count() {
        return browser_count;
    }

    public void setBrowser_count(int browser_count) {
        this.browser_count = browser_count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
