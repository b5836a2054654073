/*
 * Holds a start-live reply: a status, a msg and, in objBean, a room id, live id, content, upgrade
 * level, whereisGoods flag and a list of NoticeLiveObj items. Unlike the other replies, the object
 * is held in a field named objBean with getter getObjBean.
 */
package com.video.whotok.live.mode;

import com.video.whotok.newlive.module.NoticeLiveObj;
import java.io.Serializable;
import java.util.List;

public class StartLive implements Serializable {
    private String status;
    private ObjBean objBean;
    private String msg;
    public String getStatus() { return status; }
    public ObjBean getObjBean() { return objBean; }
    public String getMsg() { return msg; }
    public static class ObjBean implements Serializable {
        private String upgradeLevel;
        private String roomId;
        private String content;
        private boolean whereisGoods;
        /**
         * Null when absent; NoticeLiveObj must also be Serializable for this reply to serialize.
         */
        private List<NoticeLiveObj> patrolContentList;
        private String liveId;
        public String getUpgradeLevel() { return upgradeLevel; }
        public String getRoomId() { return roomId; }
        public String getContent() { return content; }
        public boolean isWhereisGoods() { return whereisGoods; }
        public List<NoticeLiveObj> getPatrolContentList() { return patrolContentList; }
        public String getLiveId() { return liveId; }
    }
}
