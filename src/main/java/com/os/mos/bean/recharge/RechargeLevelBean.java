/*
 * Holds a description and a count, both as text, so the count needs parsing before any arithmetic.
 */
package com.os.mos.bean.recharge;

public class RechargeLevelBean {
    private String description;
    private String count;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
