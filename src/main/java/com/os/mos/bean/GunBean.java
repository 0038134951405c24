/*
 * Holds one record with three double readings (open_num, close_num, change_num), a gun_name string
 * and an int type. Nothing computes change_num from the other two; each value is stored exactly as
 * set, so keeping them consistent is up to the caller.
 */
package com.os.mos.bean;

public class GunBean {
    private double change_num;
    private double close_num;
    private String gun_name;
    private double open_num;
    private int type;

    public double getChange_num() {
        return change_num;
    }

    public void setChange_num(double change_num) {
        this.change_num = change_num;
    }

    public double getClose_num() {
        return close_num;
    }

    public void setClose_num(double close_num) {
        this.close_num = close_num;
    }

    public String getGun_name() {
        return gun_name;
    }

    public void setGun_name(String gun_name) {
        this.gun_name = gun_name;
    }

    public double getOpen_num() {
        return open_num;
    }

    public void setOpen_num(double open_num) {
        this.open_num = open_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
