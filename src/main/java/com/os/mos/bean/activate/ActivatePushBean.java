/*
 * Mutable holder of three int counts and a push_time string with plain accessors; the counts start
 * at 0 and push_time at null until set, and nothing checks the range or sign of any value.
 */
package com.os.mos.bean.activate;

public class ActivatePushBean {
    int cover_num;
    int message_num;
    int weixin_num;
    String push_time;

    public int getCover_num() {
        return cover_num;
    }

    public void setCover_num(int cover_num) {
        this.cover_num = cover_num;
    }

    public int getMessage_num() {
        return message_num;
    }

    public void setMessage_num(int message_num) {
        this.message_num = message_num;
    }

    public int getWeixin_num() {
        return weixin_num;
    }

    public void setWeixin_num(int weixin_num) {
        this.weixin_num = weixin_num;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }
}
