// Stand-in for com.tencent.imsdk.TIMFriendshipManager (IM SDK): profiles, friends and friend requests of the in-memory IM cloud
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMCheckFriendResult;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendCheckInfo;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final IMCloud cloud = IMCloud.get();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only the nick, image and allow-type keys are applied here, and every value is stored as a
     * string; other keys, such as gender or custom profile tags, are dropped without error, while
     * the IM SDK applies them.
     */
    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack cb) {
        synchronized (cloud) {
            if (cloud.loginUser == null) {
                IMCloud.fail(cb, IMCloud.ERR_NO_LOGIN);
                return;
            }
            TIMUserProfile profile = cloud.profile(cloud.loginUser);
            for (Map.Entry<String, Object> e : values.entrySet()) {
                String value = e.getValue() == null ? "" : e.getValue().toString();
                switch (e.getKey()) {
                    case "Tag_Profile_IM_Nick": profile.nickName = value; break;
                    case "Tag_Profile_IM_Image": profile.faceUrl = value; break;
                    case "Tag_Profile_IM_AllowType": profile.allowType = value; break;
                }
            }
        }
        IMCloud.ok(cb);
    }

    /** One profile for each id, in the order asked. */
    public void getUsersProfile(List<String> ids, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        // forceUpdate is ignored here, and profiles are always read from cloud, while in the IM
        // SDK false lets the answer come from a local cache.
        List<TIMUserProfile> out = new ArrayList<>();
        synchronized (cloud) {
            if (cloud.loginUser == null) {
                IMCloud.fail(cb, IMCloud.ERR_NO_LOGIN);
                return;
            }
            for (String id : ids) out.add(cloud.profile(id));
        }
        IMCloud.ok(cb, out);
    }

    public void getFriendList(TIMValueCallBack<List<TIMFriend>> cb) {
        List<TIMFriend> out = new ArrayList<>();
        synchronized (cloud) {
            if (cloud.loginUser == null) {
                IMCloud.fail(cb, IMCloud.ERR_NO_LOGIN);
                return;
            }
            for (String id : cloud.friendsOf(cloud.loginUser)) out.add(new TIMFriend(cloud.profile(id)));
        }
        IMCloud.ok(cb, out);
    }

    /** Result 0: now friends (the user allows anyone), 30539: waiting for the user's consent, 30001: already a friend. */
    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> cb) {
        // The request's add type and remark are never read here, and an allowed add is always
        // two-way; in the IM SDK they choose a one-way or two-way add and set the friend's remark.
        String to = request.getIdentifier();
        int code;
        synchronized (cloud) {
            String me = cloud.loginUser;
            if (me == null || to == null || to.isEmpty() || to.equals(me)) {  // no one befriends oneself
                IMCloud.fail(cb, me == null ? IMCloud.ERR_NO_LOGIN : IMCloud.ERR_PARAM);
                return;
            }
            if (cloud.friendsOf(me).contains(to)) {
                code = 30001;
            } else if ("AllowType_Type_AllowAny".equals(cloud.profile(to).allowType)) {
                cloud.friendsOf(me).add(to);
                cloud.friendsOf(to).add(me);
                code = 0;
            } else {
                cloud.friendReqs.removeIf(r -> r.from.equals(me) && r.to.equals(to));
                cloud.friendReqs.add(new IMCloud.FriendReq(me, to, request.getAddWording()));
                code = 30539;
            }
        }
        IMCloud.ok(cb, new TIMFriendResult(to, code));
    }

    /** Type 1 removes the users from the own list, type 2 from both lists. */
    public void deleteFriends(List<String> ids, int type, TIMValueCallBack<List<TIMFriendResult>> cb) {
        List<TIMFriendResult> out = new ArrayList<>();
        synchronized (cloud) {
            if (cloud.loginUser == null) {
                IMCloud.fail(cb, IMCloud.ERR_NO_LOGIN);
                return;
            }
            for (String id : ids) {
                out.add(new TIMFriendResult(id, cloud.friendsOf(cloud.loginUser).remove(id) ? 0 : 31704));
                if (type == 2) cloud.friendsOf(id).remove(cloud.loginUser);
            }
        }
        IMCloud.ok(cb, out);
    }

    /** Answers the user's request: type 0 agrees, 1 agrees and adds back, 2 refuses. */
    public void doResponse(TIMFriendResponse response, TIMValueCallBack<TIMFriendResult> cb) {
        // The response's remark is never read here, unlike the IM SDK, which sets it on the new
        // friend.
        String from = response.getIdentifier();
        synchronized (cloud) {
            String me = cloud.loginUser;
            if (me == null || !cloud.friendReqs.removeIf(r -> r.from.equals(from) && r.to.equals(me))) {
                IMCloud.fail(cb, me == null ? IMCloud.ERR_NO_LOGIN : IMCloud.ERR_PARAM);
                return;
            }
            if (response.getResponseType() != 2) cloud.friendsOf(from).add(me);
            if (response.getResponseType() == 1) cloud.friendsOf(me).add(from);
        }
        IMCloud.ok(cb, new TIMFriendResult(from, 0));
    }

    /** Pending requests, newest first: get type 1 those sent to the user, 2 those the user sent, 3 both. */
    public void getPendencyList(TIMFriendPendencyRequest request, TIMValueCallBack<TIMFriendPendencyResponse> cb) {
        List<TIMFriendPendencyItem> out = new ArrayList<>();
        synchronized (cloud) {
            String me = cloud.loginUser;
            if (me == null) {
                IMCloud.fail(cb, IMCloud.ERR_NO_LOGIN);
                return;
            }
            // The request's timestamp is never read here, so every call starts again from the
            // newest request, while the IM SDK pages on from it.
            int type = request.getTimPendencyGetType();
            for (int i = cloud.friendReqs.size() - 1; i >= 0; i--) {
                IMCloud.FriendReq pending = cloud.friendReqs.get(i);
                if (request.getNumPerPage() > 0 && out.size() >= request.getNumPerPage()) break;
                if ((type & 1) != 0 && pending.to.equals(me)) out.add(new TIMFriendPendencyItem(pending.from, pending.wording, pending.time));
                else if ((type & 2) != 0 && pending.from.equals(me)) out.add(new TIMFriendPendencyItem(pending.to, pending.wording, pending.time));
            }
        }
        IMCloud.ok(cb, new TIMFriendPendencyResponse(out));
    }

    /** Result type 0 none, 1 in the own list, 2 only in the user's list, 3 both; check type 1 looks at the own list only. */
    public void checkFriends(TIMFriendCheckInfo info, TIMValueCallBack<List<TIMCheckFriendResult>> cb) {
        List<TIMCheckFriendResult> out = new ArrayList<>();
        synchronized (cloud) {
            String me = cloud.loginUser;
            if (me == null) {
                IMCloud.fail(cb, IMCloud.ERR_NO_LOGIN);
                return;
            }
            Set<String> mine = cloud.friendsOf(me);
            for (String id : info.getUsers()) {
                boolean theirs = info.getCheckType() != 1 && cloud.friendsOf(id).contains(me);
                out.add(new TIMCheckFriendResult(id, (mine.contains(id) ? 1 : 0) | (theirs ? 2 : 0)));
            }
        }
        IMCloud.ok(cb, out);
    }
}
