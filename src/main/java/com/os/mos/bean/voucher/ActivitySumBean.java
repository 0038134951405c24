package com.os.mos.bean.voucher;

import com.os.mos.bean.CardBean;

import java.util.List;

/**
 * A voucher activity's summary: the common one plus its shops and card tiers.
 */
public class ActivitySumBean extends com.os.mos.bean.refuelingcoupons.ActivitySumBean {
    private String work_shop_codes;
    private List<CardBean> cardList;

    public String getWork_shop_codes() {
        return work_shop_codes;
    }

    public void setWork_shop_codes(String work_shop_codes) {
        this.work_shop_codes = work_shop_codes;
    }

    public List<CardBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardBean> cardList) {
        this.cardList = cardList;
    }
}
