/*
 * Presenter contract with a single sendMsg call that takes a parameter map.
 */
package com.video.whotok.mine.present.ipresenter;

import java.util.Map;

public interface SendMsgPresent {

    public void sendMsg(Map map);
}
