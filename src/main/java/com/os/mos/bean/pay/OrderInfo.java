/*
 * Carries an order's code, payment content and amount as three mutable fields with getters and
 * setters; nothing is validated, so a null code or a negative amount passes through unchanged.
 */
package com.os.mos.bean.pay;

public class OrderInfo {
    String order_code;
    String pay_content;
    double pay_money;

    public double getPay_money() {
        return pay_money;
    }

    public void setPay_money(double pay_money) {
        this.pay_money = pay_money;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getPay_content() {
        return pay_content;
    }

    public void setPay_content(String pay_content) {
        this.pay_content = pay_content;
    }
}
