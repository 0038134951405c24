/*
 * One past shift: a sign code, an int number, start and end times as text, and two double amounts,
 * each stored and returned unchanged.
 */
package com.os.mos.bean;

public class ShiftHistoryBean {
    private String sign_code;
    private int no;
    /**
     * The times are text, so comparing their order needs parsing.
     */
    private String start_time;
    private String end_time;
    /**
     * money and accounts are doubles, so values such as 0.1 are binary approximations, and sums
     * may differ slightly from decimal totals.
     */
    private double money;
    private double accounts;

    public String getSign_code() {
        return sign_code;
    }

    public void setSign_code(String sign_code) {
        this.sign_code = sign_code;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getAccounts() {
        return accounts;
    }

    public void setAccounts(double accounts) {
        this.accounts = accounts;
    }
}
