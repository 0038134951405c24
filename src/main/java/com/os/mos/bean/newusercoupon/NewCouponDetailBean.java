/*
 * Holds one detail record with no logic: an id, an int status, start and end times and two totals
 * kept as text, an int user count, and two lists, one of ShopBean and one of this package's
 * GiftBean. Each getter returns exactly what its setter stored.
 */
package com.os.mos.bean.newusercoupon;

import com.os.mos.bean.ShopBean;

import java.util.List;

public class NewCouponDetailBean {
    private String id;
    /**
     * Plain int, so an unset status reads 0; no value is checked here.
     */
    private int status;
    private String start_time;
    private String end_time;
    /**
     * Cost and number totals are stored as text, not numbers; nothing here parses them.
     */
    private String total_cost;
    private String total_number;
    /**
     * Unlike the totals, the user count is an int and defaults to 0.
     */
    private int user_count;
    private List<ShopBean> shop_list;
    /**
     * Both lists stay null until their setters run.
     */
    private List<GiftBean> card_info_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public List<ShopBean> getShop_list() {
        return shop_list;
    }

    public void setShop_list(List<ShopBean> shop_list) {
        this.shop_list = shop_list;
    }

    public List<GiftBean> getCard_info_list() {
        return card_info_list;
    }

    public void setCard_info_list(List<GiftBean> card_info_list) {
        this.card_info_list = card_info_list;
    }
}
