/*
 * One level row: an int grade with discount, amount and count held as strings. Being Serializable,
 * it gets a serialVersionUID computed by the JVM from its structure, so adding or removing fields
 * changes it.
 */
package com.os.mos.bean.refuelingdiscounts;

import java.io.Serializable;

public class LevelDetailBean implements Serializable{
    String discount;// 分成比
    int grade;// 等级
    String oil_money;//充值金额
    String user_count;// 成交数量

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getOil_money() {
        return oil_money;
    }

    public void setOil_money(String oil_money) {
        this.oil_money = oil_money;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }
}
