/*
 * Serializable reply with a status and a list of reward entries, each giving a user's nickname,
 * photo and sex, a numeric experGrade and the strings rewardNum and level. Because experGrade is
 * an int, it reads 0 when absent, while the string fields stay null.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;
import java.util.List;

public class PKGiveRewardObj implements Serializable {
    private String status;
    private List<GiveReward> obj;
    public String getStatus() { return status; }
    public List<GiveReward> getObj() { return obj; }
    public static class GiveReward implements Serializable {
        private String nickname;
        private String photo;
        private String sex;
        private int experGrade;
        private String rewardNum;
        private String level;
        public String getNickname() { return nickname; }
        public String getPhoto() { return photo; }
        public String getSex() { return sex; }
        public int getExperGrade() { return experGrade; }
        public String getRewardNum() { return rewardNum; }
        public String getLevel() { return level; }
    }
}
