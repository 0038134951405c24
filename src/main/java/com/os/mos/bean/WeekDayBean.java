/*
 * A named day with an int id and a check flag, set through the constructor and changeable later
 * through the setters.
 */
package com.os.mos.bean;

public class WeekDayBean {
    private String name;
    private int id;
    private boolean check;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance needs
     * all three values up front.
     */
    public WeekDayBean(String name, int id, boolean check) {
        this.name = name;
        this.id = id;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
