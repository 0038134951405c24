/*
 * Holds two strings, guns and person_name. Its fields and accessors match NoticeNotShiftBean's,
 * but the two are separate types and cannot be used in place of each other.
 */
package com.os.mos.bean;

public class NoticeHasShiftBean {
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
