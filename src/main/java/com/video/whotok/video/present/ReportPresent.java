/*
 * Two request methods, both taking an untyped map and a Context.
 */
package com.video.whotok.video.present;

import android.content.Context;

import java.util.Map;

public interface ReportPresent {
    void report(Map map, Context context);

    void reportComment(Map map, Context context);
}
