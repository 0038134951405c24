/*
 * Holds one record of an order_total amount as a double, together with three strings: pay_time,
 * person_name and trade_type. Each accessor stores or returns the value unchanged.
 */
package com.os.mos.bean;

public class MemberCoastBean {
    /**
     * A double, unlike the string totals in CashDetailBean, so sums can carry binary rounding
     * error: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double order_total;
    private String pay_time;
    private String person_name;
    private String trade_type;

    public double getOrder_total() {
        return order_total;
    }

    public void setOrder_total(double order_total) {
        this.order_total = order_total;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }
}
