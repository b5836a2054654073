// Stand-in for the UnionPay payment control's payment screen (not served): finishes at once with pay_result "cancel" (or a test's result).
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = UPPayAssistEx.testResult;
        setResult(RESULT_OK, new Intent().putExtra("pay_result", result != null ? result : "cancel"));
        finish();
    }
}
