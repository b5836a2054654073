/*
 * Changes only where links go: web links stay in the page, and every other scheme is handed to the
 * system.
 */
package com.video.whotok;

import android.content.Intent;
import android.net.Uri;

/** The shopping partners' pages; links into their apps (taobao://, openapp.jdmobile://, pinduoduo:// …) open the app when it is installed. */
public class TaobaoWebAcitivity extends WebAcitivity {
    @Override
    protected boolean openOutside(String url) {
        if (url.startsWith("http")) return false;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
        // Returning true stops the WebView from loading the scheme, even when no app handled it.
        return true;
    }
}
