/*
 * Holds branch_title, title and an int crowd_range; the setters accept any value, including null
 * strings and negative numbers, and crowd_range reads 0 until set.
 */
package com.os.mos.bean.activate;

public class AllocationMap {
    String branch_title;
    int crowd_range;
    String title;

    public String getBranch_title() {
        return branch_title;
    }

    public void setBranch_title(String branch_title) {
        this.branch_title = branch_title;
    }

    public int getCrowd_range() {
        return crowd_range;
    }

    public void setCrowd_range(int crowd_range) {
        this.crowd_range = crowd_range;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
