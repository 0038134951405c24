/*
 * Mutable holder for one newusercoupon record, made of scalar fields, a list of ShopBean and two
 * separate lists of GiftBean. Each setter stores the reference it is given and each getter returns
 * it, with no copying, checks or derived values.
 */
package com.os.mos.bean.newusercoupon;

import com.os.mos.bean.ShopBean;

import java.util.List;

public class NewCouponChangeDetailBean {
    /**
     * Fields are package-private, so classes in com.os.mos.bean.newusercoupon can set them
     * directly, bypassing the setters.
     */
    String activity_code;
    String id;
    String start_time;
    String end_time;
    /**
     * total_cost and total_number are Strings, so any sums or comparisons need parsing first and
     * may fail on non-numeric text.
     */
    String total_cost;
    String total_number;
    String work_shop_codes;
    /**
     * These int fields read 0 until set, and a 0 cannot be told apart from a value that was never
     * supplied.
     */
    int status;
    int time_type;
    int user_count;
    int work_shop;
    /**
     * all_card_list and card_list are independent fields; setting one leaves the other unchanged,
     * so callers must keep them in step themselves.
     */
    List< GiftBean> all_card_list;

    public List<GiftBean> getAll_card_list() {
        return all_card_list;
    }

    public void setAll_card_list(List<GiftBean> all_card_list) {
        this.all_card_list = all_card_list;
    }

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public int getWork_shop() {
        return work_shop;
    }

    public void setWork_shop(int work_shop) {
        this.work_shop = work_shop;
    }

    public String getWork_shop_codes() {
        return work_shop_codes;
    }

    public void setWork_shop_codes(String work_shop_codes) {
        this.work_shop_codes = work_shop_codes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * all_shop_list and card_list start null, like the list declared above, until their setters
     * run.
     */
    List<ShopBean> all_shop_list;
    List<GiftBean> card_list;

    public List<ShopBean> getAll_shop_list() {
        return all_shop_list;
    }

    public void setAll_shop_list(List<ShopBean> all_shop_list) {
        this.all_shop_list = all_shop_list;
    }

    public List<GiftBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<GiftBean> card_list) {
        this.card_list = card_list;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    public String getTotal_number() {
        return total_number;
    }

    public void setTotal_number(String total_number) {
        this.total_number = total_number;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }
}
