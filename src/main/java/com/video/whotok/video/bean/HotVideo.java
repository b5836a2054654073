/*
 * Holds a video feed response: an int status and a list of DataBean entries. Each entry describes
 * one video: author, media and cover URLs, location, counters, media sizes and several boolean
 * flags. It can also carry one attached comment. DataBean and its nested comment are both
 * Serializable, so a whole entry can be stored or passed on as one object.
 */
package com.video.whotok.video.bean;

import java.io.Serializable;
import java.util.List;

/** 视频列表（推荐、关注、附近） */
public class HotVideo {
    /**
     * The status here is an int, unlike the String status in the other response beans, so it is
     * compared with == rather than equals.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a String, primitive or Serializable type, so Java serialization of an entry
     * succeeds.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String userId;
        private String nickName;
        private String photo;
        private String videoUrl;
        private String iconVideoUrl;
        private String videoDescribe;
        private String sceneId;
        private String advertUrl;
        /**
         * Coordinates are strings and must be parsed before use, e.g. Double.parseDouble("31.2")
         * for distance math.
         */
        private String latitude;
        private String longitude;
        /**
         * The counters are strings, so changing one means parsing and formatting it, e.g. "12"
         * becomes Integer.parseInt("12") + 1 and then String.valueOf gives "13"; a non-numeric
         * value throws NumberFormatException.
         */
        private String likeNum;
        private String toNum;
        private String commentNum;
        /**
         * The snake_case field and its getAudit_time/setAudit_time accessors share one spelling,
         * so a rename must change all three together.
         */
        private String audit_time;
        private String shopId;
        /**
         * sellerShow and sortNum are ints that default to 0 when not set.
         */
        private int sellerShow;
        private int sortNum;
        /**
         * Sizes are strings; an aspect ratio needs parsing first, e.g. 720 / 1280 gives 0.5625.
         */
        private String videoWidth;
        private String videoHeight;
        private String iconWidth;
        private String iconHeight;
        /**
         * These flags default to false when not set.
         */
        private boolean like;
        private boolean live;
        private boolean fans;
        private boolean relate;
        private boolean whereisGoods;
        /**
         * nearby has a getter but no setter, unlike the other flags.
         */
        private boolean nearby;
        /**
         * Null unless a comment is attached, so callers must check it before reading its fields.
         */
        private VideoCommentBean videoComment;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getIconVideoUrl() {
            return iconVideoUrl;
        }

        public void setIconVideoUrl(String iconVideoUrl) {
            this.iconVideoUrl = iconVideoUrl;
        }

        public String getVideoDescribe() {
            return videoDescribe;
        }

        public void setVideoDescribe(String videoDescribe) {
            this.videoDescribe = videoDescribe;
        }

        public String getSceneId() {
            return sceneId;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        public String getAdvertUrl() {
            return advertUrl;
        }

        public void setAdvertUrl(String advertUrl) {
            this.advertUrl = advertUrl;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getToNum() {
            return toNum;
        }

        public void setToNum(String toNum) {
            this.toNum = toNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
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

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public String getVideoWidth() {
            return videoWidth;
        }

        public void setVideoWidth(String videoWidth) {
            this.videoWidth = videoWidth;
        }

        public String getVideoHeight() {
            return videoHeight;
        }

        public void setVideoHeight(String videoHeight) {
            this.videoHeight = videoHeight;
        }

        public String getIconWidth() {
            return iconWidth;
        }

        public void setIconWidth(String iconWidth) {
            this.iconWidth = iconWidth;
        }

        public String getIconHeight() {
            return iconHeight;
        }

        public void setIconHeight(String iconHeight) {
            this.iconHeight = iconHeight;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public boolean isFans() {
            return fans;
        }

        public void setFans(boolean fans) {
            this.fans = fans;
        }

        public boolean isRelate() {
            return relate;
        }

        public void setRelate(boolean relate) {
            this.relate = relate;
        }

        public boolean isWhereisGoods() {
            return whereisGoods;
        }

        public void setWhereisGoods(boolean whereisGoods) {
            this.whereisGoods = whereisGoods;
        }

        public boolean isNearby() {
            return nearby;
        }

        /**
         * Returns null when the entry has no attached comment.
         */
        public VideoCommentBean getVideoComment() {
            return videoComment;
        }

        public void setVideoComment(VideoCommentBean videoComment) {
            this.videoComment = videoComment;
        }

        /**
         * Read-only from the app's side: nickname, photo and content have getters only. It must
         * stay Serializable, because a non-null videoComment is written along with its DataBean.
         */
        public static class VideoCommentBean implements Serializable {
            private String nickname;
            private String photo;
            private String content;

            public String getNickname() {
                return nickname;
            }

            public String getPhoto() {
                return photo;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
