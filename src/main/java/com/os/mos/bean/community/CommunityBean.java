/*
 * Serializable record for one community item, made of scalar fields plus nested Spot, Rent, Train
 * and GreatInfo objects, each reached through its own getter and setter. Nothing ties type_id to
 * which nested object is filled, so any mix of them may be null or set at the same time.
 */
package com.os.mos.bean.community;

import java.io.Serializable;

/**
 * Default Java serialization writes every non-static, non-transient field, so each nested object
 * set here must itself be serializable at write time; Spot, Rent and Train implement Serializable.
 */
public class CommunityBean implements Serializable {
    /**
     * browser_count and browser_expense are ints that start at 0 and are never derived here; only
     * their setters change them.
     */
    int browser_count;
    int browser_expense;
    /**
     * An int field defaulting to 0; the code places no limit on it, so any int is stored as given.
     */
    int iscollect;
    int type_id;
    String cover;
    String create_time;
    String info_code;
    String partner_code;
    String partner_cover;
    String partner_name;
    String title;
    /**
     * Nested objects are stored by reference: each getter returns the same instance its setter
     * received, so changing that instance changes this bean too.
     */
    Spot spot;
    Rent rent;
    Train train;
    GreatInfo great_info;

    public GreatInfo getGreat_info() {
        return great_info;
    }

    public void setGreat_info(GreatInfo great_info) {
        this.great_info = great_info;
    }

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(Spot spot) {
        this.spot = spot;
    }

    public int getBrowser_count() {
        return browser_count;
    }

    public void setBrowser_count(int browser_count) {
        this.browser_count = browser_count;
    }

    public int getBrowser_expense() {
        return browser_expense;
    }

    public void setBrowser_expense(int browser_expense) {
        this.browser_expense = browser_expense;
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

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public Rent getRent() {
        return rent;
    }

    public void setRent(Rent rent) {
        this.rent = rent;
    }

    public Train getTrain() {
        return train;
    }

    public void setTrain(Train train) {
        this.train = train;
    }
}
