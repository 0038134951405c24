/*
 * Mutable holder pairing an AllocationMap with a list of CouponTimeBean entries; each getter
 * returns the exact object its setter stored, and both stay null until set.
 */
package com.os.mos.bean.activate;

import com.os.mos.bean.CouponTimeBean;

import java.util.List;

public class ActivateChangeDetailBean {
    AllocationMap allocation_map;
    List<CouponTimeBean> card_list;


    public List<CouponTimeBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<CouponTimeBean> card_list) {
        this.card_list = card_list;
    }

    public AllocationMap getAllocation_map() {
        return allocation_map;
    }

    public void setAllocation_map(AllocationMap allocation_map) {
        this.allocation_map = allocation_map;
    }
}
