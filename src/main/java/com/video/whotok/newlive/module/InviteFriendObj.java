/*
 * Serializable reply with a status and a list of friends, each described by nickname, photo,
 * liveStatus and pkTotal as strings, plus a boolean checkUserPkState. That boolean is the only
 * field with a setter, so a screen can change an entry in place after it is received.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;
import java.util.List;

public class InviteFriendObj implements Serializable {
    private String status;
    private List<FriendListObj> obj;
    public String getStatus() { return status; }
    public List<FriendListObj> getObj() { return obj; }
    public static class FriendListObj implements Serializable {
        private String nickname;
        private String photo;
        private String liveStatus;
        /**
         * A primitive boolean, so it reads false when the reply leaves it out.
         */
        private boolean checkUserPkState;
        private String pkTotal;
        public String getNickname() { return nickname; }
        public String getPhoto() { return photo; }
        public String getLiveStatus() { return liveStatus; }
        public boolean isCheckUserPkState() { return checkUserPkState; }
        public void setCheckUserPkState(boolean checkUserPkState) { this.checkUserPkState = checkUserPkState; }
        public String getPkTotal() { return pkTotal; }
    }
}
