/*
 * Pairs black_count with a list of BlackMemberBean entries. Neither setter updates the other, so
 * nothing keeps the count equal to the list size unless the caller does.
 */
package com.os.mos.bean;

import java.util.List;

public class BlackBean {
    private int black_count;
    private List<BlackMemberBean> black_list;

    public List<BlackMemberBean> getBlack_list() {
        return black_list;
    }

    public void setBlack_list(List<BlackMemberBean> black_list) {
        this.black_list = black_list;
    }

    public int getBlack_count() {
        return black_count;
    }

    public void setBlack_count(int black_count) {
        this.black_count = black_count;
    }
}
