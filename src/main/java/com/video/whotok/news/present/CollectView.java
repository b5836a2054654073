/*
 * Receives collection outcomes: loadData after an add, cancel after a removal, and onError for
 * either.
 */
package com.video.whotok.news.present;

public interface CollectView{

    void loadData(String result);
    void onError(String msg);
    void cancel(String result);
}
