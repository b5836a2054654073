/*
 * Groups values into a tree of plain holders. The outer Qian keeps a status, a message and one
 * ObjBean. ObjBean keeps scalar values plus three lists, whose elements are TbScoreTaskListBean,
 * ListSeDayBean and VideoInfoBean from the video package. ResourceVideoBean and its nested
 * LiveRoomInfoBean are declared inside ObjBean as separate holders. No method computes anything:
 * every getter returns the field as last set, and every field holds the Java default until its
 * setter runs. Anyone building a tree must therefore set child objects and lists before reading
 * through them.
 */
package com.video.whotok.mine.model;

import com.video.whotok.video.bean.VideoInfoBean;

import java.util.List;

/**
 * purpose:签元
 */

public class Qian {

    /**
     * All three fields start as null. status is a String, so checking it means comparing text
     * after a null guard.
     */
    private String status;
    private String msg;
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

    /**
     * This returns null until setObj has run. On a fresh Qian, getObj().getDay() therefore throws
     * NullPointerException.
     */
    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * This static nested class holds no reference to a Qian. It can be created and filled on its
     * own, then attached with setObj.
     */
    public static class ObjBean {

        /**
         * ObjBean, TbScoreTaskListBean and ResourceVideoBean each hold their own id. Setting one
         * never changes the others.
         */
        private String id;
        private String orderNo;
        private String userLevel;
        private String maxLevel;
        /**
         * day, dayScore and isSingUp are ints, so an unset value reads as 0 and cannot be told
         * apart from a stored 0. The String fields read as null when unset.
         */
        private int day;
        private int dayScore;
        private String taskConfigName;
        private String rewardMoney;
        private String taskLevel;
        /**
         * isSingUp is an int here, while ListSeDayBean.isSingUpDay is a String. Code comparing the
         * two must convert one side first.
         */
        private int isSingUp;
        /**
         * All three lists are stored by reference: each getter returns the very list given to its
         * setter. Adding to or clearing that list from either side changes what this bean holds.
         */
        private List<TbScoreTaskListBean> tbScoreTaskList;
        private List<ListSeDayBean> listSeDay;
        /**
         * The element type is VideoInfoBean from the video package, so anything read from this
         * list exposes that type's members.
         */
        private List<VideoInfoBean> resourceVideo;

        /**
         * maxLevel, like userLevel and taskLevel, is a String, so ordering levels needs parsing.
         * Compared as Strings, "10" sorts before "9".
         */
        public String getMaxLevel() {
            return maxLevel;
        }

        public void setMaxLevel(String maxLevel) {
            this.maxLevel = maxLevel;
        }

        /**
         * A field's position in the class body has no effect: instance fields are visible to every
         * method of the class, wherever they are declared.
         */
        private String isUserAuthen;

        public String getIsUserAuthen() {
            return isUserAuthen;
        }

        public void setIsUserAuthen(String isUserAuthen) {
            this.isUserAuthen = isUserAuthen;
        }

        /**
         * This method reads isUserAddress, which is declared further down. That compiles because a
         * method body may refer to a field declared later in the class.
         */
        public String getIsUserAddress() {
            return isUserAddress;
        }

        public void setIsUserAddress(String isUserAddress) {
            this.isUserAddress = isUserAddress;
        }

        private String isUserAddress;
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String toUserId;

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getTaskConfigName() {
            return taskConfigName;
        }

        public void setTaskConfigName(String taskConfigName) {
            this.taskConfigName = taskConfigName;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public String getTaskLevel() {
            return taskLevel;
        }

        public void setTaskLevel(String taskLevel) {
            this.taskLevel = taskLevel;
        }

        /**
         * ObjBean and TbScoreTaskListBean each have their own orderNo and taskConfigName, so
         * setting one leaves the other unchanged.
         */
        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        /**
         * The getter and setter keep the field's spelling. Any code that looks up members by name
         * must use getIsSingUp and setIsSingUp exactly.
         */
        public int getIsSingUp() {
            return isSingUp;
        }

        /**
         * In every setter here, the parameter shadows the field of the same name. The this. prefix
         * is what makes the assignment reach the field; without it the value would be written back
         * to the parameter and the field would stay at its default.
         */
        public void setIsSingUp(int isSingUp) {
            this.isSingUp = isSingUp;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getDayScore() {
            return dayScore;
        }

        public void setDayScore(int dayScore) {
            this.dayScore = dayScore;
        }

        /**
         * This returns null, not an empty list, until setTbScoreTaskList runs, so any loop over
         * the result needs a null check first.
         */
        public List<TbScoreTaskListBean> getTbScoreTaskList() {
            return tbScoreTaskList;
        }

        public void setTbScoreTaskList(List<TbScoreTaskListBean> tbScoreTaskList) {
            this.tbScoreTaskList = tbScoreTaskList;
        }

        public List<ListSeDayBean> getListSeDay() {
            return listSeDay;
        }

        public void setListSeDay(List<ListSeDayBean> listSeDay) {
            this.listSeDay = listSeDay;
        }

        public List<VideoInfoBean> getResourceVideo() {
            return resourceVideo;
        }

        public void setResourceVideo(List<VideoInfoBean> resourceVideo) {
            this.resourceVideo = resourceVideo;
        }

        /**
         * One element of tbScoreTaskList. Because it is static, it can be created without an
         * ObjBean instance.
         */
        public static class TbScoreTaskListBean {

            /**
             * Every field here except iszhan is a String, including mustFinishNum, rankNo and
             * gainRate. Counting, adding or sorting them requires parsing and a plan for null or
             * non-numeric text. For example, rankNo values "2" and "10" sort as "10" before "2"
             * when compared as Strings.
             */
            private String id;
            private String taskConfigId;
            private String taskConfigName;
            private String taskCode;
            private String taskCodeDesc;
            private String taskCodeConten;
            private String taskCodeName;
            private String mustFinishNum;
            private String rankNo;
            private String isRewardTak;
            private String gainRate;
            private String orderNo;
            private String isUpgrade;
            /**
             * iszhan is the only int in this class, so when unset it reads as 0 while the other
             * fields read as null.
             */
            private int iszhan;

            public int getIszhan() {
                return iszhan;
            }

            public void setIszhan(int iszhan) {
                this.iszhan = iszhan;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTaskConfigId() {
                return taskConfigId;
            }

            public void setTaskConfigId(String taskConfigId) {
                this.taskConfigId = taskConfigId;
            }

            public String getTaskConfigName() {
                return taskConfigName;
            }

            public void setTaskConfigName(String taskConfigName) {
                this.taskConfigName = taskConfigName;
            }

            public String getTaskCode() {
                return taskCode;
            }

            public void setTaskCode(String taskCode) {
                this.taskCode = taskCode;
            }

            public String getTaskCodeDesc() {
                return taskCodeDesc;
            }

            public void setTaskCodeDesc(String taskCodeDesc) {
                this.taskCodeDesc = taskCodeDesc;
            }

            public String getTaskCodeConten() {
                return taskCodeConten;
            }

            public void setTaskCodeConten(String taskCodeConten) {
                this.taskCodeConten = taskCodeConten;
            }

            public String getTaskCodeName() {
                return taskCodeName;
            }

            public void setTaskCodeName(String taskCodeName) {
                this.taskCodeName = taskCodeName;
            }

            public String getMustFinishNum() {
                return mustFinishNum;
            }

            public void setMustFinishNum(String mustFinishNum) {
                this.mustFinishNum = mustFinishNum;
            }

            public String getRankNo() {
                return rankNo;
            }

            public void setRankNo(String rankNo) {
                this.rankNo = rankNo;
            }

            public String getIsRewardTak() {
                return isRewardTak;
            }

            public void setIsRewardTak(String isRewardTak) {
                this.isRewardTak = isRewardTak;
            }

            public String getGainRate() {
                return gainRate;
            }

            public void setGainRate(String gainRate) {
                this.gainRate = gainRate;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getIsUpgrade() {
                return isUpgrade;
            }

            public void setIsUpgrade(String isUpgrade) {
                this.isUpgrade = isUpgrade;
            }
        }

        /**
         * One element of listSeDay. Because it is static, it needs no ObjBean instance.
         */
        public static class ListSeDayBean {

            /**
             * The upper-case names DAY and DAYNAME are matched by getDAY/setDAY and
             * getDAYNAME/setDAYNAME. Any lookup by member name must keep those capitals.
             */
            private int DAY;


            private String DAYNAME;

            /**
             * isSingUpDay is a String that starts as null, unlike the int isSingUp in ObjBean,
             * which starts as 0.
             */
            private String isSingUpDay;

            public String getIsSingUpDay() {
                return isSingUpDay;
            }

            public void setIsSingUpDay(String isSingUpDay) {
                this.isSingUpDay = isSingUpDay;
            }

            /**
             * score and DAY are ints defaulting to 0, while DAYNAME and isSingUpDay default to
             * null.
             */
            private int score;

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }


            public int getDAY() {
                return DAY;
            }

            /**
             * Inside this method the parameter DAY hides the field DAY, so this.DAY is what stores
             * the value.
             */
            public void setDAY(int DAY) {
                this.DAY = DAY;
            }


            public String getDAYNAME() {
                return DAYNAME;
            }

            public void setDAYNAME(String DAYNAME) {
                this.DAYNAME = DAYNAME;
            }

        }

        /**
         * A separate holder for one video record, with its own nested LiveRoomInfoBean. Because it
         * is static, it can be created without an ObjBean.
         */
        public static class ResourceVideoBean {

            private String id;
            private String userId;
            private String videoOldName;
            private String videoDescribe;
            private String videoUrl;
            private int isOpen;
            private String classifyId;
            private String workTeamIntroduce;
            private String backAudio;
            private String districtNo;
            private String uploadWay;
            /**
             * uploadTime is a long, so values above Integer.MAX_VALUE (2147483647) fit without
             * overflow. The other counters in this class are ints.
             */
            private long uploadTime;
            private int auditFlag;
            private int delFlag;
            /**
             * likeNum, toNum and playNum are ints, while rewardNum and commentNum further down are
             * Strings. Summing counts across them means parsing the String ones and handling null.
             */
            private int likeNum;
            private int toNum;
            private int playNum;
            private String linkAd;
            /**
             * Fields typed Object accept any value, such as a String, a number or a nested
             * structure. A caller must check the runtime type with instanceof before casting, or a
             * ClassCastException is thrown.
             */
            private Object videoTag;
            private String videoTitle;
            private Object isTop;
            private Object topOrder;
            private String videoId;
            private String videoSuffix;
            private Object videoUploadId;
            private String longitude;
            private String latitude;
            private String photo;
            private String rewardNum;
            private String commentNum;
            private Object shareUrl;
            /**
             * isLike, isFans, isCollection, isVip and isRelate are ints, not booleans, so callers
             * test them against numbers. When unset they read as 0.
             */
            private int isLike;
            private int isFans;
            private Object longOrShort;
            private String nickName;
            private int isCollection;
            private String hash;
            private int vipType;
            private int vipLevel;
            private int isVip;
            private Object gpsPosition;
            private Object opUserId;
            private Object goodsIds;
            private int isRelate;
            private Object viewUserId;
            private int nobleLevel;
            private int randomNo;
            private Object userNo;
            private Object videoAudit;
            /**
             * videoWidth, videoHeight, iconWidth and iconHeight are ints defaulting to 0.
             * Computing width / height in int arithmetic throws ArithmeticException when height is
             * 0. Integer division also truncates: 1080 / 1920 yields 0, not 0.5625, so cast to
             * double first.
             */
            private int videoWidth;
            private int videoHeight;
            private int iconWidth;
            private int iconHeight;
            /**
             * This stays null until setLiveRoomInfo runs, and reading its members without a null
             * check throws NullPointerException.
             */
            private LiveRoomInfoBean liveRoomInfo;
            private Object phone;
            /**
             * Because goods is declared as List<?>, elements can be read only as Object, and
             * through this reference the compiler rejects adding anything but null. The setter
             * accepts a list of any element type.
             */
            private List<?> goods;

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

            public String getVideoOldName() {
                return videoOldName;
            }

            public void setVideoOldName(String videoOldName) {
                this.videoOldName = videoOldName;
            }

            public String getVideoDescribe() {
                return videoDescribe;
            }

            public void setVideoDescribe(String videoDescribe) {
                this.videoDescribe = videoDescribe;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public String getClassifyId() {
                return classifyId;
            }

            public void setClassifyId(String classifyId) {
                this.classifyId = classifyId;
            }

            public String getWorkTeamIntroduce() {
                return workTeamIntroduce;
            }

            public void setWorkTeamIntroduce(String workTeamIntroduce) {
                this.workTeamIntroduce = workTeamIntroduce;
            }

            public String getBackAudio() {
                return backAudio;
            }

            public void setBackAudio(String backAudio) {
                this.backAudio = backAudio;
            }

            public String getDistrictNo() {
                return districtNo;
            }

            public void setDistrictNo(String districtNo) {
                this.districtNo = districtNo;
            }

            public String getUploadWay() {
                return uploadWay;
            }

            public void setUploadWay(String uploadWay) {
                this.uploadWay = uploadWay;
            }

            public long getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(long uploadTime) {
                this.uploadTime = uploadTime;
            }

            public int getAuditFlag() {
                return auditFlag;
            }

            public void setAuditFlag(int auditFlag) {
                this.auditFlag = auditFlag;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getToNum() {
                return toNum;
            }

            public void setToNum(int toNum) {
                this.toNum = toNum;
            }

            public int getPlayNum() {
                return playNum;
            }

            public void setPlayNum(int playNum) {
                this.playNum = playNum;
            }

            public String getLinkAd() {
                return linkAd;
            }

            public void setLinkAd(String linkAd) {
                this.linkAd = linkAd;
            }

            public Object getVideoTag() {
                return videoTag;
            }

            public void setVideoTag(Object videoTag) {
                this.videoTag = videoTag;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public void setVideoTitle(String videoTitle) {
                this.videoTitle = videoTitle;
            }

            public Object getIsTop() {
                return isTop;
            }

            public void setIsTop(Object isTop) {
                this.isTop = isTop;
            }

            public Object getTopOrder() {
                return topOrder;
            }

            public void setTopOrder(Object topOrder) {
                this.topOrder = topOrder;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getVideoSuffix() {
                return videoSuffix;
            }

            public void setVideoSuffix(String videoSuffix) {
                this.videoSuffix = videoSuffix;
            }

            public Object getVideoUploadId() {
                return videoUploadId;
            }

            public void setVideoUploadId(Object videoUploadId) {
                this.videoUploadId = videoUploadId;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getRewardNum() {
                return rewardNum;
            }

            public void setRewardNum(String rewardNum) {
                this.rewardNum = rewardNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public Object getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(Object shareUrl) {
                this.shareUrl = shareUrl;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getIsFans() {
                return isFans;
            }

            public void setIsFans(int isFans) {
                this.isFans = isFans;
            }

            public Object getLongOrShort() {
                return longOrShort;
            }

            public void setLongOrShort(Object longOrShort) {
                this.longOrShort = longOrShort;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getIsCollection() {
                return isCollection;
            }

            public void setIsCollection(int isCollection) {
                this.isCollection = isCollection;
            }

            public String getHash() {
                return hash;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public int getVipType() {
                return vipType;
            }

            public void setVipType(int vipType) {
                this.vipType = vipType;
            }

            public int getVipLevel() {
                return vipLevel;
            }

            public void setVipLevel(int vipLevel) {
                this.vipLevel = vipLevel;
            }

            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public Object getGpsPosition() {
                return gpsPosition;
            }

            public void setGpsPosition(Object gpsPosition) {
                this.gpsPosition = gpsPosition;
            }

            public Object getOpUserId() {
                return opUserId;
            }

            public void setOpUserId(Object opUserId) {
                this.opUserId = opUserId;
            }

            public Object getGoodsIds() {
                return goodsIds;
            }

            public void setGoodsIds(Object goodsIds) {
                this.goodsIds = goodsIds;
            }

            public int getIsRelate() {
                return isRelate;
            }

            public void setIsRelate(int isRelate) {
                this.isRelate = isRelate;
            }

            public Object getViewUserId() {
                return viewUserId;
            }

            public void setViewUserId(Object viewUserId) {
                this.viewUserId = viewUserId;
            }

            public int getNobleLevel() {
                return nobleLevel;
            }

            public void setNobleLevel(int nobleLevel) {
                this.nobleLevel = nobleLevel;
            }

            public int getRandomNo() {
                return randomNo;
            }

            public void setRandomNo(int randomNo) {
                this.randomNo = randomNo;
            }

            public Object getUserNo() {
                return userNo;
            }

            public void setUserNo(Object userNo) {
                this.userNo = userNo;
            }

            public Object getVideoAudit() {
                return videoAudit;
            }

            public void setVideoAudit(Object videoAudit) {
                this.videoAudit = videoAudit;
            }

            public int getVideoWidth() {
                return videoWidth;
            }

            public void setVideoWidth(int videoWidth) {
                this.videoWidth = videoWidth;
            }

            public int getVideoHeight() {
                return videoHeight;
            }

            public void setVideoHeight(int videoHeight) {
                this.videoHeight = videoHeight;
            }

            public int getIconWidth() {
                return iconWidth;
            }

            public void setIconWidth(int iconWidth) {
                this.iconWidth = iconWidth;
            }

            public int getIconHeight() {
                return iconHeight;
            }

            public void setIconHeight(int iconHeight) {
                this.iconHeight = iconHeight;
            }

            public LiveRoomInfoBean getLiveRoomInfo() {
                return liveRoomInfo;
            }

            public void setLiveRoomInfo(LiveRoomInfoBean liveRoomInfo) {
                this.liveRoomInfo = liveRoomInfo;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public List<?> getGoods() {
                return goods;
            }

            public void setGoods(List<?> goods) {
                this.goods = goods;
            }

            /**
             * This static class, nested inside ResourceVideoBean, is reachable as
             * Qian.ObjBean.ResourceVideoBean.LiveRoomInfoBean. It can be constructed without any
             * outer instance.
             */
            public static class LiveRoomInfoBean {

                /**
                 * id is Object here but a String in ResourceVideoBean. equals between them is true
                 * only if this Object holds a String with the same text.
                 */
                private Object id;
                private String userId;
                private String roomNo;
                private String roomName;
                private String roomDescribe;
                /**
                 * createDate and updateDate are Object, so their form is whatever was stored.
                 * Callers must inspect the runtime type before formatting or comparing them.
                 */
                private Object createDate;
                /**
                 * This playNum is separate from ResourceVideoBean.playNum; each bean keeps its own
                 * value, and setting one does not update the other.
                 */
                private int playNum;
                private int auditStatus;
                /**
                 * auditStatus, liveStatus, delFlag, roomType, resourceLive and liveAudit are ints
                 * defaulting to 0. A status that was never set therefore reads the same as one
                 * explicitly set to 0.
                 */
                private int liveStatus;
                private String updateUser;
                private Object updateDate;
                private int delFlag;
                private String photo;
                private String nickName;
                private int roomType;
                private String roomPicUrl;
                private String liveId;
                private String roomTypeName;
                /**
                 * goodsIds is a String here but Object in ResourceVideoBean, so a value moved
                 * between the two needs a type check or conversion.
                 */
                private String goodsIds;
                /**
                 * The accessors repeat this field's spelling exactly, as getResouceType and
                 * setResouceType. resourceLive below is a separate int field.
                 */
                private String resouceType;
                private int resourceLive;
                private int liveAudit;
                /**
                 * rtmp, flv, m3u8 and maxpv are independent Strings. Nothing here requires any of
                 * them to be set, so each may be null when read.
                 */
                private String rtmp;
                private String flv;
                private String m3u8;
                private String maxpv;

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getRoomNo() {
                    return roomNo;
                }

                public void setRoomNo(String roomNo) {
                    this.roomNo = roomNo;
                }

                public String getRoomName() {
                    return roomName;
                }

                public void setRoomName(String roomName) {
                    this.roomName = roomName;
                }

                public String getRoomDescribe() {
                    return roomDescribe;
                }

                public void setRoomDescribe(String roomDescribe) {
                    this.roomDescribe = roomDescribe;
                }

                public Object getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(Object createDate) {
                    this.createDate = createDate;
                }

                public int getPlayNum() {
                    return playNum;
                }

                public void setPlayNum(int playNum) {
                    this.playNum = playNum;
                }

                public int getAuditStatus() {
                    return auditStatus;
                }

                public void setAuditStatus(int auditStatus) {
                    this.auditStatus = auditStatus;
                }

                public int getLiveStatus() {
                    return liveStatus;
                }

                public void setLiveStatus(int liveStatus) {
                    this.liveStatus = liveStatus;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public Object getUpdateDate() {
                    return updateDate;
                }

                public void setUpdateDate(Object updateDate) {
                    this.updateDate = updateDate;
                }

                public int getDelFlag() {
                    return delFlag;
                }

                public void setDelFlag(int delFlag) {
                    this.delFlag = delFlag;
                }

                public String getPhoto() {
                    return photo;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public int getRoomType() {
                    return roomType;
                }

                public void setRoomType(int roomType) {
                    this.roomType = roomType;
                }

                public String getRoomPicUrl() {
                    return roomPicUrl;
                }

                public void setRoomPicUrl(String roomPicUrl) {
                    this.roomPicUrl = roomPicUrl;
                }

                public String getLiveId() {
                    return liveId;
                }

                public void setLiveId(String liveId) {
                    this.liveId = liveId;
                }

                public String getRoomTypeName() {
                    return roomTypeName;
                }

                public void setRoomTypeName(String roomTypeName) {
                    this.roomTypeName = roomTypeName;
                }

                public String getGoodsIds() {
                    return goodsIds;
                }

                public void setGoodsIds(String goodsIds) {
                    this.goodsIds = goodsIds;
                }

                public String getResouceType() {
                    return resouceType;
                }

                public void setResouceType(String resouceType) {
                    this.resouceType = resouceType;
                }

                public int getResourceLive() {
                    return resourceLive;
                }

                public void setResourceLive(int resourceLive) {
                    this.resourceLive = resourceLive;
                }

                public int getLiveAudit() {
                    return liveAudit;
                }

                public void setLiveAudit(int liveAudit) {
                    this.liveAudit = liveAudit;
                }

                public String getRtmp() {
                    return rtmp;
                }

                public void setRtmp(String rtmp) {
                    this.rtmp = rtmp;
                }

                public String getFlv() {
                    return flv;
                }

                public void setFlv(String flv) {
                    this.flv = flv;
                }

                public String getM3u8() {
                    return m3u8;
                }

                public void setM3u8(String m3u8) {
                    this.m3u8 = m3u8;
                }

                public String getMaxpv() {
                    return maxpv;
                }

                /**
                 * Like every setter in this tree, this stores the given reference as is, with no
                 * trimming, validation or copying.
                 */
                public void setMaxpv(String maxpv) {
                    this.maxpv = maxpv;
                }
            }
        }
    }
}
