/*
 * Wraps a status and one object with a team count and a maximum level, both as strings.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class TeamInfor implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String teamNum;
        /**
         * TeamList rows carry the same two fields plus a nickname.
         */
        private String maxLevel;

        public String getTeamNum() {
            return teamNum;
        }

        public String getMaxLevel() {
            return maxLevel;
        }
    }
}
