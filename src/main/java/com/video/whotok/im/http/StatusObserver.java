/*
 * Subclasses supply only onOk; parsing, error toasts and failure toasts are shared here. onOk
 * takes no argument, so a subclass never sees the reply body.
 */
package com.video.whotok.im.http;

import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** A reply of status and msg: status 200 goes to onOk, any other shows msg; a failed request shows its message. */
public abstract class StatusObserver extends SimpleObserver<String> {
    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns "" for a missing status, so such a reply counts as an error. A
            // numeric 200 also matches, because optString converts it to text.
            if (!"200".equals(jsonObject.optString("status"))) {
                ToastUtils.showErrorCode(jsonObject.optString("msg"));
                return;
            }
        } catch (JSONException e) {
            // A body that is not JSON stops here, with no toast and no onOk.
            return;
        }
        onOk();
    }

    public abstract void onOk();

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(msg);
    }
}
