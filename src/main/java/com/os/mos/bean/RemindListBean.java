/*
 * One reminder: code, int type, message text and creation time, each behind a plain accessor.
 * ShopDayDataBean holds a list of these.
 */
package com.os.mos.bean;

public class RemindListBean {
    private String code;
    /**
     * No range is checked, so any int stored here is returned unchanged, and an unset value reads
     * as 0.
     */
    private int type;
    private String remind_msg;
    private String create_time;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemind_msg() {
        return remind_msg;
    }

    public void setRemind_msg(String remind_msg) {
        this.remind_msg = remind_msg;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
