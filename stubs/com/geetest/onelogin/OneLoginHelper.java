// Stand-in for the one-tap sign-in SDK's OneLoginHelper (not served): the carrier service is not available here, so every token request reports a failed status and the code's own fallback (manual registration) runs.
package com.geetest.onelogin;

import android.app.Activity;
import android.content.Context;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private final Map<String, AuthRegisterViewConfig> registerViews = new HashMap<>();
    private boolean initSuccess;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper init(Context context) {
        initSuccess = context != null;
        return this;
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * These are fixed values: a pre-fetch always reads as finished but failed, and the access code
     * always reads as expired.
     */
    public boolean isPreGetTokenSuccess() {
        return false;
    }

    public boolean isPreGetTokenComplete() {
        return true;
    }

    public boolean isAccessCodeExpired() {
        return true;
    }

    public boolean isRequestTokenSuccess() {
        return false;
    }

    public void preGetToken(String appId, int timeout, AbstractOneLoginListener listener) {
        listener.onResult(notAvailable());
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        listener.onResult(notAvailable());
    }

    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    /**
     * Empty, since this stub never opens an auth page; the SDK closes its open auth page here.
     */
    public void dismissAuthActivity() {
    }

    public void setRequestedOrientation(Activity activity, boolean portrait) {
    }

    public void cancel() {
        registerViews.clear();
    }

    private static JSONObject notAvailable() {
        JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "-1");
            result.put("errorMsg", "one-tap sign-in not available here");
        } catch (JSONException ignored) {
        }
        return result;
    }
}
