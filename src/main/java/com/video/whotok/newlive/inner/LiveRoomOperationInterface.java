/*
 * Callbacks for live pull success or failure (an int code plus a message), joining another
 * LiveRoom, closing the room, and two further state events.
 */
package com.video.whotok.newlive.inner;

import com.video.whotok.live.mode.LiveRoom;

public interface LiveRoomOperationInterface {

    void pullLiveSuccess();

    void pullLiveFail(int code, String errMsg);

    void joinOtherRoom(LiveRoom.ObjBean objBean);

    void clickFragmentCloseRoomView();

    void laHeiOrTiChuRoom(int code);
    void lianMaiState(boolean isOnly);
}
