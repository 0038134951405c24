/*
 * Carries one paper item as package-private strings and ints, each with a plain getter/setter pair
 * that neither converts nor validates. Other classes in com.os.mos.bean can reach the fields
 * without the accessors. Timestamps and the browser count are kept as strings, so any arithmetic
 * or ordering needs the caller to parse them.
 */
package com.os.mos.bean;

public class PaperItemBean {
    String cover;//封面
    String create_time;
    String info_code;
    String partner_name;
    String title;
    String browser_count;//浏览量
    /**
     * issub and iscollect take any int, and both read 0 until set.
     */
    int issub;
    int iscollect;
    String partner_code;

    public String getPartner_cover() {
        return partner_cover;
    }

    public void setPartner_cover(String partner_cover) {
        this.partner_cover = partner_cover;
    }

    /**
     * partner_cover is declared below its accessors, which Java allows; like the other string
     * fields it reads null until setPartner_cover runs.
     */
    String partner_cover;

    public String getPartner_code() {
        return partner_code;
    }

    public void setPartner_code(String partner_code) {
        this.partner_code = partner_code;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public int getIssub() {
        return issub;
    }

    public void setIssub(int issub) {
        this.issub = issub;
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


}
