// Stand-in for the Alipay payment SDK's PayTask (not served): no payment happens here, so every pay answers cancelled ("6001") unless a test set a status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String testStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 calls answer (e.g. "9000"); null restores cancelled. */
    public static void setTestResultStatus(String status) {
        testStatus = status;
    }

    /**
     * This answers at once with no UI, while the SDK call blocks until the user finishes paying.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String status = testStatus;
        result.put("resultStatus", status != null ? status : "6001");
        result.put("memo", status != null ? "" : "payment not available here");
        result.put("result", "");
        return result;
    }
}
