/*
 * Receives news from either a list load or a search, or an error message.
 */
package com.video.whotok.news.present;

import com.video.whotok.news.bean.News;

public interface NewsView {

    void loadData(News newList);
    void onError(String msg);
}
