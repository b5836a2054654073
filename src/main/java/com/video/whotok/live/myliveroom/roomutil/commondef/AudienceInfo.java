package com.video.whotok.live.myliveroom.roomutil.commondef;

import java.io.Serializable;

/** A viewer who entered or left the room (the listeners only take note of the event). */
public class AudienceInfo implements Serializable {
}
