/*
 * Holds one order detail with no logic: a code, an int take_way value, a display name, a count, a
 * unit price, a total and a fare as floats, plus remark and telephone as text.
 */
package com.os.mos.bean.shop;

public class OrderDetailBean {
    private String order_code;
    /**
     * Plain int defaulting to 0; nothing here limits it to known values.
     */
    private int take_way;
    private String oil_show_name;
    private float oil_change_count;
    /**
     * Count, price and total are stored independently, so nothing here checks that a total of 75
     * matches a count of 10 times a price of 7.5.
     */
    private float oil_change_price_money;
    private float oil_send_total_money;
    private float fares_money;
    /**
     * Remark and telephone may stay null, and their format is not checked.
     */
    private String remark;
    private String telephone;

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public int getTake_way() {
        return take_way;
    }

    public void setTake_way(int take_way) {
        this.take_way = take_way;
    }

    public String getOil_show_name() {
        return oil_show_name;
    }

    public void setOil_show_name(String oil_show_name) {
        this.oil_show_name = oil_show_name;
    }

    public float getOil_change_count() {
        return oil_change_count;
    }

    public void setOil_change_count(float oil_change_count) {
        this.oil_change_count = oil_change_count;
    }

    public float getOil_change_price_money() {
        return oil_change_price_money;
    }

    public void setOil_change_price_money(float oil_change_price_money) {
        this.oil_change_price_money = oil_change_price_money;
    }

    public float getOil_send_total_money() {
        return oil_send_total_money;
    }

    public void setOil_send_total_money(float oil_send_total_money) {
        this.oil_send_total_money = oil_send_total_money;
    }

    public float getFares_money() {
        return fares_money;
    }

    public void setFares_money(float fares_money) {
        this.fares_money = fares_money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
