/*
 * Contract for a follow presenter: it sends insert, check and cancel follow requests built from
 * parameter maps and relays each outcome.
 */
package com.video.whotok.mine.model.imodel;

import com.video.whotok.mine.model.bean.respond.StatusBean;

import java.util.Map;

public interface FollowPresent  {
    void insertFollow(Map map);
    void isFocus(Map map);
    void cancelFollow(Map map);
    void success(StatusBean result);
    void error(String msg);
}
