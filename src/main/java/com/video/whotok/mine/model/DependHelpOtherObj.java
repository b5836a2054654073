/*
 * Models a reply with a status, a message and a list of user rows, each holding an id, a number, a
 * nickname, a photo and erPsd.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class DependHelpOtherObj implements Serializable {
    private String status;
    private List<DependHelpOtherObj.HelpOtherObj> list;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<DependHelpOtherObj.HelpOtherObj> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Each row must be Serializable for the enclosing reply to serialize, because the reply's list
     * holds these rows.
     */
    public static class HelpOtherObj implements Serializable {
        private String userId;
        private String erPsd;
        private String photo;
        private String nickName;
        private String userNo;

        public String getUserId() {
            return userId;
        }

        public String getErPsd() {
            return erPsd;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserNo() {
            return userNo;
        }

        /**
         * erPsd is the only field with a setter, so callers can overwrite it after the row is
         * built, while every other field stays as first filled.
         */
        public void setErPsd(String erPsd) {
            this.erPsd = erPsd;
        }
    }
}
