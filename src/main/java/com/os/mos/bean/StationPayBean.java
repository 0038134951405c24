/*
 * Holds one pay line as three strings: charge_name, money and trade_type. money is kept as text,
 * so summing lines requires parsing each value; all three are null until set.
 */
package com.os.mos.bean;

public class StationPayBean {
    private String charge_name;
    private String money;
    private String trade_type;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCharge_name() {
        return charge_name;
    }

    public void setCharge_name(String charge_name) {
        this.charge_name = charge_name;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }
}
