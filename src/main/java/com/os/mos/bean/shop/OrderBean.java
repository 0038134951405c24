/*
 * Holds one order summary with no logic: a code, an int status, a display name, three float
 * amounts, a float fare and two times kept as text. Every value is set from outside and returned
 * unchanged.
 */
package com.os.mos.bean.shop;

public class OrderBean {
    private String order_code;
    /**
     * Plain int, so an unset status reads 0, and nothing here maps values to meanings.
     */
    private int order_status;
    private String oil_show_name;
    /**
     * Counts and money default to 0 and none is computed from another here, so a total is never
     * checked against its count.
     */
    private float oil_change_count;
    private float oil_send_count;
    private float oil_send_total_money;
    /**
     * The fare is stored apart from oil_send_total_money and is not added into it here.
     */
    private float fares_money;
    /**
     * Both times stay text; no parsing or time zone handling happens here.
     */
    private String failure_time;
    private String receive_time;

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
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

    public float getOil_send_count() {
        return oil_send_count;
    }

    public void setOil_send_count(float oil_send_count) {
        this.oil_send_count = oil_send_count;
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

    public String getFailure_time() {
        return failure_time;
    }

    public void setFailure_time(String failure_time) {
        this.failure_time = failure_time;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }
}
