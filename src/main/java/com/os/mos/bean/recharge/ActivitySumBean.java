/*
 * Adds no behaviour to its parent, only two fields with plain accessors; the rule list is null
 * until set.
 */
package com.os.mos.bean.recharge;

import com.os.mos.bean.RechargeRuleBean;

import java.util.List;

/**
 * A recharge activity's summary: the common one plus its shops and recharge rules.
 */
public class ActivitySumBean extends com.os.mos.bean.refuelingcoupons.ActivitySumBean {
    /**
     * Held as one string; nothing here splits it into separate codes.
     */
    private String work_shop_codes;
    private List<RechargeRuleBean> rechargeRuleList;

    public String getWork_shop_codes() {
        return work_shop_codes;
    }

    public void setWork_shop_codes(String work_shop_codes) {
        this.work_shop_codes = work_shop_codes;
    }

    public List<RechargeRuleBean> getRechargeRuleList() {
        return rechargeRuleList;
    }

    public void setRechargeRuleList(List<RechargeRuleBean> rechargeRuleList) {
        this.rechargeRuleList = rechargeRuleList;
    }
}
