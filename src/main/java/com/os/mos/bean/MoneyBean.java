/*
 * Pairs a charge_name string with a double money amount. NoticeShiftsDetailBean keeps a list of
 * these in moneyList.
 */
package com.os.mos.bean;

public class MoneyBean {
    private String charge_name;
    private double money;

    public String getCharge_name() {
        return charge_name;
    }

    public void setCharge_name(String charge_name) {
        this.charge_name = charge_name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
