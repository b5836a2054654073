/*
 * Wraps a status and a list of rows, each a nickname with a team count and a maximum level as
 * strings, with no message field.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class TeamList implements Serializable {
    private String status;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * These numeric-looking fields are strings, so sorting by them needs parsing first.
         */
        private String teamNum;
        private String maxLevel;
        private String nickName;

        public String getTeamNum() {
            return teamNum;
        }

        public String getMaxLevel() {
            return maxLevel;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
