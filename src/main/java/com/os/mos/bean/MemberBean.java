/*
 * Serializable member record of four strings and a checked flag, with equality and hash both taken
 * from user_id alone.
 */
package com.os.mos.bean;

import java.io.Serializable;

/**
 * Members are equal when their user_id is, so a member picked again is found in the lists.
 */
public class MemberBean implements Serializable {
    private String user_id;
    private String name;
    private String phone;
    private String card_no;
    /**
     * checked is left out of equals and hashCode, so toggling it never changes which entry a list
     * or set finds.
     */
    private boolean checked;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MemberBean that = (MemberBean) o;
        // Two members whose user_id is null are equal, and name, phone and card_no are ignored, so
        // members with different names but the same user_id still match.
        return user_id != null ? user_id.equals(that.user_id) : that.user_id == null;
    }

    @Override
    public int hashCode() {
        // The hash uses the same field as equals, so equal members share a hash; a null user_id
        // hashes to 0.
        return user_id != null ? user_id.hashCode() : 0;
    }
}
