/*
 * Declares only the news-type request, with no result callbacks of its own.
 */
package com.video.whotok.news.present;

import android.content.Context;

import java.util.Map;

public interface NewsTypePresent {
    void getNewsType(Map map, Context context);
}
