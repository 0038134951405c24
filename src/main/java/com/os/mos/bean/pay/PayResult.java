/*
 * Extracts one value in the constructor, and nothing changes it afterwards.
 */
package com.os.mos.bean.pay;

/**
 * The answer of an Alipay payment, "resultStatus={9000};memo={...};result={...}", split into its
 * status.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        // A null input leaves the status null.
        if (rawResult == null) {
            return;
        }
        for (String item : rawResult.split(";")) {
            if (item.startsWith("resultStatus")) {
                // Takes the text between the first "={" and the last "}", so "resultStatus={9000}"
                // gives "9000"; when several items match, the last one wins.
                resultStatus = item.substring(item.indexOf("={") + 2, item.lastIndexOf("}"));
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
