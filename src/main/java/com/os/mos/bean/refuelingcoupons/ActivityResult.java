/*
 * Holds an activity's summary figures, its fuel-type flags and its list of CardBean entries in one
 * mutable record. Each field has its own getter and setter and nothing ties them together, so no
 * value is computed from another; consume_per_person, for instance, is not derived from consume
 * and person_num here. Money figures mix types: send_money is an int while consume, check_money
 * and consume_per_person are doubles, so cents survive only in the latter.
 */
package com.os.mos.bean.refuelingcoupons;

import com.os.mos.bean.CardBean;

import java.util.List;

public class ActivityResult {
    private double consume_per_person;//人均消费
    private int send_money;//现金赠送
    private int send_num;
    private int person_num;//覆盖人数
    private int is_gasoline;//汽油
    /**
     * Declared without a modifier, unlike the private fields, so classes in this package can read
     * or replace the list directly, bypassing the accessors; it stays null until set.
     */
    List<CardBean> activity_detail_list;//卡列表

    public List<CardBean> getActivity_detail_list() {
        return activity_detail_list;
    }

    public void setActivity_detail_list(List<CardBean> activity_detail_list) {
        this.activity_detail_list = activity_detail_list;
    }

    public int getCheck_num() {
        return check_num;
    }

    public void setCheck_num(int check_num) {
        this.check_num = check_num;
    }

    /**
     * Declared after its accessors; as an int it reads 0 when never set, which cannot be told
     * apart from a real zero count.
     */
    private int check_num;


    public double getConsume() {
        return consume;
    }

    public void setConsume(double consume) {
        this.consume = consume;
    }

    private double consume;//消费


    public double getCheck_money() {
        return check_money;
    }

    public void setCheck_money(double check_money) {
        this.check_money = check_money;
    }

    private double check_money;//总金额


    //油站
    private int is_diesel_oil;//柴油
    /**
     * Each fuel flag is an int set on its own, so any combination, including all three at once or
     * none, is stored as given.
     */
    private int is_natural_gas;//天然气

    public int getIs_diesel_oil() {
        return is_diesel_oil;
    }

    public void setIs_diesel_oil(int is_diesel_oil) {
        this.is_diesel_oil = is_diesel_oil;
    }

    public int getIs_natural_gas() {
        return is_natural_gas;
    }

    public void setIs_natural_gas(int is_natural_gas) {
        this.is_natural_gas = is_natural_gas;
    }

    public double getConsume_per_person() {
        return consume_per_person;
    }

    public void setConsume_per_person(double consume_per_person) {
        this.consume_per_person = consume_per_person;
    }

    public int getSend_money() {
        return send_money;
    }

    public void setSend_money(int send_money) {
        this.send_money = send_money;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public int getIs_gasoline() {
        return is_gasoline;
    }

    public void setIs_gasoline(int is_gasoline) {
        this.is_gasoline = is_gasoline;
    }
}
