// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK), a billing service that is not rebuilt here.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** No payment provider runs here: payV2 never contacts Alipay and every payment ends unpaid. */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // "6001" is how Alipay reports a payment the user left unfinished; the app shows it as not paid.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Payment was not completed");
        return result;
    }
}
