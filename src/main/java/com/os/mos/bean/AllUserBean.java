/*
 * Holds two string values, person_name and user_code. Each has a getter and setter that return or
 * store the value unchanged, with no checks.
 */
package com.os.mos.bean;

public class AllUserBean {
    private String person_name;
    private String user_code;

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }
}
