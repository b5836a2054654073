/*
 * Presenter contract: loadData starts an activity request, and success and error deliver its
 * outcome.
 */
package com.video.whotok.news.present;

import com.video.whotok.news.bean.Active;

import java.util.Map;

public interface ActivePresent {
    void loadData(Map<String, Object> map);

    void success(Active news);
    void error(String msg);
}
