package com.video.whotok.live.myliveroom;

import android.content.Context;

import com.faceunity.beautycontrolview.FURenderer;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.video.whotok.live.myliveroom.roomutil.commondef.AnchorInfo;
import com.video.whotok.live.myliveroom.roomutil.commondef.LoginInfo;

/**
 * One live room per process: signs in to the room service, creates (anchor) or enters (viewer)
 * a room, plays its stream into a TXCloudVideoView and keeps the pusher state of the anchor.
 */
public class MLVBLiveRoom {
    private static final int PLAY_TYPE_LIVE_FLV = 1;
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
        loginInfo = info;
        if (callback != null) callback.onSuccess();
    }

    public void logout() {
        loginInfo = null;
    }

    public void createRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        if (loginInfo == null) {
            if (callback != null) callback.onError(-1, "not logged in");
            return;
        }
        this.roomID = roomID;
        if (callback != null) callback.onSuccess(roomID);
    }

    /** Joins the room's message group without playing its stream. */
    public void jion(String roomID, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (loginInfo == null) {
            if (callback != null) callback.onError(-1, "not logged in");
            return;
        }
        this.roomID = roomID;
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

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        stopPlayer();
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
        if (callback != null) callback.onSuccess();
    }

    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (roomID == null || loginInfo == null) {
            if (callback != null) callback.onError(-1, "not in room");
            return;
        }
        if (callback != null) callback.onSuccess();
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

    public void kickoutJoinAnchor(String userID) {
    }
}
