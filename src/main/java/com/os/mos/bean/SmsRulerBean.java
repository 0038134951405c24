/*
 * Holds one SMS rule: a string id, a double money amount and an int message count, through
 * pass-through accessors. A double can carry binary rounding error, so display code may need to
 * format it.
 */
package com.os.mos.bean;

public class SmsRulerBean {
    String id;
    double money;
    int message_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
