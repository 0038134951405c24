/*
 * Mutable holder for one detail record in the otn package, with private fields reached only
 * through getters and setters that store and return values as given. Most counts and states are
 * ints that read 0 until set, while the time fields are Strings that read null, so no date parsing
 * or checking happens here.
 */
package com.os.mos.bean.otn;

import com.os.mos.bean.CouponTimeBean;

import java.util.List;

public class ONTDetailBean {
    /**
     * Unlike the package-private beans, these fields are private, so every read and write goes
     * through the accessors.
     */
    private String activity_code;
    private String create_time;
    private String end_time;
    private String push_time;
    /**
     * all_time, already_time and surplus_time are independent fields, and nothing here computes
     * one from the others or keeps them consistent; for example, setting all_time to 10 and
     * already_time to 3 leaves surplus_time at its own value.
     */
    private int all_time;
    /**
     * demand_money is an int, so fractional amounts cannot be held, and any rounding must happen
     * before setDemand_money is called.
     */
    private int demand_money;
    private int status;
    private int message_num;
    private int old_user_count;
    private int cover_num;
    /**
     * message_state is an int here but a String in ActivateDetailBean, so values cannot be copied
     * between them without conversion.
     */
    private int message_state;
    private int surplus_time;
    private int already_time;
    private int new_user_count;
    private String start_time;
    private String title;
    private String branch_title;
    /**
     * limit_num starts at 0 when never set, and the bean does not check that any count stays
     * within it.
     */
    private int limit_num;
    /**
     * getCard_list returns the stored list itself, so adding to it changes this bean's contents;
     * the list is null until setCard_list runs.
     */
    private List<CouponTimeBean> card_list;

    public List<CouponTimeBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<CouponTimeBean> card_list) {
        this.card_list = card_list;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getAll_time() {
        return all_time;
    }

    public void setAll_time(int all_time) {
        this.all_time = all_time;
    }

    public int getDemand_money() {
        return demand_money;
    }

    public void setDemand_money(int demand_money) {
        this.demand_money = demand_money;
    }

    public int getMessage_num() {
        return message_num;
    }

    public void setMessage_num(int message_num) {
        this.message_num = message_num;
    }

    public int getOld_user_count() {
        return old_user_count;
    }

    public void setOld_user_count(int old_user_count) {
        this.old_user_count = old_user_count;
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

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getCover_num() {
        return cover_num;
    }

    public void setCover_num(int cover_num) {
        this.cover_num = cover_num;
    }

    public int getMessage_state() {
        return message_state;
    }

    public void setMessage_state(int message_state) {
        this.message_state = message_state;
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

    public int getNew_user_count() {
        return new_user_count;
    }

    public void setNew_user_count(int new_user_count) {
        this.new_user_count = new_user_count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBranch_title() {
        return branch_title;
    }

    public void setBranch_title(String branch_title) {
        this.branch_title = branch_title;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }
}
