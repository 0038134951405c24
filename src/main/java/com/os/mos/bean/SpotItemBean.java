/*
 * One spot list entry: code, int type, title, partner name, creation time, browse count and cover,
 * each set and read back unchanged. MyClassBean holds the same seven fields.
 */
package com.os.mos.bean;

public class SpotItemBean {
    private String info_code;
    /**
     * No range is enforced, and an unset type reads as 0.
     */
    private int type;
    private String title;
    private String partner_name;
    private String create_time;
    /**
     * A String here, unlike MyClassBean's int browser_count, so copying between the two needs
     * Integer.parseInt or String.valueOf.
     */
    private String browser_count;
    private String cover;

    public String getInfo_code() {
        return info_code;
    }

    public void setInfo_code(String info_code) {
        this.info_code = info_code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public void setPartner_name(String partner_name) {
        this.partner_name = partner_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBrowser_count() {
        return browser_count;
    }

    public void setBrowser_count(String browser_count) {
        this.browser_count = browser_count;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
