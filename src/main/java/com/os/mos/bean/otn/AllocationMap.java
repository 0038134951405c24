/*
 * Holds one allocation record with no logic: a title, a branch title, a demanded amount, start and
 * end times, and an int limit, each returned as its setter stored it.
 */
package com.os.mos.bean.otn;

public class AllocationMap {
    private String title;
    private String branch_title;
    /**
     * The amount is text, so comparing or summing it needs a parse by the caller.
     */
    private String demand_money;
    private String start_time;
    private String end_time;
    /**
     * An unset limit reads 0, which cannot be told apart from an explicit zero.
     */
    private int limit_num;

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

    public String getDemand_money() {
        return demand_money;
    }

    public void setDemand_money(String demand_money) {
        this.demand_money = demand_money;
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

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }
}
