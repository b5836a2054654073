/*
 * Presenter contract with two history loads, loadData and historyList, both reporting through the
 * same success and error methods.
 */
package com.video.whotok.help.present;

import android.content.Context;

import com.video.whotok.help.bean.HistoryBean;

import okhttp3.RequestBody;

public interface HistoryPresent {
    void loadData(RequestBody params, Context context);
    void historyList(RequestBody params,Context context);
    void success(HistoryBean result);
    void error(String msg);
}
