/*
 * Holds one recharge rule as string codes, two string totals, a creation time string and an int
 * id, each read and written through plain accessors.
 */
package com.os.mos.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java serialization such as
 * ObjectOutputStream; every field is a String or an int, so each can be written directly.
 */
public class RechargeRuleBean implements Serializable{

    String activity_code;
    String brand_code;
    /**
     * cash_total and recharge_total are strings, so comparing or summing them needs parsing first;
     * both are null until set.
     */
    String cash_total;
    String recharge_total;
    String create_time;
    int id;
    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCash_total() {
        return cash_total;
    }

    public void setCash_total(String cash_total) {
        this.cash_total = cash_total;
    }

    public String getRecharge_total() {
        return recharge_total;
    }

    public void setRecharge_total(String recharge_total) {
        this.recharge_total = recharge_total;
    }

}
