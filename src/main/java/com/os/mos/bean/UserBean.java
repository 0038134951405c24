/*
 * A total user count alongside a list of MemberBean, with plain accessors.
 */
package com.os.mos.bean;

import java.util.List;

public class UserBean {
    /**
     * Set separately from list, so nothing keeps it equal to list.size().
     */
    private int all_user_count;
    private List<MemberBean> list;

    public int getAll_user_count() {
        return all_user_count;
    }

    public void setAll_user_count(int all_user_count) {
        this.all_user_count = all_user_count;
    }

    public List<MemberBean> getList() {
        return list;
    }

    public void setList(List<MemberBean> list) {
        this.list = list;
    }
}
