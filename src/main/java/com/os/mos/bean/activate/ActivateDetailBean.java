/*
 * Mutable data holder for one activate record, made of plain fields with matching getters and
 * setters and no validation, derived values or links between fields; callers fill it through the
 * setters and read the values back unchanged.
 */
package com.os.mos.bean.activate;

import com.os.mos.bean.CouponTimeBean;

import java.util.List;

/**
 * Fields are package-private, so any class in com.os.mos.bean.activate can read or write them
 * without going through the accessors.
 */
public class ActivateDetailBean  {
  String activity_code;
  String already_time;
  String branch_title;
  /**
   * Holds whatever list reference setCard_list received, and getCard_list hands back that same
   * list, so changes made through it show up in this bean.
   */
  List<CouponTimeBean> card_list;
  /**
   * Numeric fields default to 0 when never set, while String and list fields default to null.
   */
  int cover_num;
  String create_time;
  /**
   * crowd_range is a String here, whereas AllocationMap stores it as an int, so copying between
   * the two needs a conversion.
   */
  String crowd_range;
  /**
   * message_num is a String in this bean but an int in ActivatePushBean, so values cannot be
   * assigned directly from one to the other.
   */
  String message_num;
  String message_state;
  String push_time;
  String start_time;
  int status;
  String title;
  String user_count;
   int total_num;

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CouponTimeBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<CouponTimeBean> card_list) {
        this.card_list = card_list;
    }

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public String getAlready_time() {
        return already_time;
    }

    public void setAlready_time(String already_time) {
        this.already_time = already_time;
    }

    public String getBranch_title() {
        return branch_title;
    }

    public void setBranch_title(String branch_title) {
        this.branch_title = branch_title;
    }

    public int getCover_num() {
        return cover_num;
    }

    public void setCover_num(int cover_num) {
        this.cover_num = cover_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCrowd_range() {
        return crowd_range;
    }

    public void setCrowd_range(String crowd_range) {
        this.crowd_range = crowd_range;
    }

    public String getMessage_num() {
        return message_num;
    }

    public void setMessage_num(String message_num) {
        this.message_num = message_num;
    }

    public String getMessage_state() {
        return message_state;
    }

    public void setMessage_state(String message_state) {
        this.message_state = message_state;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }
}
