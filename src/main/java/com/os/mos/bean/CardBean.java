/*
 * Serializable holder of four strings (card_code, title, money and card_count), so it can be put
 * into an Intent or Bundle as a Serializable extra.
 */
package com.os.mos.bean;

import java.io.Serializable;

public class CardBean implements Serializable {
    private String card_code;
    private String title;
    /**
     * money and card_count are strings, so any arithmetic on them needs parsing first.
     */
    private String money;
    private String card_count;

    public String getCard_code() {
        return card_code;
    }

    public void setCard_code(String card_code) {
        this.card_code = card_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCard_count() {
        return card_count;
    }

    public void setCard_count(String card_count) {
        this.card_count = card_count;
    }
}
