/*
 * Wraps one list of CountMap entries, null until setCountMap is called.
 */
package com.os.mos.bean.shop;

import java.util.List;

public class CountBean {
    private List<CountMap> countMap;

    public List<CountMap> getCountMap() {
        return countMap;
    }

    public void setCountMap(List<CountMap> countMap) {
        this.countMap = countMap;
    }
}
