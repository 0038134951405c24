/*
 * Holds one rent listing: strings for code, title, cover, creation time and browser count, numbers
 * for daily sale, monthly oil count and tent area, and two int flags. Fields are package-private
 * and every accessor passes values through unchanged.
 */
package com.os.mos.bean;

public class RentItemBean {
    String browser_count;//浏览量
    String cover;//封面
    String create_time;
    /**
     * daily_sale and month_oilcount are doubles while browser_count stays a string, so sorting or
     * totaling across these needs the string parsed first.
     */
    double daily_sale;
    String info_code;
    double month_oilcount;
    /**
     * tent_area is an int, so a fractional area must be rounded or truncated by the caller before
     * setTent_area.
     */
    int tent_area;
    String title;
    int iscollect;
    /**
     * type and iscollect accept any int; nothing here limits them to particular codes, and both
     * read 0 until set.
     */
    int type;

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getDaily_sale() {
        return daily_sale;
    }

    public void setDaily_sale(double daily_sale) {
        this.daily_sale = daily_sale;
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

    public double getMonth_oilcount() {
        return month_oilcount;
    }

    public void setMonth_oilcount(double month_oilcount) {
        this.month_oilcount = month_oilcount;
    }

    public int getTent_area() {
        return tent_area;
    }

    public void setTent_area(int tent_area) {
        this.tent_area = tent_area;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
