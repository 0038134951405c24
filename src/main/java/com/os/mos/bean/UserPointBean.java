/*
 * One points entry: a name, points and a creation time, all Strings with plain accessors.
 */
package com.os.mos.bean;

public class UserPointBean {
    private String name;
    /**
     * Points are text here, unlike MemberConsumptionBean's int point, so sums need parsing.
     */
    private String point;
    private String create_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
