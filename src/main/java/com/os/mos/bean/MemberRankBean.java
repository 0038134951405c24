/*
 * A named, identified option with a selected flag, the same three fields that MoneyConditionBean,
 * OilNumBean and RegistrationBean hold.
 */
package com.os.mos.bean;

public class MemberRankBean {
    private String name;
    private String id;
    /**
     * A new instance starts false, Java's default for a boolean field.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
