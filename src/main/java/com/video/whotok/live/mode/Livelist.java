/*
 * Holds a page of users in a live room: a status, a pkNoOrOff text flag beside obj, and in obj a
 * list of users with a count. Each user carries a photo, gift count, id, nickname, fan count, sex,
 * VIP text, noble level and mute, admin and tiChu flags.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class Livelist implements Serializable {
    private String status;
    private ObjBeans obj;
    private String pkNoOrOff;
    public String getStatus() { return status; }
    public ObjBeans getObj() { return obj; }
    public String getPkNoOrOff() { return pkNoOrOff; }
    public static class ObjBeans implements Serializable {
        private List<ObjBean> list;
        /**
         * Count is kept as text and is not derived from list, so it can differ from list.size().
         */
        private String count;
        public List<ObjBean> getList() { return list; }
        public String getCount() { return count; }
        /**
         * These fields are public as well as having getters, so code can read or write them
         * directly, not only through the setters for id and nickname.
         */
        public static class ObjBean implements Serializable {
            public String photo;
            public String giftNum;
            public String id;
            public String nickname;
            public String userNo;
            public boolean notSpeak;
            public String numberFans;
            public String sex;
            public String isVip;
            /**
             * An int, so a missing level reads as 0.
             */
            public int nobleLevel;
            public boolean superAdmin;
            public boolean tiChu;
            public String getPhoto() { return photo; }
            public String getGiftNum() { return giftNum; }
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            public boolean isNotSpeak() { return notSpeak; }
            public String getNumberFans() { return numberFans; }
            public String getSex() { return sex; }
            public String getIsVip() { return isVip; }
            public int getNobleLevel() { return nobleLevel; }
            public boolean isSuperAdmin() { return superAdmin; }
            public boolean isTiChu() { return tiChu; }
            /**
             * Returns the same value as isNotSpeak(), since both getters read notSpeak.
             */
            public boolean getNotSpeak() { return notSpeak; }
        }
    }
}
