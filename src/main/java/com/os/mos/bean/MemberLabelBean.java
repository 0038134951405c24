/*
 * Pairs a label name and an int type with an upper and a lower int bound, and each setter stores
 * its value as given.
 */
package com.os.mos.bean;

public class MemberLabelBean {
    private String name;
    private int type;
    /**
     * Nothing checks that upper is at least lower, so a reversed pair is kept as it is.
     */
    private int upper;
    private int lower;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUpper() {
        return upper;
    }

    public void setUpper(int upper) {
        this.upper = upper;
    }

    public int getLower() {
        return lower;
    }

    public void setLower(int lower) {
        this.lower = lower;
    }
}
