/*
 * Holds a datetime string and two int counters, integers and nums, with plain accessors. It
 * matches ExchangeBean except that it has no push_time and its counter is named integers rather
 * than integrals.
 */
package com.os.mos.bean;

public class IntegralExchangeBean {
    private String datetime;
    private int integers;
    private int nums;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public int getIntegers() {
        return integers;
    }

    public void setIntegers(int integers) {
        this.integers = integers;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
