/*
 * Holds one record of two strings (datetime and push_time) and two ints (integrals and nums), each
 * with a pass-through getter and setter.
 */
package com.os.mos.bean;

public class ExchangeBean {
    private String datetime;
    /**
     * Both int fields read 0 when never set, so a zero here cannot be told apart from an absent
     * value.
     */
    private int integrals;
    private int nums;
    private String push_time;

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public int getIntegrals() {
        return integrals;
    }

    public void setIntegrals(int integrals) {
        this.integrals = integrals;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
