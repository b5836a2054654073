/*
 * Presenter contract: loadData starts an actor request, and success and error deliver its outcome.
 */
package com.video.whotok.news.present;

import com.video.whotok.news.bean.Actor;

import java.util.Map;

public interface ActorPresent {
    void loadData(Map<String, Object> map);

    void success(Actor news);
    void error(String msg);
}
