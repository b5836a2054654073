// Stand-in for com.tencent.imsdk.ext.group.TIMGroupPendencyItem (IM SDK): a request to join a group, kept by the in-memory IM cloud
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.IMCloud;
import com.tencent.imsdk.TIMCallBack;

public class TIMGroupPendencyItem {
    private final String groupId, fromUser, requestMsg;
    private final long addTime;
    private TIMGroupPendencyHandledStatus handledStatus = TIMGroupPendencyHandledStatus.NOT_HANDLED;
    private TIMGroupPendencyOperationType operationType = TIMGroupPendencyOperationType.REFUSE;
    private String handledMsg = "";

    public TIMGroupPendencyItem(String groupId, String fromUser, String requestMsg, long addTime) {
        this.groupId = groupId;
        this.fromUser = fromUser;
        this.requestMsg = requestMsg == null ? "" : requestMsg;
        this.addTime = addTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getRequestMsg() {
        return requestMsg;
    }

    /** Seconds since the epoch. */
    public long getAddTime() {
        return addTime;
    }

    public TIMGroupPendencyHandledStatus getHandledStatus() {
        return handledStatus;
    }

    public TIMGroupPendencyOperationType getOperationType() {
        return operationType;
    }

    public void accept(String msg, TIMCallBack cb) {
        handle(TIMGroupPendencyOperationType.ACCEPT, msg, cb);
    }

    public void refuse(String msg, TIMCallBack cb) {
        handle(TIMGroupPendencyOperationType.REFUSE, msg, cb);
    }

    private void handle(TIMGroupPendencyOperationType op, String msg, TIMCallBack cb) {
        synchronized (IMCloud.get()) {
            int code = handledStatus != TIMGroupPendencyHandledStatus.NOT_HANDLED ? IMCloud.ERR_PARAM
                    : IMCloud.get().admit(groupId, fromUser, op == TIMGroupPendencyOperationType.ACCEPT);
            if (code == 0) {
                handledStatus = TIMGroupPendencyHandledStatus.HANDLED_BY_SELF;
                operationType = op;
                handledMsg = msg;
            }
            IMCloud.done(cb, code);
        }
    }
}
