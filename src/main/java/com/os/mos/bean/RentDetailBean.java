/*
 * Holds the full detail of one rent listing as flat fields: text for title, location, areas,
 * images, creation time and contacts, and ints for type, price, counts and flags. Every accessor
 * only assigns or returns its field, so no value is checked, converted or derived, and nothing
 * links one field to another. SpotDetailBean shares several of these fields by name and type,
 * including info_code, browser_expense, ispay and iscollect.
 */
package com.os.mos.bean;

public class RentDetailBean {
    private String info_code;
    private String title;
    private int type;
    /**
     * An int, so a price with a fractional part cannot be held, and any rounding has to happen
     * before setPrice is called.
     */
    private int price;
    private String province;
    private String city;
    private String address;
    /**
     * area and tent_area are both Strings with no parsing here, so any numeric use needs the
     * caller to convert the text.
     */
    private String area;
    private String tent_area;
    /**
     * banner and cover are separate Strings, and setting one never changes the other.
     */
    private String banner;
    private String cover;
    /**
     * A String, so sorting listings by it compares text unless the caller parses it.
     */
    private String create_time;
    /**
     * land_year through certificate are ints with no range checks, and a field that was never set
     * reads as 0.
     */
    private int land_year;
    private int gasoline;
    private int dieseloil;
    private int daily_sale;
    private int gun_num;
    private int certificate;
    private String company;
    private String contacts_name;
    /**
     * Kept as text, so leading zeros and separators survive.
     */
    private String phone;
    /**
     * browser_expense, ispay and iscollect are plain ints, and the code here puts no limit such as
     * 0 or 1 on them.
     */
    private int browser_expense;
    private int ispay;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTent_area() {
        return tent_area;
    }

    public void setTent_area(String tent_area) {
        this.tent_area = tent_area;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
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

    public int getLand_year() {
        return land_year;
    }

    public void setLand_year(int land_year) {
        this.land_year = land_year;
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

    public int getDaily_sale() {
        return daily_sale;
    }

    public void setDaily_sale(int daily_sale) {
        this.daily_sale = daily_sale;
    }

    public int getGun_num() {
        return gun_num;
    }

    public void setGun_num(int gun_num) {
        this.gun_num = gun_num;
    }

    public int getCertificate() {
        return certificate;
    }

    public void setCertificate(int certificate) {
        this.certificate = certificate;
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
