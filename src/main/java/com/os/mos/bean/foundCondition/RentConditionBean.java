/*
 * Wraps one list of M entries, null until setM is called.
 */
package com.os.mos.bean.foundCondition;

import java.util.List;

public class RentConditionBean {
    private List<M> m;

    public List<M> getM() {
        return m;
    }

    public void setM(List<M> m) {
        this.m = m;
    }
}
