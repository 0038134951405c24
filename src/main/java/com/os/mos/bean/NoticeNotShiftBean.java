/*
 * Holds the same two strings as NoticeHasShiftBean, guns and person_name, as a separate type; guns
 * is a single string, not a list.
 */
package com.os.mos.bean;

public class NoticeNotShiftBean {
    private String guns;
    private String person_name;

    public String getGuns() {
        return guns;
    }

    public void setGuns(String guns) {
        this.guns = guns;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }
}
