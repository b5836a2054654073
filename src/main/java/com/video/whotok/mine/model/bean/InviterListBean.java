/*
 * Response holder for a list of entries, each with a nickname and an inviteNum, plus status and
 * message strings.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class InviterListBean implements Serializable {
    private String status;
    private List<ObjBean> obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String nickname;
        /**
         * A string, so sorting or summing needs parsing. String order differs from numeric order:
         * for example, "10" sorts before "9".
         */
        private String inviteNum;

        public String getNickname() {
            return nickname;
        }

        public String getInviteNum() {
            return inviteNum;
        }
    }
}
