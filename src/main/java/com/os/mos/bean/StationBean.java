/*
 * Holds one station record with mixed value types: accounts, card_money, lost and money are
 * strings, memberConsum is a double, the member counts, no and reduce are ints, and
 * oilDataBeanList holds OilDataBean entries. Every field is private and each accessor stores or
 * returns the value unchanged, so formatting and parsing happen outside this class.
 */
package com.os.mos.bean;

import java.util.List;

public class StationBean {
    /**
     * accounts starts as an empty string rather than null, so getAccounts returns a non-null value
     * unless setAccounts is given null; the other strings start null.
     */
    private String accounts="";
    private int allMemberNum;
    private String card_money;
    /**
     * start_time and end_time are plain strings with no format or ordering check between them.
     */
    private String end_time;
    private String lost;
    /**
     * memberConsum is a double while money and card_money are strings, so combining them needs the
     * strings parsed first.
     */
    private double memberConsum;
    private String money;
    private int newMemberNum;
    private int no;
    private List<OilDataBean> oilDataBeanList;
    private int reduce;
    private String sign_code;
    private String start_time;

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public int getAllMemberNum() {
        return allMemberNum;
    }

    public void setAllMemberNum(int allMemberNum) {
        this.allMemberNum = allMemberNum;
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

    public double getMemberConsum() {
        return memberConsum;
    }

    public void setMemberConsum(double memberConsum) {
        this.memberConsum = memberConsum;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getNewMemberNum() {
        return newMemberNum;
    }

    public void setNewMemberNum(int newMemberNum) {
        this.newMemberNum = newMemberNum;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public List<OilDataBean> getOilDataBeanList() {
        return oilDataBeanList;
    }

    /**
     * The list reference is kept, not copied, so the caller's later changes to it show here.
     */
    public void setOilDataBeanList(List<OilDataBean> oilDataBeanList) {
        this.oilDataBeanList = oilDataBeanList;
    }

    public int getReduce() {
        return reduce;
    }

    public void setReduce(int reduce) {
        this.reduce = reduce;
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
