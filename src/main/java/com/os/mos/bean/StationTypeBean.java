/*
 * A name, an int type and a pic String with plain accessors and no checks.
 */
package com.os.mos.bean;

public class StationTypeBean {
    private String name;
    /**
     * An unset type reads as 0.
     */
    private int type;
    private String pic;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
