/*
 * Reply with a state string and the ranked user list that HotSearchAdapter binds; each user entry
 * is Serializable, so it can be passed on whole, while the outer reply is not.
 */
package com.video.whotok.news.bean;

import java.io.Serializable;
import java.util.List;

/** Ranking of users. */
public class Actor {
    private String state;
    private List<RankUserBean> rankUser;

    public String getState() { return state; }
    public List<RankUserBean> getRankUser() { return rankUser; }

    public static class RankUserBean implements Serializable {
        private String id;
        private String nickname;
        private String photo;
        /**
         * An int, so it reads 0 when absent; likeNum below stays a string.
         */
        private int numberFans;
        private String likeNum;

        public String getId() { return id; }
        public String getNickname() { return nickname; }
        public String getPhoto() { return photo; }
        public int getNumberFans() { return numberFans; }
        public String getLikeNum() { return likeNum; }
    }
}
