/*
 * Holds one station notice summary as mutable fields: three monetary doubles, two int counts, and
 * three lists of NoticeNotShiftBean, NoticeHasShiftBean and NoticeNotWorkBean entries. Each getter
 * returns the stored value or reference as is, and each setter overwrites it without checks.
 */
package com.os.mos.bean;

import java.util.List;

public class NoticeStationBean {
    /**
     * Numeric fields read 0 and the three lists read null until their setters run, so a reader
     * should treat a null list as unset rather than empty.
     */
    private double money;
    private double card_money;
    private double accounts;
    private int integral;
    private int newMember;
    private List<NoticeNotShiftBean> unSignedGunList;   //漏签枪号列表
    private List<NoticeHasShiftBean> oilManList;    //交班人员列表
    private List<NoticeNotWorkBean> restGunList;

    public double getAccounts() {
        return accounts;
    }

    public void setAccounts(double accounts) {
        this.accounts = accounts;
    }

    public double getCard_money() {
        return card_money;
    }

    public void setCard_money(double card_money) {
        this.card_money = card_money;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getNewMember() {
        return newMember;
    }

    public void setNewMember(int newMember) {
        this.newMember = newMember;
    }

    public List<NoticeHasShiftBean> getOilManList() {
        return oilManList;
    }

    /**
     * The list reference is stored directly, so later changes the caller makes to that list show
     * through the getter.
     */
    public void setOilManList(List<NoticeHasShiftBean> oilManList) {
        this.oilManList = oilManList;
    }

    public List<NoticeNotWorkBean> getRestGunList() {
        return restGunList;
    }

    public void setRestGunList(List<NoticeNotWorkBean> restGunList) {
        this.restGunList = restGunList;
    }

    public List<NoticeNotShiftBean> getUnSignedGunList() {
        return unSignedGunList;
    }

    public void setUnSignedGunList(List<NoticeNotShiftBean> unSignedGunList) {
        this.unSignedGunList = unSignedGunList;
    }
}
