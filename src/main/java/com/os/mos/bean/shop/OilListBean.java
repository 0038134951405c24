/*
 * Holds one entry with a shop code and a display name as text and two prices as doubles, with no
 * logic.
 */
package com.os.mos.bean.shop;

public class OilListBean {
    /**
     * Code and name stay null until their setters run.
     */
    private String oil_shop_code;
    private String oil_show_name;
    /**
     * Both prices default to 0.0; nothing here relates the shown price to the favourable one or
     * rounds either of them.
     */
    private double oil_show_price_money;
    private double oil_favourable_price_money;

    public String getOil_shop_code() {
        return oil_shop_code;
    }

    public void setOil_shop_code(String oil_shop_code) {
        this.oil_shop_code = oil_shop_code;
    }

    public String getOil_show_name() {
        return oil_show_name;
    }

    public void setOil_show_name(String oil_show_name) {
        this.oil_show_name = oil_show_name;
    }

    public double getOil_show_price_money() {
        return oil_show_price_money;
    }

    public void setOil_show_price_money(double oil_show_price_money) {
        this.oil_show_price_money = oil_show_price_money;
    }

    public double getOil_favourable_price_money() {
        return oil_favourable_price_money;
    }

    public void setOil_favourable_price_money(double oil_favourable_price_money) {
        this.oil_favourable_price_money = oil_favourable_price_money;
    }
}
