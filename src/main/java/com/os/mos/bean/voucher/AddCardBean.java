/*
 * Pairs a ShopBean list with a GiftBean list, both from the shared bean package rather than the
 * newusercoupon one; each stays null until set.
 */
package com.os.mos.bean.voucher;

import com.os.mos.bean.GiftBean;
import com.os.mos.bean.ShopBean;

import java.util.List;

public class AddCardBean {
    private List<ShopBean> shopList;
    private List<GiftBean> cardList;

    public List<ShopBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopBean> shopList) {
        this.shopList = shopList;
    }

    public List<GiftBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<GiftBean> cardList) {
        this.cardList = cardList;
    }
}
