/*
 * Serializable holder of an int type and a danmu string, with plain getters and setters; type
 * reads as 0 until set.
 */
package com.os.mos.bean;

import java.io.Serializable;

public class DanmuBean implements Serializable {
    private int type;
    private String danmu;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDanmu() {
        return danmu;
    }

    public void setDanmu(String danmu) {
        this.danmu = danmu;
    }
}
