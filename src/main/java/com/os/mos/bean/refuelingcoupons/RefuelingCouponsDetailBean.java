/*
 * Groups an ActivityResult and an ActivitySumBean, both from this refuelingcoupons package since
 * neither is imported, and a ShopBean list; all three stay null until set.
 */
package com.os.mos.bean.refuelingcoupons;

import com.os.mos.bean.ShopBean;

import java.util.List;

public class RefuelingCouponsDetailBean {
    /**
     * Holds an ActivityResult object even though its name ends in Map; its accessors carry the
     * same name.
     */
    private ActivityResult activityResultMap;
    private ActivitySumBean activitySum;
    private List<ShopBean> shopList;

    public ActivityResult getActivityResultMap() {
        return activityResultMap;
    }

    public void setActivityResultMap(ActivityResult activityResultMap) {
        this.activityResultMap = activityResultMap;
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
