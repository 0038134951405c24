/*
 * Plain data holder for one history row: string id and activity_code, int status and cover_num,
 * and start, end and push times kept as strings, each with a plain getter and setter.
 */
package com.os.mos.bean;

public class ActivityHistoryBean {
    private String id;
    private String activity_code;
    /**
     * status and cover_num read as 0 until set, as Java int fields do.
     */
    private int status;
    private int cover_num;
    /**
     * The times stay strings; nothing here parses or orders them, so start_time is never compared
     * with end_time.
     */
    private String start_time;
    private String end_time;
    private String push_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCover_num() {
        return cover_num;
    }

    public void setCover_num(int cover_num) {
        this.cover_num = cover_num;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }
}
