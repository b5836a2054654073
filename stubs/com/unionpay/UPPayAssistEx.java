// Stand-in for the UnionPay payment control's UPPayAssistEx (not served): opens UPPayResultActivity, which answers "cancel" (pay_result) unless a test set a result.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    static volatile String testResult;

    /** For tests only: the pay_result the next payments answer ("success", "fail", "cancel"); null restores "cancel". */
    public static void setTestPayResult(String result) {
        testResult = result;
    }

    /**
     * spId, sysProvider and mode are ignored in this stub; UnionPay's control uses mode to choose
     * its production ("00") or test ("01") environment.
     */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(context, UPPayResultActivity.class).putExtra("tn", orderInfo).putExtra("mode", mode);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 10);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return 0;
    }
}
