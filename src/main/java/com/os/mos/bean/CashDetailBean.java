/*
 * Holds one record as eight string fields, each returned and set unchanged through its accessor
 * pair. The amount fields card_total, cash_total and order_total are strings, not numbers, so any
 * arithmetic on them needs parsing first, and no number format is enforced here. The fields are
 * package-private, so code in the same package can bypass the accessors.
 */
package com.os.mos.bean;

public class CashDetailBean {
    String card_total;
    String cash_total;
    String code;
    String custom_name;
    String order_total;
    /**
     * Kept as free text like the other fields; no date or time format is checked.
     */
    String pay_time;
    String person_name;
    String trade_type;

    public String getCard_total() {
        return card_total;
    }

    public void setCard_total(String card_total) {
        this.card_total = card_total;
    }

    public String getCash_total() {
        return cash_total;
    }

    public void setCash_total(String cash_total) {
        this.cash_total = cash_total;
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
}
