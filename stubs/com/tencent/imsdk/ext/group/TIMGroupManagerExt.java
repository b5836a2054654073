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

    /**
     * Only the name, face URL and silence-all can be set here; the IM SDK's param also takes
     * fields such as introduction, notification and add option.
     */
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

    /**
     * Only the silence time can be set here; the IM SDK's param also takes the name card, role and
     * custom info.
     */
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

    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack cb) {
        IMCloud.done(cb, IMCloud.get().silenceMember(param.groupId, param.identifier, param.silence));
    }

    public void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack cb) {
        IMCloud.done(cb, IMCloud.get().modifyGroup(param.groupId, param.groupName, param.faceUrl, param.silenceAll));
    }

    public void inviteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        List<TIMGroupMemberResult> out = new ArrayList<>();
        for (String user : users) {
            int result = IMCloud.get().invite(groupId, user);
            if (result < 0) {
                IMCloud.fail(cb, -result);
                return;
            }
            out.add(new TIMGroupMemberResult(user, result));
        }
        IMCloud.ok(cb, out);
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) {
        TIMGroupManager.getInstance().getSelfInfo(groupId, cb);
    }
}
