/*
 * Holds one selectable entry, a code and a name as text plus a selected flag, which reads false
 * until setSelected is called.
 */
package com.os.mos.bean.foundCondition;

public class M {
    private String code;
    private String name;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
