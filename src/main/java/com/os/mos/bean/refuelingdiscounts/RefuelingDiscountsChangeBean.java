/*
 * Holds an activity's settings: an int id, activity and brand codes, time window and type,
 * fuel-type flags, work_shop and cover_num, a string of shop codes, the brand's shop list and a
 * list of LevelDetailBean levels. All fields are private and reached only through the accessors.
 * Unlike RefuelingCouponsChangeBean, the id here is an int, so a missing id reads as 0 rather than
 * null.
 */
package com.os.mos.bean.refuelingdiscounts;

import com.os.mos.bean.ShopBean;

import java.util.List;

public class RefuelingDiscountsChangeBean {

    private int id;
    private String activity_code;
    private String start_time;

    public List<ShopBean> getAll_shop_list() {
        return all_shop_list;
    }

    public void setAll_shop_list(List<ShopBean> all_shop_list) {
        this.all_shop_list = all_shop_list;
    }

    private List<ShopBean> all_shop_list;//该品牌所有的门店
    private String end_time;
    private int time_type;
    private String brand_code;
    private int work_shop;
    private int is_diesel_oil;
    private int is_gasoline;
    private int is_natural_gas;
    /**
     * cover_num is stored on its own and is not computed here from all_shop_list or
     * work_shop_codes.
     */
    private int cover_num;
    /**
     * Shop codes are held as one String rather than a list, so any separator format is chosen by
     * the caller and not parsed here.
     */
    private String work_shop_codes;

    public List<LevelDetailBean> getPrize_list() {
        return prize_list;
    }

    public void setPrize_list(List<LevelDetailBean> prize_list) {
        this.prize_list = prize_list;
    }

    /**
     * The list is kept as set: it is neither sorted nor deduplicated by grade, so order and
     * repeated grades come from whoever fills it.
     */
    private List<LevelDetailBean> prize_list;

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public int getWork_shop() {
        return work_shop;
    }

    public void setWork_shop(int work_shop) {
        this.work_shop = work_shop;
    }

    public int getIs_diesel_oil() {
        return is_diesel_oil;
    }

    public void setIs_diesel_oil(int is_diesel_oil) {
        this.is_diesel_oil = is_diesel_oil;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getIs_gasoline() {
        return is_gasoline;
    }

    public void setIs_gasoline(int is_gasoline) {
        this.is_gasoline = is_gasoline;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public int getIs_natural_gas() {
        return is_natural_gas;
    }

    public void setIs_natural_gas(int is_natural_gas) {
        this.is_natural_gas = is_natural_gas;
    }

    public int getCover_num() {
        return cover_num;
    }

    public void setCover_num(int cover_num) {
        this.cover_num = cover_num;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public String getWork_shop_codes() {
        return work_shop_codes;
    }

    public void setWork_shop_codes(String work_shop_codes) {
        this.work_shop_codes = work_shop_codes;
    }
}
