/*
 * Holds a card id as text and an int count, which reads 0 until setNum is called.
 */
package com.os.mos.bean.newusercoupon;

public class CardBean {
    private String card_id;
    private int num;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
