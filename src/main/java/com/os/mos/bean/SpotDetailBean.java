/*
 * Holds the detail of one spot listing as flat fields with plain accessors: text for title,
 * location, time, purchase channel, payment, quality, remark, company and contacts, and ints for
 * fuel, invoice, shipping and flags. No accessor checks or converts a value. Several fields match
 * RentDetailBean by name and type, such as info_code, browser_expense, ispay and iscollect.
 */
package com.os.mos.bean;

public class SpotDetailBean {
    private String info_code;
    private String title;
    private String province;
    private String city;
    private String create_time;
    private String purchasing_channel;
    /**
     * pay_way is a String while shipping_way is an int, so the two are compared in different ways.
     */
    private String pay_way;
    private String quality_requirement;
    /**
     * Free text, stored without trimming or a length limit.
     */
    private String remark;
    /**
     * gasoline and dieseloil are ints, and an instance whose setters were never called reports 0
     * for both.
     */
    private int gasoline;
    private int dieseloil;
    /**
     * is_invoice and shipping_way are ints with no range enforced here, so any value a setter
     * receives is kept.
     */
    private int is_invoice;
    private int shipping_way;
    private String company;
    private String contacts_name;
    /**
     * phone and wechat are separate Strings, and either stays null if never set, since nothing
     * initializes them.
     */
    private String phone;
    private String wechat;
    /**
     * cover holds one String, and nothing here builds or validates it.
     */
    private String cover;
    /**
     * browser_expense is an int, as in RentDetailBean, so no fractional amount fits.
     */
    private int browser_expense;
    private int ispay;
    /**
     * ispay and iscollect are read back exactly as set, and nothing here toggles or derives them.
     */
    private int iscollect;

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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPurchasing_channel() {
        return purchasing_channel;
    }

    public void setPurchasing_channel(String purchasing_channel) {
        this.purchasing_channel = purchasing_channel;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getQuality_requirement() {
        return quality_requirement;
    }

    public void setQuality_requirement(String quality_requirement) {
        this.quality_requirement = quality_requirement;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getGasoline() {
        return gasoline;
    }

    public void setGasoline(int gasoline) {
        this.gasoline = gasoline;
    }

    public int getDieseloil() {
        return dieseloil;
    }

    public void setDieseloil(int dieseloil) {
        this.dieseloil = dieseloil;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public int getShipping_way() {
        return shipping_way;
    }

    public void setShipping_way(int shipping_way) {
        this.shipping_way = shipping_way;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public void setContacts_name(String contacts_name) {
        this.contacts_name = contacts_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getBrowser_expense() {
        return browser_expense;
    }

    public void setBrowser_expense(int browser_expense) {
        this.browser_expense = browser_expense;
    }

    public int getIspay() {
        return ispay;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }
}
