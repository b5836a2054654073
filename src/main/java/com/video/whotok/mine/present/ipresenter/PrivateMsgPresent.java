/*
 * Private-message presenter contract: load the list, load one entry's details, and change unread
 * state, each from a parameter map.
 */
package com.video.whotok.mine.present.ipresenter;

import android.content.Context;
import java.util.Map;

public interface PrivateMsgPresent {

    public void getMsgList(Map map);

    public void getMsgListInfo(Map map);

    public void UnReadMsgChangeState(Map map, Context context);
}
