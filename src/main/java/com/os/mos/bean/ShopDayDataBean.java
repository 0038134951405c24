/*
 * Groups one day's shop summary: sales as text, a user count, several int type and message fields,
 * and a list of RemindListBean reminders, each behind a plain accessor.
 */
package com.os.mos.bean;

import java.util.List;

public class ShopDayDataBean {
    /**
     * Sales are a String while the user count is an int, so combining them needs parsing.
     */
    private String todaySaleData;
    private int todayUserData;
    private int saleType;
    private int userType;
    /**
     * messageNum is stored apart from remindList, so nothing keeps it equal to the list's size.
     */
    private int messageNum;
    private int messageType;
    /**
     * Null until setRemindList runs. The getter returns the stored list itself, so changes made
     * through it affect this bean.
     */
    private List<RemindListBean> remindList;

    public String getTodaySaleData() {
        return todaySaleData;
    }

    public void setTodaySaleData(String todaySaleData) {
        this.todaySaleData = todaySaleData;
    }

    public int getTodayUserData() {
        return todayUserData;
    }

    public void setTodayUserData(int todayUserData) {
        this.todayUserData = todayUserData;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public List<RemindListBean> getRemindList() {
        return remindList;
    }

    public void setRemindList(List<RemindListBean> remindList) {
        this.remindList = remindList;
    }
}
