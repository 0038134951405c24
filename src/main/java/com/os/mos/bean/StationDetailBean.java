/*
 * Holds one station detail record: money-like values as strings, an int no, start and end time
 * strings, and two lists, oilDataList of StationOilBean and sellDetail of StationPayBean.
 * Accessors pass values through, and list references are stored as given.
 */
package com.os.mos.bean;

import java.util.List;

public class StationDetailBean {
    /**
     * accounts, card_money, lost, money and sign_code have no initial value and read null until
     * set, unlike the two time fields.
     */
    private String accounts;
    /**
     * end_time and start_time both start as "00:00", so a bean whose times were never set still
     * returns that text instead of null.
     */
    private String end_time="00:00";
    private String card_money;
    private String lost;
    private String money;
    private int no;
    private String start_time="00:00";
    private String sign_code;
    private List<StationOilBean> oilDataList;
    private List<StationPayBean> sellDetail;

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public String getCard_money() {
        return card_money;
    }

    public void setCard_money(String card_money) {
        this.card_money = card_money;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLost() {
        return lost;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public List<StationOilBean> getOilDataList() {
        return oilDataList;
    }

    public void setOilDataList(List<StationOilBean> oilDataList) {
        this.oilDataList = oilDataList;
    }

    public List<StationPayBean> getSellDetail() {
        return sellDetail;
    }

    /**
     * sellDetail is null until set, so readers iterating it need a null check.
     */
    public void setSellDetail(List<StationPayBean> sellDetail) {
        this.sellDetail = sellDetail;
    }

    public String getSign_code() {
        return sign_code;
    }

    public void setSign_code(String sign_code) {
        this.sign_code = sign_code;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
