/*
 * Pairs an allocation_map with a list of CouponTimeBean; with no import, AllocationMap resolves to
 * a type in this class's own package, com.os.mos.bean.otn, not the one in the activate package.
 */
package com.os.mos.bean.otn;

import com.os.mos.bean.CouponTimeBean;

import java.util.List;

public class OTNDetailChangeBean {
    AllocationMap allocation_map;
    List<CouponTimeBean> card_list;

    public AllocationMap getAllocation_map() {
        return allocation_map;
    }

    public void setAllocation_map(AllocationMap allocation_map) {
        this.allocation_map = allocation_map;
    }

    public List<CouponTimeBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<CouponTimeBean> card_list) {
        this.card_list = card_list;
    }
}
