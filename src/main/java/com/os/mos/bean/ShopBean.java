/*
 * A shop id and business name with two selection markers, an int is_chosen and a boolean checked,
 * kept apart from each other.
 */
package com.os.mos.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing the
 * fields changes it.
 */
public class ShopBean implements Serializable {
    private String sid;
    private String business_name;
    /**
     * is_chosen and checked are set separately, and setting one never updates the other.
     */
    private int is_chosen;
    private boolean checked;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public int getIs_chosen() {
        return is_chosen;
    }

    public void setIs_chosen(int is_chosen) {
        this.is_chosen = is_chosen;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
