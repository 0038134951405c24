/*
 * Wraps one ShopBean list under shop_list; it stays null until the setter is called.
 */
package com.os.mos.bean.refuelingdiscounts;

import com.os.mos.bean.ShopBean;

import java.util.List;

public class ShopListBean {
    private List<ShopBean> shop_list;

    public List<ShopBean> getShop_list() {
        return shop_list;
    }

    public void setShop_list(List<ShopBean> shop_list) {
        this.shop_list = shop_list;
    }
}
