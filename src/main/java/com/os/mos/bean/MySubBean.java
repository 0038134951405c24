/*
 * Holds one record of eleven fields, four ints and seven strings, with plain accessors. The fields
 * are package-private, so code in com.os.mos.bean can read or change them directly, bypassing the
 * setters.
 */
package com.os.mos.bean;

public class MySubBean {
    /**
     * The only field here with an initialiser. issub starts at 1, while browser_count, iscollect
     * and type start at Java's default of 0, so a new bean reads issub as 1 until setIssub changes
     * it.
     */
    int issub=1;
    int browser_count;
    String cover;
    String create_time;
    String info_code;
    /**
     * An int rather than a boolean, so any integer is accepted, not just 0 or 1.
     */
    int iscollect;
    /**
     * partner_code, partner_cover and partner_name are three independent strings; setting one does
     * not update the others.
     */
    String partner_code;
    String partner_cover;
    String partner_name;
    String title;
    int type;

    public int getIssub() {
        return issub;
    }

    public void setIssub(int issub) {
        this.issub = issub;
    }

    public int getBrowser_count() {
        return browser_count;
    }

    public void setBrowser_count(int browser_count) {
        this.browser_count = browser_count;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getInfo_code() {
        return info_code;
    }

    public void setInfo_code(String info_code) {
        this.info_code = info_code;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public String getPartner_code() {
        return partner_code;
    }

    public void setPartner_code(String partner_code) {
        this.partner_code = partner_code;
    }

    public String getPartner_cover() {
        return partner_cover;
    }

    public void setPartner_cover(String partner_cover) {
        this.partner_cover = partner_cover;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
