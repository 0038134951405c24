/*
 * Describes one member as a flat set of fields plus a nested list of MultiCardListBean cards.
 * Every scalar field starts at a non-null default, either an empty string or zero, so a bean that
 * is created and only partly filled still returns usable values from its getters. card_list is the
 * exception and stays null until setCard_list is called. Each setter replaces its value without
 * checks, so a string field can still be set to null explicitly.
 */
package com.os.mos.bean;

import java.util.List;

public class MemberDetailBean {
    /**
     * The explicit 0.0 and 0 initialisers equal Java's own defaults for primitive fields, so they
     * change nothing at run time; they only show the starting value.
     */
    private double added_money=0.0;
    private int added_point=0;
    /**
     * Starting the string fields at an empty string rather than null means calling a String method
     * on a fresh bean's getter result does not throw.
     */
    private String card_no="";
    private int density=0;
    private String grade_name="";
    private String name="";
    private String oil_name_list="";
    private String phone="";
    private int recency=0;
    private String sex="";
    private int strength=0;
    private int total_point=0;
    private String birthday="";
    private String user_id="";
    private String cover="";
    /**
     * A string rather than a boolean; no set of accepted values is checked here.
     */
    private String is_in_blacklist="";
    /**
     * Has no initialiser, so unlike every other field it is null on a new bean. Code that iterates
     * it must check for null first.
     */
    private List<MultiCardListBean> card_list;

    public List<MultiCardListBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<MultiCardListBean> card_list) {
        this.card_list = card_list;
    }

    public String getIs_in_blacklist() {
        return is_in_blacklist;
    }

    public void setIs_in_blacklist(String is_in_blacklist) {
        this.is_in_blacklist = is_in_blacklist;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public double getAdded_money() {
        return added_money;
    }

    public void setAdded_money(double added_money) {
        this.added_money = added_money;
    }

    public int getAdded_point() {
        return added_point;
    }

    public void setAdded_point(int added_point) {
        this.added_point = added_point;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public int getDensity() {
        return density;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOil_name_list() {
        return oil_name_list;
    }

    public void setOil_name_list(String oil_name_list) {
        this.oil_name_list = oil_name_list;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRecency() {
        return recency;
    }

    public void setRecency(int recency) {
        this.recency = recency;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getTotal_point() {
        return total_point;
    }

    public void setTotal_point(int total_point) {
        this.total_point = total_point;
    }
}
