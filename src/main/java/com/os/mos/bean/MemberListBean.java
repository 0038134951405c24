/*
 * One member row: name, phone, user id and cover, all Strings, each stored and returned unchanged.
 */
package com.os.mos.bean;

public class MemberListBean {
    private String name;
    /**
     * Kept as a String, so leading zeros or a plus sign survive, which a numeric type would drop.
     */
    private String phone;
    private String user_id;
    private String cover;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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
}
