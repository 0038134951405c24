/*
 * Pairs a ShopBean list with a list of this package's GiftBean; both stay null until set, and each
 * getter returns the stored list reference.
 */
package com.os.mos.bean.newusercoupon;

import com.os.mos.bean.ShopBean;

import java.util.List;

public class AddCardBean {
    private List<ShopBean> shop_list;
    private List<GiftBean> card_list;

    public List<ShopBean> getShop_list() {
        return shop_list;
    }

    public void setShop_list(List<ShopBean> shop_list) {
        this.shop_list = shop_list;
    }

    public List<GiftBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<GiftBean> card_list) {
        this.card_list = card_list;
    }
}
