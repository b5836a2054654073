/*
 * Models the response to a live pull request: status, message and a PullObjBean payload. The
 * payload holds flv and rtmp stream addresses for the anchor, a separate address, type, account
 * and nickname for the linked user, a shop id, a level, college, manager and live flags, a user
 * signature, a like count, a room id, a NoticeLiveObj list and a goods flag. Most values,
 * including yes/no flags such as isLive, isManager and showCollege, are Strings. Only sellerShow
 * (int) and whereisGoods (boolean) are primitives, so those two default to 0 and false when
 * absent.
 */
package com.video.whotok.newlive.module;

import java.util.List;

public class PullLiveObj extends BaseEntityObj {

    private String status;
    private String msg;
    private PullObjBean obj;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PullObjBean getObj() {
        return obj;
    }

    public void setObj(PullObjBean obj) {
        this.obj = obj;
    }

    /**
     * Unlike the outer class, this nested bean extends no base type.
     */
    public static class PullObjBean {

        /**
         * 直播时视频流地址
         */
        private String anchPushUrlFlv;

        /**
         * 直播时视频流地址
         */
        private String anchPushUrlRtmp;

        /**
         * 连麦视频流地址
         */
        private String evenPushUrl;

        /**
         * 店铺Id
         */
        private String shopId;
        /**
         * 用户级别
         */
        private String upgradeLevel;
        /**
         * 是否开通学院
         */
        private String showCollege;
        /**
         * 连麦类型
         */
        private String evenType;
        /**
         * 连麦人账号
         */
        private String evenMan;
        /**
         * 连麦人昵称
         */
        private String evenManNickName;
        /**
         * 是否为房管
         */
        private String isManager;

        /**
         * 用户签名
         */
        private String userSig;

        /**
         * 用户Id
         */
        private String getUserId;

        /**
         * 是否正在直播
         */
        private String isLive;


        /**
         * 卖家展示
         */
        private int sellerShow;

        /**
         * 点赞数
         */
        private String likeNum;

        /**
         * 直播间唯一标识
         */
        private String liveId;

        /**
         * 直播中巡查内容
         */
        private List<NoticeLiveObj> patrolContentList;

        /**
         * 是否显示购物车
         */
        private boolean whereisGoods;

        /**
         * Primitive boolean, so it reads false when the response leaves it out.
         */
        public boolean isWhereisGoods() {
            return whereisGoods;
        }

        public void setWhereisGoods(boolean whereisGoods) {
            this.whereisGoods = whereisGoods;
        }

        /**
         * Manager flag is a String, so callers compare it as text and must handle null.
         */
        public String getIsManager() {
            return isManager;
        }

        public void setIsManager(String isManager) {
            this.isManager = isManager;
        }

        /**
         * Returns the stored reference, not a copy, so changes made through it alter this bean; it
         * is null when never set.
         */
        public List<NoticeLiveObj> getPatrolContentList() {
            return patrolContentList;
        }

        public void setPatrolContentList(List<NoticeLiveObj> patrolContentList) {
            this.patrolContentList = patrolContentList;
        }

        /**
         * Live state is text rather than a boolean, so null, empty and unexpected values all reach
         * the caller as they are.
         */
        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        /**
         * Defaults to 0 when the response leaves it out, since the field is a primitive int.
         */
        public int getSellerShow() {
            return sellerShow;
        }

        public void setSellerShow(int sellerShow) {
            this.sellerShow = sellerShow;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(String upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public String getShowCollege() {
            return showCollege;
        }

        public void setShowCollege(String showCollege) {
            this.showCollege = showCollege;
        }

        public String getEvenType() {
            return evenType;
        }

        public void setEvenType(String evenType) {
            this.evenType = evenType;
        }

        /**
         * Kept apart from the two anchor addresses, so setting one stream address never changes
         * the others.
         */
        public String getEvenPushUrl() {
            return evenPushUrl;
        }

        public void setEvenPushUrl(String evenPushUrl) {
            this.evenPushUrl = evenPushUrl;
        }

        /**
         * The flv and rtmp addresses are stored separately; one may be set while the other stays
         * null.
         */
        public String getAnchPushUrlFlv() {
            return anchPushUrlFlv;
        }

        public void setAnchPushUrlFlv(String anchPushUrlFlv) {
            this.anchPushUrlFlv = anchPushUrlFlv;
        }

        public String getAnchPushUrlRtmp() {
            return anchPushUrlRtmp;
        }

        public void setAnchPushUrlRtmp(String anchPushUrlRtmp) {
            this.anchPushUrlRtmp = anchPushUrlRtmp;
        }

        public String getEvenMan() {
            return evenMan;
        }

        public void setEvenMan(String evenMan) {
            this.evenMan = evenMan;
        }

        public String getEvenManNickName() {
            return evenManNickName;
        }

        public void setEvenManNickName(String evenManNickName) {
            this.evenManNickName = evenManNickName;
        }

        /**
         * Returned exactly as received; this class neither validates nor refreshes it.
         */
        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        /**
         * Accessor for the field named getUserId, which is why the method name holds get twice.
         */
        public String getGetUserId() {
            return getUserId;
        }

        public void setGetUserId(String getUserId) {
            this.getUserId = getUserId;
        }


        /**
         * Reads the content field declared at the end of the class; Java allows the field to come
         * after its accessors.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The like count is a String, so parse it before doing any arithmetic: "12" + 1 as text
         * gives "121", not 13.
         */
        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        private String content;
    }

}
