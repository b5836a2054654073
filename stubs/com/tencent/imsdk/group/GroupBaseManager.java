// Stand-in for com.tencent.imsdk.group.GroupBaseManager (IM SDK)
package com.tencent.imsdk.group;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

public class GroupBaseManager {
    private static final GroupBaseManager INSTANCE = new GroupBaseManager();

    public static GroupBaseManager getInstance() {
        return INSTANCE;
    }

    public void refusePendency(TIMGroupPendencyItem item, String msg, TIMCallBack cb) {
        item.refuse(msg, cb);
    }
}
