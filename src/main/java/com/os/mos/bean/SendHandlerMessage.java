package com.os.mos.bean;

/**
 * Holds a blacklist flag, two group strings and a member count in private fields with plain
 * accessors; the ints read 0 and the strings null until set.
 */
public class SendHandlerMessage {
    /**
     * is_in_blacklist is an int, not a boolean, so any value can be stored; nothing here limits it
     * to 0 or 1.
     */
    private int is_in_blacklist;
    private String group;
    private String system_group;
    private int memcount;

    public int getMemcount() {
        return memcount;
    }

    public void setMemcount(int memcount) {
        this.memcount = memcount;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getIs_in_blacklist() {
        return is_in_blacklist;
    }

    public void setIs_in_blacklist(int is_in_blacklist) {
        this.is_in_blacklist = is_in_blacklist;
    }

    public String getSystem_group() {
        return system_group;
    }

    public void setSystem_group(String system_group) {
        this.system_group = system_group;
    }
}
