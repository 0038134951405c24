/*
 * Groups three parts of one detail, an ActivityResult and an ActivitySumBean, both resolved to
 * this recharge package since neither is imported, and a ShopBean list.
 */
package com.os.mos.bean.recharge;

import com.os.mos.bean.ShopBean;

import java.util.List;

public class RechargeDetailBean {
    /**
     * Null until setActivityResult is called; no part is derived from another.
     */
    private ActivityResult activityResult;
    private ActivitySumBean activitySum;
    private List<ShopBean> shopList;

    public ActivityResult getActivityResult() {
        return activityResult;
    }

    public void setActivityResult(ActivityResult activityResult) {
        this.activityResult = activityResult;
    }

    public ActivitySumBean getActivitySum() {
        return activitySum;
    }

    public void setActivitySum(ActivitySumBean activitySum) {
        this.activitySum = activitySum;
    }

    public List<ShopBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopBean> shopList) {
        this.shopList = shopList;
    }
}
