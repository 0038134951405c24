/*
 * Holds two int statuses, order_status and status, each reading 0 until set; nothing here checks
 * their range.
 */
package com.os.mos.bean.shop;

public class CountMap {
    private int order_status;
    private int status;

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
