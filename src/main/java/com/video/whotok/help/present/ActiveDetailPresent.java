/*
 * Presenter contract for an activity detail screen: loading the detail, collecting it, cancelling
 * the collection and joining it. Collecting and cancelling take a Context, while joining does not,
 * and each operation has its own result callback.
 */
package com.video.whotok.help.present;

import android.content.Context;

import com.video.whotok.help.bean.ActiveInfoBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ActiveDetailPresent {
    void loadData(RequestBody params);

    void collectActive(Map<String, String> params, Context context);

    void cancelCollectActive(Map<String, String> params, Context context);

    void joinActive(Map<String, String> params);

    void success(ActiveInfoBean result);

    void cancelCollectResult(StatusBean result);

    void collectResult(StatusBean result);

    void joinActiveResult(StatusBean result);

    void error(String msg);
}
