// Stand-in for the Taobao auth SDK's activity-result hook (not served): no auth page is ever opened here, so there is no result to route.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
