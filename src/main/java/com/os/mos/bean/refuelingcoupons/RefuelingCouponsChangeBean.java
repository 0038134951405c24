/*
 * Carries an activity's editable settings: its id and optional code, time window and type, three
 * fuel-type flags, the work_shop value, and lists of CardBean, GiftBean and ShopBean. Fields are
 * package-private with public accessors, and setters store the given list objects themselves, so
 * later changes through the caller's reference show here. No check links flags or lists, so all
 * flags at 0 or an empty shop_list are held as given.
 */
package com.os.mos.bean.refuelingcoupons;

import com.os.mos.bean.CardBean;
import com.os.mos.bean.GiftBean;
import com.os.mos.bean.ShopBean;

import java.util.List;

public class RefuelingCouponsChangeBean {
   /*********代金券赠送**********/
    String activity_code;//活动code 可不选
    String end_time;//结束时间
    String id;
    int is_diesel_oil;// 柴油
    int is_gasoline;// 汽油
    int is_natural_gas;// 天然气
    String start_time;// 开始时间
    int time_type;// 时间类型
    List<CardBean> activityDetailList;// 卡列表
    /**
     * The field is named cardList but holds GiftBean items, while the CardBean items live in
     * activityDetailList; keep this pairing when filling or reading the lists.
     */
    List<GiftBean> cardList;// 礼包列表
    List<ShopBean> shop_list;//选择的门店集合

    public int getWork_shop() {
        return work_shop;
    }

    public void setWork_shop(int work_shop) {
        this.work_shop = work_shop;
    }

    /**
     * Declared after its accessors; as an int it starts at 0 until setWork_shop runs.
     */
    int work_shop;//维修状态

    public List<ShopBean> getShop_list() {
        return shop_list;
    }

    public void setShop_list(List<ShopBean> shop_list) {
        this.shop_list = shop_list;
    }

    public List<GiftBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<GiftBean> cardList) {
        this.cardList = cardList;
    }

    public List<CardBean> getActivityDetailList() {
        return activityDetailList;
    }

    public void setActivityDetailList(List<CardBean> activityDetailList) {
        this.activityDetailList = activityDetailList;
    }

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_diesel_oil() {
        return is_diesel_oil;
    }

    public void setIs_diesel_oil(int is_diesel_oil) {
        this.is_diesel_oil = is_diesel_oil;
    }

    public int getIs_gasoline() {
        return is_gasoline;
    }

    public void setIs_gasoline(int is_gasoline) {
        this.is_gasoline = is_gasoline;
    }

    public int getIs_natural_gas() {
        return is_natural_gas;
    }

    public void setIs_natural_gas(int is_natural_gas) {
        this.is_natural_gas = is_natural_gas;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }
}
