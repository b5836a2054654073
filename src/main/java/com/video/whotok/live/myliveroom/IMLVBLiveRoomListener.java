/*
 * Declares the events MLVBLiveRoom raises and the callbacks its calls finish with. Every event has
 * an empty default, and of them MLVBLiveRoom raises only the room text and custom messages,
 * onKickoutJoinAnchor and onRoomDestroy, all from its poll of the room's group. Each callback type
 * pairs onError(code, text) with onSuccess, and every shown call reports through one of them or,
 * when given null, not at all.
 */
package com.video.whotok.live.myliveroom;

import android.os.Bundle;

import com.video.whotok.live.myliveroom.roomutil.commondef.AnchorInfo;
import com.video.whotok.live.myliveroom.roomutil.commondef.AudienceInfo;

/** Room events from MLVBLiveRoom, plus the callbacks of its calls. A screen overrides what it needs. */
public interface IMLVBLiveRoomListener {
    default void onError(int errorCode, String errorMsg, Bundle extraInfo) {
    }

    default void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    default void onDebugLog(String line) {
    }

    /**
     * Raised on the other members when the host calls exitRoom; roomId is the room id captured
     * when that poll began.
     */
    default void onRoomDestroy(String roomId) {
    }

    default void onAnchorEnter(AnchorInfo anchorInfo) {
    }

    default void onAnchorExit(AnchorInfo anchorInfo) {
    }

    default void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    default void onAudienceExit(AudienceInfo audienceInfo) {
    }

    default void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
    }

    /**
     * Raised only on the user whose id a kickout message names, and it carries no details.
     */
    default void onKickoutJoinAnchor() {
    }

    default void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    default void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    /** A text message of the room; message is the JSON body the sender built. */
    default void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
    }

    /** A custom (cmd) message of the room, such as a gift; message is its JSON body. */
    default void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
    }

    /**
     * MLVBLiveRoom passes -1 as errCode for its own checks, such as a missing user or not being
     * logged in, and passes IM's own code otherwise.
     */
    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        /**
         * roomID is returned exactly as it was passed to createRoom.
         */
        void onSuccess(String roomID);
    }

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
