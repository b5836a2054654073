/*
 * Collects the fields that describe a video for upload, all fourteen kept as strings, ids and
 * coordinates included. There is no constructor beyond the default, no toString and no checking,
 * so every value is null until its setter runs and is handed back exactly as stored.
 */
package com.video.whotok.video.bean;

public class UploadVideo {

    private String backAudio;
    private String classifyId;
    /**
     * The underscore in the name carries into getDistrict_no and setDistrict_no, so renaming the
     * field means renaming both accessors.
     */
    private String district_no;
    private String iconVideoUrl;
    /**
     * Latitude and longitude are stored as text, so no range or number format is enforced; a
     * caller holding doubles must convert them itself.
     */
    private String latitude;
    private String longitude;
    private String userId;
    private String videoDescribe;
    private String videoId;
    private String videoOldName;
    private String videoSuffix;
    private String videoTag;
    private String videoTitle;
    private String workTeamIntroduce;

    /**
     * The accessors follow an order unrelated to the field order and hold no logic beyond reading
     * or writing one field.
     */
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

    public String getDistrict_no() {
        return district_no;
    }

    public void setDistrict_no(String district_no) {
        this.district_no = district_no;
    }

    public String getIconVideoUrl() {
        return iconVideoUrl;
    }

    public void setIconVideoUrl(String iconVideoUrl) {
        this.iconVideoUrl = iconVideoUrl;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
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
}
