/*
 * Serializable pair of a code string and a title string, with plain getters and setters, so it can
 * travel as a Serializable extra.
 */
package com.os.mos.bean;

import java.io.Serializable;

public class GiftBean implements Serializable {
    private String code;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
