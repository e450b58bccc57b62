// Stand-in for the Alipay SDK's payment: there is no billing here, so every payment answers unpaid
// (resultStatus 6001). Only a test may set another answer, through answerForTests.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next payments answer; null restores unpaid. */
    public static void answerForTests(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /**
     * Ignores both arguments and answers at once, whereas the Alipay SDK runs the order's payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testResultStatus != null ? testResultStatus : "6001");
        result.put("result", "");
        result.put("memo", "unpaid");
        return result;
    }
}
