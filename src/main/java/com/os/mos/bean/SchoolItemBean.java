package com.os.mos.bean;

/**
 * Holds one school item's display fields: strings for code, title, cover, partner, training name,
 * creation time and browser count, plus browser_expense and four int flags. All fields are
 * package-private, and each accessor just stores or returns the value.
 */
public class SchoolItemBean {
    String browser_count;//浏览量
    String cover;//封面
    String create_time;
    String info_code;
    String partner_name;
    String title;
    String training_name;
    /**
     * browser_expense is an int while browser_count is a string, so a fractional amount cannot be
     * stored without the caller converting it first.
     */
    int browser_expense;//费用
    int isenroll;
    int iscollect;
    int type;
    /**
     * The explicit 0 matches the int default, so a fresh bean reads 0 here just as for isenroll,
     * iscollect and type.
     */
    int isexpired=0;

    public int getIsexpired() {
        return isexpired;
    }

    public void setIsexpired(int isexpired) {
        this.isexpired = isexpired;
    }

    public int getBrowser_expense() {
        return browser_expense;
    }

    /**
     * No check keeps the value non-negative; setBrowser_expense stores whatever int it receives.
     */
    public void setBrowser_expense(int browser_expense) {
        this.browser_expense = browser_expense;
    }

    public String getTraining_name() {
        return training_name;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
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

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public int getIsenroll() {
        return isenroll;
    }

    public void setIsenroll(int isenroll) {
        this.isenroll = isenroll;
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
