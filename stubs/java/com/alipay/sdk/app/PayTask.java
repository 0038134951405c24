/*
 * Stand-in for the Alipay SDK's payment task. No payment service is reachable, so every payment
 * ends unpaid: the result carries resultStatus 6001 (the payer left without paying), in the
 * "resultStatus={..};memo={..};result={..}" form that the SDK answers with.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户取消支付};result={}";
    }
}
