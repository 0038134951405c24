/*
 * Holds one consumption record as four plain fields with a getter and setter each. No method
 * validates, converts or derives anything, so a getter returns exactly what its setter last
 * received.
 */
package com.os.mos.bean;

public class MemberConsumptionBean {
    /**
     * A double, so amounts such as 0.1 are kept as binary floating-point approximations, not exact
     * decimals.
     */
    private double order_total;
    private int point;
    private String oil_name;
    private String create_time;

    public double getOrder_total() {
        return order_total;
    }

    public void setOrder_total(double order_total) {
        this.order_total = order_total;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getOil_name() {
        return oil_name;
    }

    public void setOil_name(String oil_name) {
        this.oil_name = oil_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
