/*
 * Plain data holder of a name, a phone and a last_time string, each with a plain getter and
 * setter; last_time is not parsed here.
 */
package com.os.mos.bean;

public class MemberActiveReminderDetailBean {
    private String name;
    private String phone;
    private String last_time;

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

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }
}
