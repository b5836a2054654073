/*
 * Receives an activity presenter's outcome: the loaded data or a failure message.
 */
package com.video.whotok.news.present;

import com.video.whotok.news.bean.Active;

public interface ActiveView{

    void loadData(Active newList);
    void onError(String msg);
}
