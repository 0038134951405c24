/*
 * Holds one record of twenty fields, twelve ints and eight strings, each behind a plain getter and
 * setter. It implements Serializable, and every field is a String or an int, both of which
 * serialize without extra handling. No method relates one field to another. Pairs such as
 * already_time and surplus_time, or total_people and consume_people, stay consistent only if
 * whoever sets them keeps them so.
 */
package com.os.mos.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value and makes earlier serialized copies fail to deserialize
 * with InvalidClassException.
 */
public class MultipleDetailBean implements Serializable {
    private int gasoline_open_state;
    private int diesel_open_state;
    private int gas_open_state;
    private int time_type;
    /**
     * Held as a string while time_type is an int; no parsing or format check happens here.
     */
    private String point_times;
    /**
     * status and message_state are plain ints; this class gives no meaning to particular values
     * and does not restrict them.
     */
    private int status;
    private String start_time;
    private String end_time;
    private int already_time;
    private int surplus_time;
    /**
     * month_start and month_end are ints with no range check, so any value is stored as given,
     * including 0 from an unset bean.
     */
    private int month_start;
    private int month_end;
    private String push_time;
    private int message_state;
    private String activity_code;
    /**
     * Kept as a single string; this class does not enforce how individual days are written inside
     * it.
     */
    private String week_day_string;
    private String title;
    private int total_people;
    private int consume_people;
    private String branch_title;

    public int getMonth_start() {
        return month_start;
    }

    public void setMonth_start(int month_start) {
        this.month_start = month_start;
    }

    public int getMonth_end() {
        return month_end;
    }

    public void setMonth_end(int month_end) {
        this.month_end = month_end;
    }

    public int getSurplus_time() {
        return surplus_time;
    }

    public void setSurplus_time(int surplus_time) {
        this.surplus_time = surplus_time;
    }

    public int getAlready_time() {
        return already_time;
    }

    public void setAlready_time(int already_time) {
        this.already_time = already_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPoint_times() {
        return point_times;
    }

    public void setPoint_times(String point_times) {
        this.point_times = point_times;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public int getGas_open_state() {
        return gas_open_state;
    }

    public void setGas_open_state(int gas_open_state) {
        this.gas_open_state = gas_open_state;
    }

    public String getBranch_title() {
        return branch_title;
    }

    public void setBranch_title(String branch_title) {
        this.branch_title = branch_title;
    }

    public int getDiesel_open_state() {
        return diesel_open_state;
    }

    public void setDiesel_open_state(int diesel_open_state) {
        this.diesel_open_state = diesel_open_state;
    }

    public int getTotal_people() {
        return total_people;
    }

    public void setTotal_people(int total_people) {
        this.total_people = total_people;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeek_day_string() {
        return week_day_string;
    }

    public void setWeek_day_string(String week_day_string) {
        this.week_day_string = week_day_string;
    }

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public int getMessage_state() {
        return message_state;
    }

    public void setMessage_state(int message_state) {
        this.message_state = message_state;
    }

    public int getGasoline_open_state() {
        return gasoline_open_state;
    }

    public void setGasoline_open_state(int gasoline_open_state) {
        this.gasoline_open_state = gasoline_open_state;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public int getConsume_people() {
        return consume_people;
    }

    public void setConsume_people(int consume_people) {
        this.consume_people = consume_people;
    }
}
