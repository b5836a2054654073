/*
 * Parses a user-list reply: an int status and entries carrying id, nickname, user number, photo,
 * levels, a VIP flag, a creation date and a phone.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class TuModel implements Serializable {
    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String nickname;
        private String userNo;
        private String photo;
        private String upgradeLevel;
        /**
         * isVip and upgradeLevel are strings, while nobleLevel is an int, so comparisons must use
         * the matching type. A missing nobleLevel reads as 0, and a missing string reads as null.
         */
        private String isVip;
        private int nobleLevel;
        /**
         * createDate is a long with no unit given here; when missing it reads as 0.
         */
        private long createDate;
        private String phone;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUpgradeLevel() {
            return upgradeLevel;
        }

        public String getIsVip() {
            return isVip;
        }

        public int getNobleLevel() {
            return nobleLevel;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getPhone() {
            return phone;
        }
    }
}
