/*
 * Carries one exchange record: a count, a goods name, a creation time as text and an integral
 * total, each behind a plain getter and setter with no checks.
 */
package com.os.mos.bean;

public class MemberExchangeBean {
    private int count;
    private String goods_name;
    private String create_time;
    /**
     * Stored apart from count, and nothing here multiplies or otherwise ties the two together.
     */
    private int integral_total;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIntegral_total() {
        return integral_total;
    }

    public void setIntegral_total(int integral_total) {
        this.integral_total = integral_total;
    }
}
