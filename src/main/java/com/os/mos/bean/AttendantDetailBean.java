/*
 * One row holding a name and three month values, all strings, with plain getters and setters.
 */
package com.os.mos.bean;

public class AttendantDetailBean {
    private String name;
    /**
     * month_one to month_three are three separate fields, not a list, so a fourth month would need
     * a new field and accessors.
     */
    private String month_one;
    private String month_two;
    private String month_three;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMonth_one() {
        return month_one;
    }

    public void setMonth_one(String month_one) {
        this.month_one = month_one;
    }

    public String getMonth_two() {
        return month_two;
    }

    public void setMonth_two(String month_two) {
        this.month_two = month_two;
    }

    public String getMonth_three() {
        return month_three;
    }

    public void setMonth_three(String month_three) {
        this.month_three = month_three;
    }
}
