/*
 * Groups an OrderInfo, an AliPay and a WXPay reference in one holder; each starts null until its
 * setter runs, and setters store the passed object itself, not a copy.
 */
package com.os.mos.bean.pay;

public class PayOrderBean {
    AliPay ali_pay;
    OrderInfo order_info;
    WXPay wx_pay;

    public AliPay getAli_pay() {
        return ali_pay;
    }

    public void setAli_pay(AliPay ali_pay) {
        this.ali_pay = ali_pay;
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfo order_info) {
        this.order_info = order_info;
    }

    public WXPay getWx_pay() {
        return wx_pay;
    }

    public void setWx_pay(WXPay wx_pay) {
        this.wx_pay = wx_pay;
    }
}
