/*
 * Plain data holder of three strings (push_time, title and id), each with a plain getter and
 * setter; there is no equals override, so instances compare by reference.
 */
package com.os.mos.bean;

public class MemberActiveBean {
    private String push_time;
    private String title;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
