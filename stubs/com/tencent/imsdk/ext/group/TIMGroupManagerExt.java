// Stand-in for com.tencent.imsdk.ext.group.TIMGroupManagerExt (IM SDK): group changes in the in-memory IM cloud
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.IMCloud;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    public static class ModifyGroupInfoParam {
        private final String groupId;
        private String groupName, faceUrl;
        private Boolean silenceAll;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public ModifyGroupInfoParam setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public ModifyGroupInfoParam setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
            return this;
        }

        public ModifyGroupInfoParam setSilenceAll(boolean silenceAll) {
            this.silenceAll = silenceAll;
            return this;
        }
    }

    public static class ModifyMemberInfoParam {
        private final String groupId, identifier;
        private long silence;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        public ModifyMemberInfoParam setSilence(long seconds) {
            this.silence = seconds;
            return this;
        }
    }

    public void modifyMemberInfo(ModifyMemberInfoParam p, TIMCallBack cb) {
        IMCloud.done(cb, IMCloud.get().silenceMember(p.groupId, p.identifier, p.silence));
    }

    public void modifyGroupInfo(ModifyGroupInfoParam p, TIMCallBack cb) {
        IMCloud.done(cb, IMCloud.get().modifyGroup(p.groupId, p.groupName, p.faceUrl, p.silenceAll));
    }

    public void inviteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        List<TIMGroupMemberResult> out = new ArrayList<>();
        for (String user : users) {
            int r = IMCloud.get().invite(groupId, user);
            if (r < 0) {
                IMCloud.fail(cb, -r);
                return;
            }
            out.add(new TIMGroupMemberResult(user, r));
        }
        IMCloud.ok(cb, out);
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) {
        TIMGroupManager.getInstance().getSelfInfo(groupId, cb);
    }
}
