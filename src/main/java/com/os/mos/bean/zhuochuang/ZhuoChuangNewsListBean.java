/*
 * Holds one list entry with four text fields, id, title, summary and publish time, and no logic;
 * each getter returns what its setter stored.
 */
package com.os.mos.bean.zhuochuang;

public class ZhuoChuangNewsListBean {
    private String id;
    private String title;
    private String summary;
    /**
     * The time stays text; nothing here parses it or orders entries by it.
     */
    private String pubtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }
}
