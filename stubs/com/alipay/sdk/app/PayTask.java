// Stand-in for Alipay's PayTask (the Alipay payment service cannot be had): every payment answers
// unpaid, resultStatus "4000" (payment failed), never "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Pays an order through Alipay. */
public class PayTask {
  public PayTask(Activity activity) {}

  /** Blocks until the payment is over: here it fails at once, as no payment service is there. */
  public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
    Map<String, String> result = new HashMap<>();
    result.put("resultStatus", "4000");
    result.put("result", "");
    result.put("memo", "Alipay is not available");
    return result;
  }
}
