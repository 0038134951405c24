/*
 * Summarises one activity as a flat record: an id, start and end times as strings, and several int
 * states and counts. Times are stored unparsed, so their format and whether start_time precedes
 * end_time are not checked here. Each int defaults to 0 when never set.
 */
package com.os.mos.bean.refuelingcoupons;

public class ActivitySumBean {
    private String end_time;//结束时间
    private String id;//id
    private int open_state;//开启状态
    private int shop_num;//门店数量
    private String start_time;//开始时间
    /**
     * state and open_state are separate ints with separate setters; nothing here keeps the two
     * consistent.
     */
    private int state;//活动状态
    private int time_type;//时间类型 线上 线下 无
    private int work_shop;//维修状态
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getWork_shop() {
        return work_shop;
    }

    public void setWork_shop(int work_shop) {
        this.work_shop = work_shop;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getShop_num() {
        return shop_num;
    }

    public void setShop_num(int shop_num) {
        this.shop_num = shop_num;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getOpen_state() {
        return open_state;
    }

    public void setOpen_state(int open_state) {
        this.open_state = open_state;
    }
}
