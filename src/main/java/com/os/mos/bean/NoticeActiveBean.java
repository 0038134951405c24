/*
 * Holds one record of eleven private fields: eight strings, including the time values push_time,
 * last_time, activity_end_time and activity_create_time, and three ints (is_end, status, type).
 * Each getter returns its field and each setter overwrites it without checks. The time fields are
 * plain strings, so ordering or comparing them depends on whatever text format the caller stores.
 */
package com.os.mos.bean;

public class NoticeActiveBean {
    private String activity_code;
    private String cover;
    private String push_time;
    /**
     * An int, not a boolean, so any integer is accepted. It is not derived from activity_end_time
     * or from the current time.
     */
    private int is_end;
    private String last_time;
    private String activity_end_time;
    private String activity_name;
    private String activity_create_time;
    /**
     * id is a string kept separately from activity_code; nothing here ties the two together or
     * enforces uniqueness.
     */
    private String id;
    private int status;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public int getIs_end() {
        return is_end;
    }

    public void setIs_end(int is_end) {
        this.is_end = is_end;
    }

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_create_time() {
        return activity_create_time;
    }

    public void setActivity_create_time(String activity_create_time) {
        this.activity_create_time = activity_create_time;
    }


}
