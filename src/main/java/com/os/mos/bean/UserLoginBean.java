/*
 * Holds the data a login returns as flat fields: codes, names, phone, images, an int identity and
 * a list of ShopBean. Each accessor only assigns or returns its field, so nothing here picks a
 * shop, checks identity or keeps shop_code in step with shopList.
 */
package com.os.mos.bean;

import java.util.List;

public class UserLoginBean {
    private String brand_code;
    /**
     * An int with no range check, and a bean that was never given a value reads as 0.
     */
    private int identity;
    /**
     * getShopList returns this same list object, so edits through it change the bean. It stays
     * null until setShopList is called.
     */
    private List<ShopBean> shopList;
    /**
     * shop_code and shop_name are set on their own, and setting them does not update any ShopBean
     * in shopList.
     */
    private String shop_code;
    private String shop_name;
    private String partner_code;
    private String login_name;
    private String user_code;
    /**
     * Held as text, so leading zeros survive.
     */
    private String phone;
    private String person_name;
    private String shop_logo;
    private String cover;

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public List<ShopBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopBean> shopList) {
        this.shopList = shopList;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getPartner_code() {
        return partner_code;
    }

    public void setPartner_code(String partner_code) {
        this.partner_code = partner_code;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
