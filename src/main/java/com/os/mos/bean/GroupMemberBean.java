/*
 * Holds an int memberCount beside a memberList of MemberListBean; the count is set on its own and
 * is not taken from the list's size.
 */
package com.os.mos.bean;

import java.util.List;

public class GroupMemberBean {
    private int memberCount;
    private List<MemberListBean> memberList;

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }
}
