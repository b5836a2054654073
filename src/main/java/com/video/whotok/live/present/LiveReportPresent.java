/*
 * Contract that takes the report fields as a raw map, plus a Context, and posts them.
 */
package com.video.whotok.live.present;

import android.content.Context;

import java.util.Map;

/** Posts a report about a live room. */
public interface LiveReportPresent {
    void liveReport(Map map, Context context);
}
