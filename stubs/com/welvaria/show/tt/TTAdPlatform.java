// Stand-in for the ad SDK's TT (Pangle) reward/splash ads (not served): there is no ad here, so every load answers onAdError "no ad" and the app goes on.
package com.welvaria.show.tt;

import android.app.Activity;
import android.widget.FrameLayout;

import com.welvaria.show.Constants;
import com.welvaria.show.callback.QDDADCallback;

public class TTAdPlatform {
    private final String codeId;

    public TTAdPlatform(Activity activity, String codeId, String userId, int orientation, String ext) {
        this.codeId = codeId;
    }

    public TTAdPlatform(Activity activity, String codeId, String userId, int orientation, String ext, FrameLayout container) {
        this(activity, codeId, userId, orientation, ext);
    }

    public void showTTAd(QDDADCallback callback) {
        callback.onAdError(Constants.TTCODE, codeId, "no ad", "");
    }

    public void loadSplashAd(QDDADCallback callback) {
        callback.onAdError(Constants.TTCODE, codeId, "no ad", "");
    }
}
