// Stand-in for the one-tap sign-in SDK's result listener (not served).
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject result);

    public void onPrivacyClick(String clickText, String url) {
    }
}
