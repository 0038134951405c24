/*
 * Holds one order string in a mutable field with a plain getter and setter.
 */
package com.os.mos.bean.pay;

public class AliPay {
    String order_string;
    public String getOrder_string() {
        return order_string;
    }
    public void setOrder_string(String order_string) {
        this.order_string = order_string;
    }
}
