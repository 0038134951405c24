/*
 * Gathers one record's summary: four double amounts, the person_name, sign_start and sign_end
 * strings, and two nested lists, moneyList of MoneyBean and gunList of GunBean. The amounts are
 * not computed from the lists; each is stored exactly as set, so a caller that fills both must
 * keep them in step. The doubles start at 0.00 while both lists start null, so check the lists
 * before iterating.
 */
package com.os.mos.bean;

import java.util.List;

public class NoticeShiftsDetailBean {
    private double accounts=0.00;
    private double card_money=0.00;
    private String person_name;
    private String sign_end;
    private String sign_start;
    private double money=0.00;
    /**
     * Besides the two lists, this is the only camelCase field. Its accessors are getPayCardMoney
     * and setPayCardMoney, unlike the snake_case accessors of the other amounts.
     */
    private double payCardMoney=0.00;
    private List<MoneyBean> moneyList;
    private List<GunBean> gunList;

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

    public List<GunBean> getGunList() {
        return gunList;
    }

    public void setGunList(List<GunBean> gunList) {
        this.gunList = gunList;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public List<MoneyBean> getMoneyList() {
        return moneyList;
    }

    public void setMoneyList(List<MoneyBean> moneyList) {
        this.moneyList = moneyList;
    }

    public double getPayCardMoney() {
        return payCardMoney;
    }

    public void setPayCardMoney(double payCardMoney) {
        this.payCardMoney = payCardMoney;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getSign_end() {
        return sign_end;
    }

    public void setSign_end(String sign_end) {
        this.sign_end = sign_end;
    }

    public String getSign_start() {
        return sign_start;
    }

    public void setSign_start(String sign_start) {
        this.sign_start = sign_start;
    }
}
