/*
 * Serializable holder of three int values and a training_name string; the ints read 0 and the name
 * reads null until their setters run.
 */
package com.os.mos.bean.community;

import java.io.Serializable;

public class Train implements Serializable {
    /**
     * isenroll and isexpired are ints, not booleans, so the code accepts any value, not just 0 and
     * 1.
     */
    int isenroll;
    int isexpired;
    int type;
    String training_name;

    public String getTraining_name() {
        return training_name;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
    }

    public int getIsenroll() {
        return isenroll;
    }

    public void setIsenroll(int isenroll) {
        this.isenroll = isenroll;
    }

    public int getIsexpired() {
        return isexpired;
    }

    public void setIsexpired(int isexpired) {
        this.isexpired = isexpired;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
