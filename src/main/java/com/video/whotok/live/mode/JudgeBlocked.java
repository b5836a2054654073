/*
 * Wraps a response with a status string, a message and an ObjBean whose fields cover like and gift
 * counts, content and live id, user identity and signature, push addresses, a speak flag, seller
 * display and shop id, linked-user details, and a surplus count. Every member is a plain field
 * with accessors and no checks. The speak flag has two getter and setter pairs that both read and
 * write the same field.
 */
package com.video.whotok.live.mode;

public class JudgeBlocked {

    /**
     * Kept as a raw string; this class never compares or interprets it.
     */
    private String status;
    private String msg;
    /**
     * Null until setObj is called, so callers should check it before reading nested fields.
     */
    private ObjBean obj;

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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested type, so it can be instantiated without a JudgeBlocked instance.
     */
    public static class ObjBean {

        private String likeNum;
        private String giftNum;
        private String content;
        private String liveId;


        private String upgradeLevel;
        private String date;
        private String userId;
        private String evenManNickName;
        /**
         * Defaults to false when never set.
         */
        private boolean isSpeak;
        private String userNo;
        private String userSig;
        private String anchPushUrlRtmp;
        private String anchPushUrlFlv;
        /**
         * Int, so it reads as 0 when never set rather than null.
         */
        private int sellerShow;
        private String shopId;
        private String evenPushUrl;
        private String evenType;
        /**
         * Also an int defaulting to 0; there is no range check, so negative values are stored as
         * given.
         */
        private int surplus;

        public String getEvenType() {
            return evenType;
        }

        public void setEvenType(String evenType) {
            this.evenType = evenType;
        }

        public String getEvenPushUrl() {
            return evenPushUrl;
        }

        public void setEvenPushUrl(String evenPushUrl) {
            this.evenPushUrl = evenPushUrl;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getSellerShow() {
            return sellerShow;
        }

        public void setSellerShow(int sellerShow) {
            this.sellerShow = sellerShow;
        }

        public String getEvenManNickName() {
            return evenManNickName;
        }

        public void setEvenManNickName(String evenManNickName) {
            this.evenManNickName = evenManNickName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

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

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }


        /**
         * First of two accessor pairs for isSpeak, in the isX and setX naming style.
         */
        public boolean isSpeak() {
            return isSpeak;
        }

        public void setSpeak(boolean speak) {
            isSpeak = speak;
        }

        public String getUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(String upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }


        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }


        public int getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }


        /**
         * Second pair over the same field, so a value written with setSpeak is returned here and
         * setIsSpeak is returned by isSpeak.
         */
        public boolean getIsSpeak() {
            return isSpeak;
        }

        public void setIsSpeak(boolean isSpeak) {
            this.isSpeak = isSpeak;
        }


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }


        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getLiveId() {
            return liveId;
        }
    }
}
