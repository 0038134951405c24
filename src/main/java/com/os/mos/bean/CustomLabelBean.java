/*
 * Plain data holder pairing a group_code with its group_name, both strings, through plain getters
 * and setters.
 */
package com.os.mos.bean;

public class CustomLabelBean {
    private String group_code;
    private String group_name;

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
