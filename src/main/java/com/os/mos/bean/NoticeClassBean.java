/*
 * Holds one record of ten fields: three doubles (accounts, card_money, money), four ints
 * (dis_sign_guns, no, rest_guns, type) and three strings. Each field has a getter and setter that
 * do no checking. The money values are doubles, so totals built from many of them can carry
 * rounding error: adding 0.1 ten times gives 0.9999999999999999 rather than 1.0.
 */
package com.os.mos.bean;

public class NoticeClassBean {
    private double accounts;
    private double card_money;
    /**
     * dis_sign_guns and rest_guns are independent counts; neither is computed from the other or
     * from any list of guns.
     */
    private int dis_sign_guns;
    private double money;
    /**
     * Starts at 0, and nothing in this class assigns or increments it.
     */
    private int no;
    private String push_time;
    private int rest_guns;
    private String sign_code;
    private String sign_end_time;
    private int type;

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

    public int getDis_sign_guns() {
        return dis_sign_guns;
    }

    public void setDis_sign_guns(int dis_sign_guns) {
        this.dis_sign_guns = dis_sign_guns;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public int getRest_guns() {
        return rest_guns;
    }

    public void setRest_guns(int rest_guns) {
        this.rest_guns = rest_guns;
    }

    public String getSign_code() {
        return sign_code;
    }

    public void setSign_code(String sign_code) {
        this.sign_code = sign_code;
    }

    public String getSign_end_time() {
        return sign_end_time;
    }

    public void setSign_end_time(String sign_end_time) {
        this.sign_end_time = sign_end_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
