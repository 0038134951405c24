/*
 * Holds an activity's detail view: time window and type, totals and a price as strings, an int
 * open state, the LevelDetailBean rows in list and the ShopBean entries in shopList. Totals are
 * stored as given, so this class never checks that cash_total, card_total and order_total agree
 * with each other or with the per-level figures in list.
 */
package com.os.mos.bean.refuelingdiscounts;

import com.os.mos.bean.ShopBean;

import java.util.List;

public class RefuelingDiscountsDetailBean {
    String end_time;// 结束时间
    String start_time;// 开始时间
    int time_type;// 时间类型
    String user_count;// 总共成交
    String cash_total;// 已付现金总额
    String card_total;// 会员卡总额
    String order_total;// 需付现金总额
    /**
     * Kept as a string like the totals, with no unit stated; parse it before comparing or summing.
     */
    String price;
    /**
     * Uses the same LevelDetailBean type as prize_list in RefuelingDiscountsChangeBean, so a field
     * change in that class affects both.
     */
    List<LevelDetailBean> list;// 等级明细
    List<ShopBean> shopList;// 门店列表
    int open_state;//状态

    public int getOpen_state() {
        return open_state;
    }

    public void setOpen_state(int open_state) {
        this.open_state = open_state;
    }

    public List<ShopBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopBean> shopList) {
        this.shopList = shopList;
    }

    public String getCard_total() {
        return card_total;
    }

    public void setCard_total(String card_total) {
        this.card_total = card_total;
    }

    public String getCash_total() {
        return cash_total;
    }

    public void setCash_total(String cash_total) {
        this.cash_total = cash_total;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public List<LevelDetailBean> getList() {
        return list;
    }

    public void setList(List<LevelDetailBean> list) {
        this.list = list;
    }
}
