/*
 * Data holder with an int type, a message string and a push_time string, each behind a plain
 * getter and setter; no field is checked or converted.
 */
package com.os.mos.bean;

public class ActivitionBean {
    private int type;
    private String message;
    private String push_time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }
}
