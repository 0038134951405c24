/*
 * Extends the recharge ActivityResult with four text values and a list of CardBean from the shared
 * bean package, and adds only plain accessors.
 */
package com.os.mos.bean.voucher;

import com.os.mos.bean.CardBean;

import java.util.List;

/**
 * A voucher activity's result: the recharge counts plus the cards sent and used.
 */
public class ActivityResult extends com.os.mos.bean.recharge.ActivityResult {
    /**
     * All counts and totals are strings; nothing here parses them or checks that a use count stays
     * at or below its send count.
     */
    private String send_count;
    private String send_total;
    private String use_count;
    private String use_total;
    /**
     * This CardBean is imported from com.os.mos.bean, not the newusercoupon one, and the list
     * stays null until set.
     */
    private List<CardBean> card_list;

    public String getSend_count() {
        return send_count;
    }

    public void setSend_count(String send_count) {
        this.send_count = send_count;
    }

    public String getSend_total() {
        return send_total;
    }

    public void setSend_total(String send_total) {
        this.send_total = send_total;
    }

    public String getUse_count() {
        return use_count;
    }

    public void setUse_count(String use_count) {
        this.use_count = use_count;
    }

    public String getUse_total() {
        return use_total;
    }

    public void setUse_total(String use_total) {
        this.use_total = use_total;
    }

    public List<CardBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<CardBean> card_list) {
        this.card_list = card_list;
    }
}
