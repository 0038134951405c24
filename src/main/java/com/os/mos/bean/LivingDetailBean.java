/*
 * Plain data holder with eight strings (info_code, title, banner, summary, lecturer_info,
 * start_time, end_time and live_pull_stream_rtmp) and three ints (state, ispay and
 * browser_expense), each with a plain getter and setter.
 */
package com.os.mos.bean;

public class LivingDetailBean {
    private String info_code;
    private String title;
    private String banner;
    private String summary;
    private String lecturer_info;
    private String start_time;
    private String end_time;
    /**
     * state, ispay and browser_expense are plain ints that read as 0 until set; no value is
     * checked or named here.
     */
    private int state;
    /**
     * ispay is an int, not a boolean, so callers test it against a number.
     */
    private int ispay;
    private int browser_expense;
    /**
     * live_pull_stream_rtmp is stored as a string; nothing here opens or checks the stream address
     * it holds.
     */
    private String live_pull_stream_rtmp;

    public String getInfo_code() {
        return info_code;
    }

    public void setInfo_code(String info_code) {
        this.info_code = info_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLecturer_info() {
        return lecturer_info;
    }

    public void setLecturer_info(String lecturer_info) {
        this.lecturer_info = lecturer_info;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIspay() {
        return ispay;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public int getBrowser_expense() {
        return browser_expense;
    }

    public void setBrowser_expense(int browser_expense) {
        this.browser_expense = browser_expense;
    }

    public String getLive_pull_stream_rtmp() {
        return live_pull_stream_rtmp;
    }

    public void setLive_pull_stream_rtmp(String live_pull_stream_rtmp) {
        this.live_pull_stream_rtmp = live_pull_stream_rtmp;
    }
}
