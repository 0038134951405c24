/*
 * Groups three int counts (allMemberNum, newMemberNum, reduce) with one double, memberConsum. The
 * setters are independent, so no count is derived from another; for example, allMemberNum is not
 * recomputed when newMemberNum or reduce changes.
 */
package com.os.mos.bean;

public class MemberCountBean {
    private int allMemberNum;
    private double memberConsum;
    private int newMemberNum;
    private int reduce;

    public int getAllMemberNum() {
        return allMemberNum;
    }

    public void setAllMemberNum(int allMemberNum) {
        this.allMemberNum = allMemberNum;
    }

    public double getMemberConsum() {
        return memberConsum;
    }

    public void setMemberConsum(double memberConsum) {
        this.memberConsum = memberConsum;
    }

    public int getNewMemberNum() {
        return newMemberNum;
    }

    public void setNewMemberNum(int newMemberNum) {
        this.newMemberNum = newMemberNum;
    }

    public int getReduce() {
        return reduce;
    }

    public void setReduce(int reduce) {
        this.reduce = reduce;
    }
}
