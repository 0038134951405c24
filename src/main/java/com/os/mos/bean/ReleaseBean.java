/*
 * Records one release entry: an activity code, a total card count, a person name, a person count
 * and a send time, all private with plain accessors that neither check nor convert values.
 */
package com.os.mos.bean;

public class ReleaseBean {
    private String activity_code;
    /**
     * Both counts default to 0, so from the ints alone an unset bean looks the same as one set to
     * zero.
     */
    private int allcard_num;
    private String person_name;
    private int person_num;
    private String send_time;

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public int getAllcard_num() {
        return allcard_num;
    }

    public void setAllcard_num(int allcard_num) {
        this.allcard_num = allcard_num;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }
}
