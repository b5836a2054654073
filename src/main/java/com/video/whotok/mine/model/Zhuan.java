/*
 * Wraps a status, a message and one object with a check flag, two countdown values and two team
 * numbers, all strings.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class Zhuan implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        /**
         * isCheck is a string, not a boolean, so callers compare its text and must handle null.
         */
        private String isCheck;
        /**
         * countDownNum and countDownDay are separate values, and neither is derived from the other
         * here.
         */
        private String countDownNum;
        private String countDownDay;
        /**
         * User and system team numbers are kept apart, so any total is the caller's to compute.
         */
        private String userTurnTeamNum;
        private String sysTurnTeamNum;

        public String getIsCheck() {
            return isCheck;
        }

        public String getCountDownNum() {
            return countDownNum;
        }

        public String getCountDownDay() {
            return countDownDay;
        }

        public String getUserTurnTeamNum() {
            return userTurnTeamNum;
        }

        public String getSysTurnTeamNum() {
            return sysTurnTeamNum;
        }
    }
}
