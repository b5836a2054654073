package com.video.whotok.live.liveroom;

/** The live room a screen implementing LiveRoomActivityInterface works on. */
public class LiveRoom {
}
