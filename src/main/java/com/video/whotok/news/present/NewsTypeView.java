/*
 * Receives the news-type result, or a failure message through fail.
 */
package com.video.whotok.news.present;

import com.video.whotok.news.bean.NewsType;

public interface NewsTypeView {

    void getNewsType(NewsType newList);
    void fail(String msg);
}
