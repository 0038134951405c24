/*
 * Carries one banner record as plain mutable fields: five strings and one int. Each has a getter
 * and setter that store or return the value unchanged. The fields are package-private rather than
 * private, so other classes in com.os.mos.bean can read and write them without going through the
 * accessors.
 */
package com.os.mos.bean;

public class BannerBean {
    String banner_code;
    String img_url;
    String title;
    /**
     * Reads 0 until set, because an int field cannot be null, unlike the five string fields beside
     * it.
     */
    int direct_content_type;
    String direct_type;
    String direct_info_code;

    public String getDirect_type() {
        return direct_type;
    }

    public void setDirect_type(String direct_type) {
        this.direct_type = direct_type;
    }

    public String getDirect_info_code() {
        return direct_info_code;
    }

    public void setDirect_info_code(String direct_info_code) {
        this.direct_info_code = direct_info_code;
    }

    public String getBanner_code() {
        return banner_code;
    }

    public void setBanner_code(String banner_code) {
        this.banner_code = banner_code;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDirect_content_type() {
        return direct_content_type;
    }

    public void setDirect_content_type(int direct_content_type) {
        this.direct_content_type = direct_content_type;
    }
}
