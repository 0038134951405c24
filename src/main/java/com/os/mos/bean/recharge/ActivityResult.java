/*
 * Holds activity totals plus a list of RechargeLevelBean entries; all counts and amounts are
 * strings, so callers must parse them before doing arithmetic.
 */
package com.os.mos.bean.recharge;

import java.util.List;

public class ActivityResult {
    String cash_per_count;
    String total_cash;// 总共赠送
    String total_count;// 总共成交

    public String getCash_per_count() {
        return cash_per_count;
    }

    public void setCash_per_count(String cash_per_count) {
        this.cash_per_count = cash_per_count;
    }

    public String getTotal_cash() {
        return total_cash;
    }

    public void setTotal_cash(String total_cash) {
        this.total_cash = total_cash;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public List<RechargeLevelBean> getRecharge_list() {
        return recharge_list;
    }

    public void setRecharge_list(List<RechargeLevelBean> recharge_list) {
        this.recharge_list = recharge_list;
    }

    /**
     * Declared after its accessors but still starts null until set; the getter returns the stored
     * list itself, so changes made through it show in this object.
     */
    List<RechargeLevelBean> recharge_list;
}
