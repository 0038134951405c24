/*
 * Holds four text values with no logic, a prepay id, a nonce string, a timestamp and a signature,
 * each null until its setter is called.
 */
package com.os.mos.bean.pay;

public class WXPay {
    private String prepay_id;
    private String nonce_str;
    /**
     * The timestamp is kept as text, not as a number.
     */
    private String timeStamp;
    private String sign;

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
