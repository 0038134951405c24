/*
 * Wraps a single int, num_now, which reads 0 until its setter is called.
 */
package com.os.mos.bean;

public class GetMessNum {
    private int num_now;

    public int getNum_now() {
        return num_now;
    }

    public void setNum_now(int num_now) {
        this.num_now = num_now;
    }
}
