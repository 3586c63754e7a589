// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). Alipay is a payment service this
// build can't reach, so every payment answers unpaid (resultStatus 6001). Written from the app's calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Both arguments are ignored; Alipay's SDK runs the payment with them.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay payment is not available in this build; nothing was paid.");
        return result;
    }
}
