/*
 * Pairs an int member_num with a double money, both 0 until set, through plain getter/setter
 * pairs.
 */
package com.os.mos.bean;

public class StationCountBean {
    int member_num;
    double money;

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
