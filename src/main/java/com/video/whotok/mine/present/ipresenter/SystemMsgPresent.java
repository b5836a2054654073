/*
 * System-message presenter contract, with the same three calls as the private-message one: list,
 * details and unread-state change.
 */
package com.video.whotok.mine.present.ipresenter;

import android.content.Context;
import java.util.Map;

public interface SystemMsgPresent {

    public void systemMsgList(Map map);

    public void systemMsgListInfo(Map map);

    public void UnReadMsgChangeState(Map map, Context context);
}
