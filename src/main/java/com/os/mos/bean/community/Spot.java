package com.os.mos.bean.community;

/**
 * Holds only type, an int that reads 0 until set.
 */
public class Spot {
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
