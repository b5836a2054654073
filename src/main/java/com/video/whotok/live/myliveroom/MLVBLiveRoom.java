package com.video.whotok.live.myliveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.faceunity.beautycontrolview.FURenderer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.video.whotok.live.myliveroom.roomutil.commondef.AnchorInfo;
import com.video.whotok.live.myliveroom.roomutil.commondef.LoginInfo;
import com.video.whotok.live.myliveroom.roomutil.im.IMMessageMgr;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * One live room per process: signs in to the room service, creates (anchor) or enters (viewer)
 * a room, plays its stream into a TXCloudVideoView and keeps the pusher state of the anchor.
 * The room's messages go through the IM group named by the room id: what others send there is
 * handed to the listener (room text and custom messages, kicks), and the room system pushes to
 * IMMessageMgr.
 */
public class MLVBLiveRoom {
    private static final int PLAY_TYPE_LIVE_FLV = 1;
    /** How often the room's group is read for new messages, in ms. */
    private static final long POLL_MS = 500;
    private static MLVBLiveRoom instance;

    private final Context context;
    private IMLVBLiveRoomListener listener;
    private LoginInfo loginInfo;
    private String roomID;
    private TXLivePlayer player;
    private TXCloudVideoView previewView;
    private boolean frontCamera;
    private boolean pusherPaused;
    private int cameraMuteImage;
    private FURenderer renderer;
    private TIMConversation group;
    /** Whether this phone created the room (the host), whose exit ends it for its viewers. */
    private boolean host;
    private final Set<TIMMessage> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::receive;

    private MLVBLiveRoom(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) instance = new MLVBLiveRoom(context);
        return instance;
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    public void login(LoginInfo info, IMLVBLiveRoomListener.LoginCallback callback) {
        if (info == null || info.userID == null) {
            if (callback != null) callback.onError(-1, "no user");
            return;
        }
        TIMManager.getInstance().login(info.userID, info.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                loginInfo = info;
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public void logout() {
        leaveGroup();
        loginInfo = null;
    }

    public void createRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        if (loginInfo == null) {
            if (callback != null) callback.onError(-1, "not logged in");
            return;
        }
        this.roomID = roomID;
        joinGroup(roomID);
        host = true;
        if (callback != null) callback.onSuccess(roomID);
    }

    /** Joins the room's message group without playing its stream. */
    public void jion(String roomID, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (loginInfo == null) {
            if (callback != null) callback.onError(-1, "not logged in");
            return;
        }
        this.roomID = roomID;
        joinGroup(roomID);
        if (callback != null) callback.onSuccess();
    }

    public void enterRoom(String roomID, String playUrl, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        this.roomID = roomID;
        stopPlayer();
        player = new TXLivePlayer(context);
        player.setPlayerView(view);
        if (player.startPlay(playUrl, PLAY_TYPE_LIVE_FLV) != 0) {
            if (callback != null) callback.onError(-1, "play failed");
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    /** The host's exit ends the room: its viewers get onRoomDestroy through the room's group. */
    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        if (host && group != null) send("destroy", null, "", null);
        stopPlayer();
        leaveGroup();
        previewView = null;
        roomID = null;
        if (callback != null) callback.onSuccess();
    }

    private void stopPlayer() {
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
    }

    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (roomID == null || loginInfo == null) {
            if (callback != null) callback.onError(-1, "not in room");
            return;
        }
        send("text", null, message, callback == null ? null : new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (roomID == null || loginInfo == null) {
            if (callback != null) callback.onError(-1, "not in room");
            return;
        }
        send("custom", cmd, message, callback == null ? null : new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        this.previewView = view;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void pausePusher() {
        pusherPaused = true;
    }

    public void resumePusher() {
        pusherPaused = false;
    }

    public void setCameraMuteImage(int resId) {
        cameraMuteImage = resId;
    }

    /** Beauty is done by the FaceUnity renderer set in setmeiyan; the pusher's own filter stays off. */
    public void setBeautyStyle(int style, int beauty, int white, int ruddy) {
    }

    public void setmeiyan(FURenderer renderer) {
        this.renderer = renderer;
    }

    /** Stops showing a linked (PK) anchor; only the room's own stream is played here. */
    public void stopRemoteView(AnchorInfo anchorInfo) {
    }

    /** Tells the linked anchor userID, through the room's group, that the host ended the link. */
    public void kickoutJoinAnchor(String userID) {
        if (roomID == null || loginInfo == null) return;
        send("kickout", userID, "", null);
    }

    /** Opens the room's IM group (the room's server makes its host the owner, its viewers members) and starts reading what arrives. */
    private void joinGroup(String roomID) {
        leaveGroup();
        group = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomID);
        handler.postDelayed(poll, POLL_MS);
    }

    private void leaveGroup() {
        handler.removeCallbacks(poll);
        group = null;
        host = false;
        seen.clear();
    }

    /** One room message as the group carries it: its kind (text, custom, kickout, destroy), cmd, the sender's name and avatar, and the message. */
    private void send(String kind, String cmd, String message, TIMCallBack callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("mlvb", kind).put("cmd", cmd).put("userName", loginInfo.userName).put("userAvatar", loginInfo.userAvatar).put("msg", message);
        } catch (JSONException e) {
            if (callback != null) callback.onError(-1, e.getMessage());
            return;
        }
        TIMMessage msg = new TIMMessage();
        msg.setText(body.toString());
        group.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                seen.add(sent);
                if (callback != null) callback.onSuccess();
            }
        });
    }

    /** Hands the group's new messages from others to the listener, oldest first, then reads again later. */
    private void receive() {
        TIMConversation from = group;
        String room = roomID;
        if (from == null) return;
        from.getMessage(50, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                for (int i = msgs.size() - 1; i >= 0; i--) {
                    TIMMessage m = msgs.get(i);
                    if (group != from || !seen.add(m) || m.isSelf()) continue;
                    deliver(room, m);
                }
            }
        });
        handler.postDelayed(poll, POLL_MS);
    }

    private void deliver(String room, TIMMessage m) {
        JSONObject body;
        try {
            body = new JSONObject(m.getText());
        } catch (JSONException e) {
            return;
        }
        String kind = body.optString("mlvb", "");
        if (kind.isEmpty()) {
            IMMessageMgr.deliver(m.getText());
            return;
        }
        if (listener == null) return;
        String name = body.optString("userName", ""), avatar = body.optString("userAvatar", ""), msg = body.optString("msg", "");
        if ("text".equals(kind)) {
            listener.onRecvRoomTextMsg(room, m.getSender(), name, avatar, msg);
        } else if ("custom".equals(kind)) {
            listener.onRecvRoomCustomMsg(room, m.getSender(), name, avatar, body.optString("cmd", ""), msg);
        } else if ("kickout".equals(kind) && loginInfo != null && loginInfo.userID.equals(body.optString("cmd"))) {
            listener.onKickoutJoinAnchor();
        } else if ("destroy".equals(kind) && m.getSenderGroupMemberProfile() != null
                && m.getSenderGroupMemberProfile().getRole() == TIMGroupMemberRoleType.ROLE_TYPE_OWNER) {  // only the host ends the room
            listener.onRoomDestroy(room);
        }
    }
}
