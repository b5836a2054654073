/*
 * Wraps the payment SDK's result map so callers read two named values instead of raw keys.
 */
package com.video.whotok.help.bean;

import java.util.Map;

/** Result map of the Alipay SDK: resultStatus "9000" means paid. */
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, so put the constant first when comparing the status.
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() { return resultStatus; }
    public String getResult() { return result; }
}
