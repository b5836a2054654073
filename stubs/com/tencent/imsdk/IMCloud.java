// Stand-in for the IM cloud behind the IM SDK (com.tencent.imsdk): one process-wide in-memory store of the signed-in user, profiles, friends and requests, groups and members, conversations and messages; callbacks come on the main thread
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one process-wide, in-memory copy of what the IM service keeps: the signed-in user,
 * profiles, friends and friend requests, groups with member roles and silences, group join
 * requests, and each user's conversations keyed by type and peer. Every instance method is
 * synchronized on the single instance, and results reach callbacks only through post, which queues
 * them on the main looper. send checks the sender and, for groups, their membership and silences.
 * It then appends the same message object to every recipient's copy of the conversation, each seen
 * from that recipient's side. The group permission methods start from role(), which returns
 * not-logged-in and missing-group errors as negative numbers.
 */
public final class IMCloud {
    public static final int ERR_NO_LOGIN = 6014, ERR_PARAM = 6017, ERR_IN_GROUP = 10003, ERR_DENIED = 10007,
            ERR_NO_GROUP = 10010, ERR_MUTED = 10017;
    public static final int ROLE_MEMBER = 200, ROLE_ADMIN = 300, ROLE_OWNER = 400;
    private static final IMCloud INSTANCE = new IMCloud();

    static final class FriendReq {
        final String from, to, wording;
        final long time = now();

        FriendReq(String from, String to, String wording) {
            this.from = from;
            this.to = to;
            this.wording = wording == null ? "" : wording;
        }
    }

    static final class Group {
        String name = "", faceUrl = "";
        boolean silenceAll;
        final Map<String, Integer> roles = new LinkedHashMap<>();
        final Map<String, Long> silencedUntil = new HashMap<>();
    }

    String loginUser;
    private long sent;
    final Map<String, TIMUserProfile> profiles = new HashMap<>();
    final Map<String, Set<String>> friends = new HashMap<>();
    final List<FriendReq> friendReqs = new ArrayList<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final List<TIMGroupPendencyItem> groupReqs = new ArrayList<>();
    private final Map<String, Map<String, TIMConversation>> convs = new HashMap<>();

    public static IMCloud get() {
        return INSTANCE;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static String describe(int code) {
        switch (code) {
            case ERR_NO_LOGIN: return "not logged in";
            case ERR_IN_GROUP: return "already a group member";
            case ERR_DENIED: return "no permission";
            case ERR_NO_GROUP: return "group does not exist";
            case ERR_MUTED: return "muted in this group";
            default: return "invalid parameters";
        }
    }

    public static void ok(TIMCallBack cb) {
        if (cb != null) post(cb::onSuccess);
    }

    public static <T> void ok(TIMValueCallBack<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    public static void fail(TIMCallBack cb, int code) {
        if (cb != null) post(() -> cb.onError(code, describe(code)));
    }

    public static void fail(TIMValueCallBack<?> cb, int code) {
        if (cb != null) post(() -> cb.onError(code, describe(code)));
    }

    /** Answers cb with success for code 0, else with the error. */
    public static void done(TIMCallBack cb, int code) {
        if (code == 0) ok(cb);
        else fail(cb, code);
    }

    /** The signed-in user, or null. */
    public synchronized String user() {
        return loginUser;
    }

    synchronized void login(String id, String sig, TIMCallBack cb) {
        // Any non-empty signature is accepted here and nothing checks it against a service, unlike
        // the real SDK, whose login fails when the UserSig does not verify.
        if (id == null || id.isEmpty() || sig == null || sig.isEmpty()) {
            fail(cb, ERR_PARAM);
            return;
        }
        loginUser = id;
        profile(id);
        ok(cb);
    }

    synchronized void logout(TIMCallBack cb) {
        loginUser = null;
        ok(cb);
    }

    synchronized TIMUserProfile profile(String id) {
        return profiles.computeIfAbsent(id, TIMUserProfile::new);
    }

    synchronized Set<String> friendsOf(String id) {
        return friends.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    synchronized boolean isOwner(TIMConversation conversation) {
        return conversation.owner != null && conversation.owner.equals(loginUser);
    }

    synchronized TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        return convs.computeIfAbsent(owner, k -> new LinkedHashMap<>())
                .computeIfAbsent(type + ":" + peer, k -> new TIMConversation(owner, type, peer));
    }

    /** The signed-in user's conversations that hold messages, latest message first. */
    synchronized List<TIMConversation> conversations() {
        List<TIMConversation> out = new ArrayList<>();
        if (loginUser == null || !convs.containsKey(loginUser)) return out;
        for (TIMConversation c : convs.get(loginUser).values()) if (!c.msgs.isEmpty()) out.add(c);
        out.sort((a, b) -> Long.compare(b.getLastMsg().seq, a.getLastMsg().seq));
        return out;
    }

    synchronized boolean deleteConversation(TIMConversationType type, String peer) {
        return loginUser != null && convs.containsKey(loginUser) && convs.get(loginUser).remove(type + ":" + peer) != null;
    }

    synchronized void send(TIMConversation conversation, TIMMessage message, TIMValueCallBack<TIMMessage> cb) {
        if (!isOwner(conversation) || message == null || conversation.peer == null || conversation.peer.isEmpty()) {
            fail(cb, isOwner(conversation) ? ERR_PARAM : ERR_NO_LOGIN);
            return;
        }
        Set<String> to = new LinkedHashSet<>();
        to.add(loginUser);
        message.senderRole = 0;
        if (conversation.type == TIMConversationType.C2C) {
            to.add(conversation.peer);
        } else {
            Group group = groups.get(conversation.peer);
            Integer role = group == null ? null : group.roles.get(loginUser);
            int err = group == null ? ERR_NO_GROUP : role == null ? ERR_DENIED : group.silenceAll && role < ROLE_ADMIN
                    || group.silencedUntil.getOrDefault(loginUser, 0L) > now() ? ERR_MUTED : 0;
            if (err != 0) {
                fail(cb, err);
                return;
            }
            to.addAll(group.roles.keySet());
            message.senderRole = role;
        }
        message.sender = loginUser;
        message.senderNick = profile(loginUser).nickName;
        message.time = now();
        message.seq = ++sent;
        for (String u : to) {
            String peer = conversation.type == TIMConversationType.Group || u.equals(loginUser) ? conversation.peer : loginUser;
            conversation(u, conversation.type, peer).msgs.add(message);
        }
        ok(cb, message);
    }

    /** For the app's server stand-in, which decides group membership: puts the user in the group with the role (200 member, 300 admin, 400 owner), creating the group. */
    public synchronized void joinGroup(String groupId, String name, String userId, int role) {
        Group group = groups.computeIfAbsent(groupId, k -> new Group());
        if (name != null) group.name = name;
        group.roles.put(userId, role);
    }

    /** For the app's server stand-in: takes the user out of the group. */
    public synchronized void leaveGroup(String groupId, String userId) {
        Group group = groups.get(groupId);
        if (group != null) group.roles.remove(userId);
    }

    synchronized String groupName(String groupId) {
        Group group = groups.get(groupId);
        return group == null || group.name.isEmpty() ? groupId : group.name;
    }

    /** The signed-in user's role in the group, 0 when not a member, or a negative error code. */
    public synchronized int role(String groupId) {
        if (loginUser == null) return -ERR_NO_LOGIN;
        Group group = groups.get(groupId);
        if (group == null) return -ERR_NO_GROUP;
        Integer role = group.roles.get(loginUser);
        return role == null ? 0 : role;
    }

    synchronized int applyJoin(String groupId, String reason) {
        int role = role(groupId);
        if (role != 0) return role < 0 ? -role : ERR_IN_GROUP;
        groupReqs.removeIf(p -> p.getGroupId().equals(groupId) && p.getFromUser().equals(loginUser)
                && p.getHandledStatus() == TIMGroupPendencyHandledStatus.NOT_HANDLED);
        groupReqs.add(new TIMGroupPendencyItem(groupId, loginUser, reason, now()));
        return 0;
    }

    /** Join requests to the groups the signed-in user owns or manages, newest first. */
    synchronized List<TIMGroupPendencyItem> groupRequests() {
        List<TIMGroupPendencyItem> out = new ArrayList<>();
        for (int i = groupReqs.size() - 1; i >= 0; i--)
            if (role(groupReqs.get(i).getGroupId()) >= ROLE_ADMIN) out.add(groupReqs.get(i));
        return out;
    }

    /** Lets the signed-in owner or admin of the group take the user in (accept) or turn the request down. */
    public synchronized int admit(String groupId, String userId, boolean accept) {
        int role = role(groupId);
        if (role < ROLE_ADMIN) return role < 0 ? -role : ERR_DENIED;
        if (accept) groups.get(groupId).roles.putIfAbsent(userId, ROLE_MEMBER);
        return 0;
    }

    /** A member adds the user: 1 added, 2 already a member, or a negative error code. */
    public synchronized int invite(String groupId, String userId) {
        int role = role(groupId);
        if (role <= 0) return role < 0 ? role : -ERR_DENIED;
        return groups.get(groupId).roles.putIfAbsent(userId, ROLE_MEMBER) == null ? 1 : 2;
    }

    /** The owner or an admin silences a member of a lower role for the seconds (0 lifts it). */
    public synchronized int silenceMember(String groupId, String userId, long seconds) {
        int role = role(groupId);
        if (role < ROLE_ADMIN) return role < 0 ? -role : ERR_DENIED;
        Group group = groups.get(groupId);
        if (!group.roles.containsKey(userId) || group.roles.get(userId) >= role) return ERR_DENIED;
        group.silencedUntil.put(userId, now() + seconds);
        return 0;
    }

    /** The owner or an admin changes the group's name, face or silence (null: unchanged). */
    public synchronized int modifyGroup(String groupId, String name, String faceUrl, Boolean silenceAll) {
        int role = role(groupId);
        if (role < ROLE_ADMIN) return role < 0 ? -role : ERR_DENIED;
        Group group = groups.get(groupId);
        if (name != null) group.name = name;
        if (faceUrl != null) group.faceUrl = faceUrl;
        if (silenceAll != null) group.silenceAll = silenceAll;
        return 0;
    }
}
