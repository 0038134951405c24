/*
 * Pairs a list of month labels with a list of per-person rows; both lists are held as given and
 * stay null until set.
 */
package com.os.mos.bean;

import java.util.List;

public class AttendantBean {
    private List<String> month;
    private List<AttendantDetailBean> record_detail;

    public List<String> getMonth() {
        return month;
    }

    public void setMonth(List<String> month) {
        this.month = month;
    }

    public List<AttendantDetailBean> getRecord_detail() {
        return record_detail;
    }

    public void setRecord_detail(List<AttendantDetailBean> record_detail) {
        this.record_detail = record_detail;
    }
}
