/*
 * A notice's content, push time and extra text, each held as a String with a plain getter and
 * setter.
 */
package com.os.mos.bean;

public class StationNoticeBean {
    private String content;
    private String push_time;
    /**
     * Stored as one String, and nothing here parses or splits it.
     */
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }
}
