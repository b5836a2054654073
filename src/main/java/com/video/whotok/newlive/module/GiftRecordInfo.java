/*
 * Serializable reply with status, msg and an obj carrying two lists of the same entry type,
 * rewarList and giftList, plus the strings rewardNumber and totalFire. Each entry holds what
 * LiveGiftRecordAdapter binds per row: photo, nickname, gift name and count, all as strings.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;
import java.util.List;

public class GiftRecordInfo implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public String getMsg() { return msg; }
    public static class ObjBean implements Serializable {
        private String rewardNumber;
        /**
         * The getter keeps the spelling rewarList, so callers must use getRewarList.
         */
        private List<GiftListBean> rewarList;
        private String totalFire;
        private List<GiftListBean> giftList;
        public String getRewardNumber() { return rewardNumber; }
        public List<GiftListBean> getRewarList() { return rewarList; }
        public String getTotalFire() { return totalFire; }
        public List<GiftListBean> getGiftList() { return giftList; }
        /**
         * Both lists share this entry type, so either one can be handed to LiveGiftRecordAdapter.
         */
        public static class GiftListBean implements Serializable {
            private String photo;
            private String nickname;
            private String giftName;
            private String giftNum;
            public String getPhoto() { return photo; }
            public String getNickname() { return nickname; }
            public String getGiftName() { return giftName; }
            public String getGiftNum() { return giftNum; }
        }
    }
}
