/*
 * Serializable holder of two double and two int values, stored and returned unchanged by plain
 * accessors, so it can sit inside a serialized CommunityBean.
 */
package com.os.mos.bean.community;

import java.io.Serializable;

public class Rent implements Serializable {
    /**
     * Doubles hold binary floating-point values, so a decimal amount such as 0.1 is held only
     * approximately.
     */
    double daily_sale;
    double month_oilcount;
    int tent_area;
    int type;

    public double getDaily_sale() {
        return daily_sale;
    }

    public void setDaily_sale(double daily_sale) {
        this.daily_sale = daily_sale;
    }

    public double getMonth_oilcount() {
        return month_oilcount;
    }

    public void setMonth_oilcount(double month_oilcount) {
        this.month_oilcount = month_oilcount;
    }

    public int getTent_area() {
        return tent_area;
    }

    public void setTent_area(int tent_area) {
        this.tent_area = tent_area;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
