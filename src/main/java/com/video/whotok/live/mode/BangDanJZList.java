package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class BangDanJZList implements Serializable {
    private String status;
    private ObjBean obj;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public static class ObjBean implements Serializable {
        private List<RankListBean> rankList;
        public List<RankListBean> getRankList() { return rankList; }
        public static class RankListBean implements Serializable {
            private String rankNum;
            private String photo;
            private String nickname;
            private String totalPeas;
            private int isAttention;
            private String userId;
            public String getRankNum() { return rankNum; }
            public String getPhoto() { return photo; }
            public String getNickname() { return nickname; }
            public String getTotalPeas() { return totalPeas; }
            public int getIsAttention() { return isAttention; }
            public void setIsAttention(int isAttention) { this.isAttention = isAttention; }
            public String getUserId() { return userId; }
        }
    }
}
