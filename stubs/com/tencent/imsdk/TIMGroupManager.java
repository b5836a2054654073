// Stand-in for com.tencent.imsdk.TIMGroupManager (IM SDK): join requests and the own role in groups of the in-memory IM cloud
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.ext.group.TIMGroupPendencyMeta;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        IMCloud.done(cb, IMCloud.get().applyJoin(groupId, reason));
    }

    /** Requests added at or before the param's timestamp (0: from the newest), newest first, a page at a time. */
    public void getGroupPendencyList(TIMGroupPendencyGetParam param, TIMValueCallBack<TIMGroupPendencyListGetSucc> cb) {
        IMCloud cloud = IMCloud.get();
        if (cloud.user() == null) {
            IMCloud.fail(cb, IMCloud.ERR_NO_LOGIN);
            return;
        }
        List<TIMGroupPendencyItem> page = new ArrayList<>();
        long next = 0;
        for (TIMGroupPendencyItem item : cloud.groupRequests()) {
            if (param.getTimestamp() > 0 && item.getAddTime() > param.getTimestamp()) continue;
            if (param.getNumPerPage() > 0 && page.size() >= param.getNumPerPage()) {
                next = item.getAddTime();
                break;
            }
            page.add(item);
        }
        IMCloud.ok(cb, new TIMGroupPendencyListGetSucc(page, new TIMGroupPendencyMeta(next)));
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) {
        int role = IMCloud.get().role(groupId);
        if (role < 0) IMCloud.fail(cb, -role);
        else IMCloud.ok(cb, new TIMGroupSelfInfo(role));
    }
}
