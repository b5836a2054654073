/*
 * Presenter contract for loading news with a Context or searching it without one, sharing one
 * success and error pair.
 */
package com.video.whotok.news.present;

import android.content.Context;

import com.video.whotok.news.bean.News;

import java.util.Map;

public interface NewsPresent {
    void loadData(Map<String, Object> map, Context context);
    void searchNews(Map<String, Object> map);
    void success(News news);
    void error(String msg);
}
