/*
 * Serializable reply with a status and a list of entries, each describing a user by photo,
 * nickname, userNo and id, with experGrade and sex as ints and experLevel as a string.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;
import java.util.List;

public class RoomAdminBean implements Serializable {
    private String status;
    private List<RoomAdminObj> obj;
    public String getStatus() { return status; }
    public List<RoomAdminObj> getObj() { return obj; }
    public static class RoomAdminObj implements Serializable {
        private String photo;
        private String nickname;
        private int experGrade;
        private String experLevel;
        /**
         * Here sex is an int, unlike the string sex in other replies, so compare it numerically;
         * it reads 0 when absent.
         */
        private int sex;
        private String userNo;
        private String id;
        public String getPhoto() { return photo; }
        public String getNickname() { return nickname; }
        public int getExperGrade() { return experGrade; }
        public String getExperLevel() { return experLevel; }
        public int getSex() { return sex; }
        public String getUserNo() { return userNo; }
        public String getId() { return id; }
    }
}
