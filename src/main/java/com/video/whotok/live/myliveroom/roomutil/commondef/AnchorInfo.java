/*
 * Plain serializable record of an anchor's identity, profile, room, live record, PK type and
 * stream URL fields, all public and read and filled by other code.
 */
package com.video.whotok.live.myliveroom.roomutil.commondef;

import java.io.Serializable;

public class AnchorInfo implements Serializable {
    public String userID;
    public String userAvatar;
    public String userName;
    public String roomNo;
    public String liveRecId;
    public String sex;
    public String pkType;
    public String accelerateURL;
}
