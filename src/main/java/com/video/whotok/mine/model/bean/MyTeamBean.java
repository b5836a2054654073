/*
 * Models a team summary response: a code and message, the owner's profile in a nested MyteamBean,
 * a grade, an upgrade flag and four team counts. Fields are plain values behind accessors, and
 * nothing here checks or computes any relation between the counts. Unset ints read as 0, the
 * boolean as false, and the strings and myteam as null.
 */
package com.video.whotok.mine.model.bean;

public class MyTeamBean {

    private String code;
    private String msg;
    /**
     * Null until set, so reading profile fields through getMyteam() needs a null check first.
     */
    private MyteamBean myteam;
    private int grade;
    /**
     * The getter is isUpgrade, following the boolean accessor form; it reads false when unset.
     */
    private boolean upgrade;
    private int teamCount;
    private int teamVipCount;//下级VIP
    private int teamPushVipCount;//直推VIP
    private int teamPushCount;//直推总人数

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MyteamBean getMyteam() {
        return myteam;
    }

    public void setMyteam(MyteamBean myteam) {
        this.myteam = myteam;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getTeamVipCount() {
        return teamVipCount;
    }

    public void setTeamVipCount(int teamVipCount) {
        this.teamVipCount = teamVipCount;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public int getTeamPushVipCount() {
        return teamPushVipCount;
    }

    public void setTeamPushVipCount(int teamPushVipCount) {
        this.teamPushVipCount = teamPushVipCount;
    }

    public int getTeamPushCount() {
        return teamPushCount;
    }

    public void setTeamPushCount(int teamPushCount) {
        this.teamPushCount = teamPushCount;
    }

    public static class MyteamBean {
        /**
         * Primitive, so it reads 0 when unset and an absent level cannot be expressed.
         */
        private int nobleLevel;
        private String userNo;
        private String photo;
        private String nickname;
        private String id;
        /**
         * Kept as a String even though vipAgentType beside it is an int, so comparing it needs
         * string equality rather than a numeric test.
         */
        private String isVip;
        private int vipAgentType;
        /**
         * Declared last, but its accessors come first; member order has no effect on behaviour
         * here.
         */
        private String teamName;

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNobleLevel() {
            return nobleLevel;
        }

        public void setNobleLevel(int nobleLevel) {
            this.nobleLevel = nobleLevel;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public int getVipAgentType() {
            return vipAgentType;
        }

        public void setVipAgentType(int vipAgentType) {
            this.vipAgentType = vipAgentType;
        }
    }
}
