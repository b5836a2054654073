/*
 * Receives an actor presenter's outcome: the loaded data or a failure message.
 */
package com.video.whotok.news.present;

import com.video.whotok.news.bean.Actor;

public interface ActorView{

    void loadData(Actor newList);
    void onError(String msg);
}
