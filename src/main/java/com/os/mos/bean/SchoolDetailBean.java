/*
 * Holds the detail of one training item as observable data: text for title, media, summary,
 * lecturer, open time, address and phone, a double duration, and ints for type, expense and two
 * flags. Each setter only assigns its field, and none calls notifyChange or notifyPropertyChanged
 * from BaseObservable, so no setter by itself signals a listening binding.
 */
package com.os.mos.bean;

import android.databinding.BaseObservable;

/**
 * Observable, as the detail screen's binding watches the bean itself.
 */
public class SchoolDetailBean extends BaseObservable {
    private String info_code;
    private String title;
    /**
     * type is a plain int, and nothing in this class maps it to named values.
     */
    private int type;
    private String training_name;
    /**
     * video, banner and cover are independent Strings, and none is derived from another.
     */
    private String video;
    private String banner;
    private String cover;
    private String summary;
    private String lecturer_info;
    /**
     * open_time is a String, so any date comparison needs the caller to parse it first.
     */
    private String open_time;
    /**
     * A double, so durations such as 1.5 fit, within binary floating-point precision.
     */
    private double expected_duration;
    private String address;
    private String phone;
    /**
     * browser_expense is an int, so an amount with a fractional part cannot be held.
     */
    private int browser_expense;
    /**
     * isenroll and isexpired are ints, not booleans, and nothing here limits them to any range.
     */
    private int isenroll;
    private int isexpired;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTraining_name() {
        return training_name;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public double getExpected_duration() {
        return expected_duration;
    }

    public void setExpected_duration(double expected_duration) {
        this.expected_duration = expected_duration;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getBrowser_expense() {
        return browser_expense;
    }

    public void setBrowser_expense(int browser_expense) {
        this.browser_expense = browser_expense;
    }

    public int getIsenroll() {
        return isenroll;
    }

    public void setIsenroll(int isenroll) {
        this.isenroll = isenroll;
    }

    public int getIsexpired() {
        return isexpired;
    }

    public void setIsexpired(int isexpired) {
        this.isexpired = isexpired;
    }
}
