/*
 * Holds one video entry: its urls, title, description and sizes, the uploader's profile and VIP
 * data, counts of likes, plays and rewards, the viewer's like, collection and follow flags, linked
 * goods, and a draft marker for entries built locally. Almost every member is a plain getter or
 * setter; getCommentNum alone adds logic, turning a missing count into "0". It implements
 * Serializable, so whole instances, goods list included, can be written with Java serialization as
 * long as every value held is serializable.
 */
package com.video.whotok.video.bean;

import android.text.TextUtils;

import com.video.whotok.mine.model.GoodsList;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it and earlier serialized copies then fail to read back.
 */
public class VideoInfoBean implements Serializable {


    /**
     * The primitive level, flag and count fields read 0, and distance reads 0.0, until set, while
     * the String fields read null, so an unset int flag can't be told apart from one set to 0.
     */
    private int vipLevel;//会员等级
    private int isVip; // 是否VIP
    private float distance;//距离
    private int page;//页数
    private int isRelate;//是否关联的商品
    private int nobleLevel; // 贵族等级
    private String userNo;//用户号
    private String randomNo;
    /**
     * Its getter is isWhereisGoods, keeping the whole field name after the is prefix.
     */
    private boolean whereisGoods;

    private String id;//视频列表id
    private String userId;//视频用户
    private String videoOldName;
    private String videoDescribe;//视频描述
    private String videoUrl;//视频地址
    /**
     * isOpen and delFlag are strings while auditFlag is an int, so each must be compared in its
     * own type.
     */
    private String isOpen;//是否公开
    private String classifyId;//所属分类
    private String workTeamIntroduce;//工作团队介绍
    private String backAudio;//背景音乐
    private String uploadWay;//上传方式
    private String uploadTime;//上传时间
    private int auditFlag;//是否通过审核
    private String delFlag;//是否删除
    private int likeNum;//收到点赞数
    private int toNum;//收到打赏 次数
    /**
     * Kept as a String, unlike the int likeNum, toNum and playNum, and it alone gets a default on
     * read.
     */
    private String commentNum;//评论总数
    private int playNum;//播放次数
    private String iconVideoUrl;//视频图片
    private String videoTitle;//视屏标题
    private String topOrder;//是否顶置
    private String videoId;//视频流ID
    private String videoSuffix;//视频格式
    private String longitude;//经度
    private String latitude;//纬度
    private String photo;//用户图像
    private String nickName;
    private String shareUrl;//分享链接

    private int isCollection;//是否收藏
    private int isLike; //是否点过赞
    private int vipType;// 用户身份
    private int isFans;// 是否关注



    /**
     * Its accessors are isDraft and setDraft, so the setter name drops the field's is prefix.
     */
    private boolean isDraft = false;//数据是否是草稿箱的(非网络数据)

    /**
     * An int defaulting to 0, only stored and returned.
     */
    private int sellerShow;

    //店铺 id
    private String shopId;

    //排序num
    private int sortNum;

    //视屏 宽 高
    private String videoWidth;
    /**
     * Video and icon widths and heights are strings, so code doing layout math must parse them and
     * handle null or non-numeric text itself.
     */
    private String videoHeight;
    private String iconWidth;
    private String iconHeight;

    //商品
    private List<GoodsList.ObjBean> goods;


    public boolean isWhereisGoods() {
        return whereisGoods;
    }

    public void setWhereisGoods(boolean whereisGoods) {
        this.whereisGoods = whereisGoods;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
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

    /**
     * Returns the stored list itself, or null if never set, so callers must check for null before
     * iterating.
     */
    public List<GoodsList.ObjBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsList.ObjBean> goods) {
        this.goods = goods;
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

    /**
     * Returns the float as stored; nothing here computes it from longitude and latitude.
     */
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getIsRelate() {
        return isRelate;
    }

    public void setIsRelate(int isRelate) {
        this.isRelate = isRelate;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getRandomNo() {
        return randomNo;
    }

    public void setRandomNo(String randomNo) {
        this.randomNo = randomNo;
    }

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

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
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

    public String getUploadWay() {
        return uploadWay;
    }

    public void setUploadWay(String uploadWay) {
        this.uploadWay = uploadWay;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(int auditFlag) {
        this.auditFlag = auditFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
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

    public String getIconVideoUrl() {
        return iconVideoUrl;
    }

    public void setIconVideoUrl(String iconVideoUrl) {
        this.iconVideoUrl = iconVideoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getTopOrder() {
        return topOrder;
    }

    public void setTopOrder(String topOrder) {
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

    /**
     * Coordinates are kept as strings, so neither range nor format is checked.
     */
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

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so either returns "0"; a
     * null or "" count gives "0", while "12" comes back as "12". A blank such as " " is not empty
     * and is returned unchanged.
     */
    public String getCommentNum() {
        if (TextUtils.isEmpty(commentNum)){
            return "0";
        }
        return commentNum;
    }

    /**
     * Stores the value as given, null or empty included; the switch to "0" happens only when
     * reading.
     */
    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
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

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }
}
