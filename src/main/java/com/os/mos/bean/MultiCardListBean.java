/*
 * Holds one card entry: a card_no string, a double card_money and an int store_support_oil.
 * MemberDetailBean keeps a list of these in card_list.
 */
package com.os.mos.bean;

public class MultiCardListBean {
    private String card_no;
    private double card_money;
    /**
     * An int, so it reads 0 when never set, and any integer value is accepted.
     */
    private int store_support_oil;

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public double getCard_money() {
        return card_money;
    }

    public void setCard_money(double card_money) {
        this.card_money = card_money;
    }

    public int getStore_support_oil() {
        return store_support_oil;
    }

    public void setStore_support_oil(int store_support_oil) {
        this.store_support_oil = store_support_oil;
    }
}
