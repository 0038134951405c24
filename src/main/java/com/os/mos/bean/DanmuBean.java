package com.os.mos.bean;

import java.io.Serializable;

public class DanmuBean implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
