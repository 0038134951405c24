/*
 * Holds a Serializable entry with three text values, card id, title and count, so any arithmetic
 * on the count needs a parse by the caller.
 */
package com.os.mos.bean.newusercoupon;

import java.io.Serializable;

public class GiftBean implements Serializable {
    private String card_id;
    private String title;
    private String num;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
