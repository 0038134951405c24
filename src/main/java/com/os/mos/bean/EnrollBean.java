/*
 * Serializable holder of a training_name and a phone string, with plain getters and setters; the
 * phone is stored without any format check.
 */
package com.os.mos.bean;

import java.io.Serializable;

public class EnrollBean implements Serializable {
    private String training_name;
    private String phone;

    public String getTraining_name() {
        return training_name;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
