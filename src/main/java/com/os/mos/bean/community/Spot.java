/*
 * Serializable holder of a single int type, which is 0 until set.
 */
package com.os.mos.bean.community;

import java.io.Serializable;

public class Spot implements Serializable {
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
