/*
 * Wraps a status and a list of reward rows, each linking a goods id, a photo and a description
 * with an end date string and a rank.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class UserGift implements Serializable {
    private String status;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String goodsId;
        private String goodsPhoto;
        private String goodsDescribe;
        /**
         * The end date comes already formatted as text, unlike the long times elsewhere.
         */
        private String endRewardDateStr;
        /**
         * rankNo is an int, so a missing rank reads as 0, which a caller cannot tell apart from a
         * real zero.
         */
        private int rankNo;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsPhoto() {
            return goodsPhoto;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public String getEndRewardDateStr() {
            return endRewardDateStr;
        }

        public int getRankNo() {
            return rankNo;
        }
    }
}
