/*
 * Holder of two strings, activity_code and id, each null until its setter runs; the accessors
 * store and return the values unchanged.
 */
package com.os.mos.bean.activate;

public class ActivateSaveBean {
    String  activity_code;
    String  id;

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
