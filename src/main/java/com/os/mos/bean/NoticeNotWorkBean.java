/*
 * Holds two strings, gun_name and oil_name, each with a getter and setter that store the value
 * unchanged.
 */
package com.os.mos.bean;

public class NoticeNotWorkBean {
    private String gun_name;
    private String oil_name;

    public String getGun_name() {
        return gun_name;
    }

    public void setGun_name(String gun_name) {
        this.gun_name = gun_name;
    }

    public String getOil_name() {
        return oil_name;
    }

    public void setOil_name(String oil_name) {
        this.oil_name = oil_name;
    }
}
