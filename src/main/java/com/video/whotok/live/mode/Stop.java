package com.video.whotok.live.mode;

/** Reply to stopping a live broadcast; its body is not read. */
public class Stop extends BaseData {
}
