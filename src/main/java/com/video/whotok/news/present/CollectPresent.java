/*
 * Adds or removes a collection entry given a Context. Add success, removal success and errors each
 * have their own callback.
 */
package com.video.whotok.news.present;

import android.content.Context;

import java.util.Map;

public interface CollectPresent {
    void collect(Map<String, Object> map, Context context);
    void cancle(Map<String, Object> map, Context context);

    void success(String news);
    void error(String msg);
    void cancleResult(String msg);
}
