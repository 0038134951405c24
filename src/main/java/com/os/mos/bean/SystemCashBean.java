/*
 * Holds one cash record: order code, pay time, customer name, trade type and order total as
 * strings, plus a nested CashDetailBean and an int ifExpand. Fields are package-private and
 * accessors pass values through unchanged.
 */
package com.os.mos.bean;

public class SystemCashBean {
    String code;
    String pay_time;
    String custom_name;
    String trade_type;
    String order_total;
    /**
     * cashDetailBean is null until setCashDetailBean runs, so a reader must check it before
     * reaching into it.
     */
    CashDetailBean cashDetailBean;
    /**
     * ifExpand starts at 0 explicitly and accepts any int; nothing here limits its values.
     */
    int ifExpand=0;

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getIfExpand() {
        return ifExpand;
    }

    public void setIfExpand(int ifExpand) {
        this.ifExpand = ifExpand;
    }

    public CashDetailBean getCashDetailBean() {
        return cashDetailBean;
    }

    public void setCashDetailBean(CashDetailBean cashDetailBean) {
        this.cashDetailBean = cashDetailBean;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }
}
