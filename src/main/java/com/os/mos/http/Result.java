package com.os.mos.http;

/**
 * The plain answer of a write call: return_code "1" is success, return_info says why otherwise.
 */
public class Result {
    private String return_code;
    private String return_info;
    private String body;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_info() {
        return return_info;
    }

    public void setReturn_info(String return_info) {
        this.return_info = return_info;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
