/*
 * Holds an album query response: a status string and a list of photo entries. Each entry has ids,
 * names, a link, a description, a category id, counts, a GPS location, an upload way, an upload
 * time as a long, and audit and delete flags. Both classes are Serializable and expose plain
 * accessors. Each also overrides toString, and the outer one prints the list through each entry's
 * toString, so logging a result shows every photo's fields.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;
import java.util.List;

public class QueryAlbumResult implements Serializable {
    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The concatenation calls list.toString, which for standard lists calls each ListBean's
     * toString. A null list prints as "null" rather than throwing.
     */
    @Override
    public String toString() {
        return "QueryAlbumResult{" +
                "status='" + status + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Serializable so the outer result can still be serialized when the list holds entries.
     */
    public static class ListBean implements Serializable{

        private String id;
        private String photoOldName;
        private String photoUrl;
        private String userId;
        private String photoDescrib;
        private String photoClassifyId;
        private String toNum;
        private String likeNum;
        private String gpsLocation;
        private String uploadWay;
        /**
         * Unlike the other fields, upload time is a long, so any value received for it must fit a
         * long. Its unit is not set by this class.
         */
        private long uploadTime;
        private String auditFlag;
        /**
         * Primitive int, so an entry whose flag was never set reads as 0.
         */
        private int delFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhotoOldName() {
            return photoOldName;
        }

        public void setPhotoOldName(String photoOldName) {
            this.photoOldName = photoOldName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPhotoDescrib() {
            return photoDescrib;
        }

        public void setPhotoDescrib(String photoDescrib) {
            this.photoDescrib = photoDescrib;
        }

        public String getPhotoClassifyId() {
            return photoClassifyId;
        }

        public void setPhotoClassifyId(String photoClassifyId) {
            this.photoClassifyId = photoClassifyId;
        }

        public String getToNum() {
            return toNum;
        }

        public void setToNum(String toNum) {
            this.toNum = toNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getGpsLocation() {
            return gpsLocation;
        }

        public void setGpsLocation(String gpsLocation) {
            this.gpsLocation = gpsLocation;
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

        public String getAuditFlag() {
            return auditFlag;
        }

        public void setAuditFlag(String auditFlag) {
            this.auditFlag = auditFlag;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * Only some string fields are printed inside single quotes: id, photoOldName, photoUrl,
         * userId and photoClassifyId. Description, counts, location, upload way and audit flag are
         * printed bare, so an empty string for one of those shows as nothing between separators.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", photoOldName='" + photoOldName + '\'' +
                    ", photoUrl='" + photoUrl + '\'' +
                    ", userId='" + userId + '\'' +
                    ", photoDescrib=" + photoDescrib +
                    ", photoClassifyId='" + photoClassifyId + '\'' +
                    ", toNum=" + toNum +
                    ", likeNum=" + likeNum +
                    ", gpsLocation=" + gpsLocation +
                    ", uploadWay=" + uploadWay +
                    ", uploadTime=" + uploadTime +
                    ", auditFlag=" + auditFlag +
                    ", delFlag=" + delFlag +
                    '}';
        }
    }
}
