/*
 * Serializable holder for a coupon entry: title and card_id, int num and type, a time_type string,
 * two int terms, begin and end times as strings, and a check flag, each with a plain getter and
 * setter.
 */
package com.os.mos.bean;

import java.io.Serializable;

public class CouponTimeBean implements Serializable {
    private String title;
    private String card_id;
    private int num;
    private int type;
    /**
     * time_type is a plain string and is not tied here to fixed_begin_term, fixed_term, begin_time
     * or end_time; nothing in this class decides which of them applies.
     */
    private String time_type;
    private int fixed_begin_term;
    private int fixed_term;
    private String begin_time;
    private String end_time;
    /**
     * check defaults to false and is serialized with the other fields, so a copy passed between
     * screens keeps its checked state.
     */
    private boolean check;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime_type() {
        return time_type;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    public int getFixed_begin_term() {
        return fixed_begin_term;
    }

    public void setFixed_begin_term(int fixed_begin_term) {
        this.fixed_begin_term = fixed_begin_term;
    }

    public int getFixed_term() {
        return fixed_term;
    }

    public void setFixed_term(int fixed_term) {
        this.fixed_term = fixed_term;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
