/*
 * Holds the reply of queryLiveInvestList. Its rows sit in a top-level list rather than in
 * obj.rankList. Each row has an int position num, VIP and nobleLevel fields, a string totalMoney
 * and a settable isAttention.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class BangDanZBJZList implements Serializable {
    private String status;
    private List<ListBean> list;
    public String getStatus() { return status; }
    public List<ListBean> getList() { return list; }
    public static class ListBean implements Serializable {
        private int num;
        private String photo;
        private String isVip;
        /**
         * nobleLevel and num are ints, so missing values read as 0; isVip is a string.
         */
        private int nobleLevel;
        private String nickname;
        private String totalMoney;
        private int isAttention;
        private String userId;
        public int getNum() { return num; }
        public String getPhoto() { return photo; }
        public String getIsVip() { return isVip; }
        public int getNobleLevel() { return nobleLevel; }
        public String getNickname() { return nickname; }
        public String getTotalMoney() { return totalMoney; }
        public int getIsAttention() { return isAttention; }
        public void setIsAttention(int isAttention) { this.isAttention = isAttention; }
        public String getUserId() { return userId; }
    }
}
