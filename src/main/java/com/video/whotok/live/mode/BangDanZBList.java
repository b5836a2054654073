package com.video.whotok.live.mode;

/** The hosts' ranking reply: the same fields as BangDanJZList's givers' ranking (a host's row adds its room). */
public class BangDanZBList extends BangDanJZList {
}
