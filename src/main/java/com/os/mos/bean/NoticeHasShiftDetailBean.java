/*
 * Three String fields, a code, a person name and sign_end, each set and read back unchanged.
 */
package com.os.mos.bean;

public class NoticeHasShiftDetailBean {
    private String code;
    private String person_name;
    /**
     * Held as text, not a parsed time, so ordering or comparing values needs the caller to parse
     * it first.
     */
    private String sign_end;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getSign_end() {
        return sign_end;
    }

    public void setSign_end(String sign_end) {
        this.sign_end = sign_end;
    }
}
