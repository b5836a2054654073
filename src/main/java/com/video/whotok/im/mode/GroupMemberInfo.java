/*
 * Carries a status, a message and a list of members. Apart from the selection flag nothing has a
 * setter, so values arrive only through reflective filling such as JSON parsing.
 */
package com.video.whotok.im.mode;

import java.io.Serializable;
import java.util.List;

/**
 * A list of group members; type is the member's role (0 member, 1 and 2 administrators, 3 owner).
 */
public class GroupMemberInfo {
    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Serializable, so a member can be written with Java serialization, for example as an Intent
     * extra.
     */
    public static class ObjBean implements Serializable {
        private String userId;
        private String userNo;
        private String nickName;
        private String userPhoto;
        private int type;
        private int forbiddenStatus;
        /**
         * A selection mark used only by the UI. Being transient, it is skipped by Java
         * serialization and, by default, by Gson, so a deserialized copy starts unselected.
         */
        private transient boolean select;

        public String getUserId() {
            return userId;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public int getType() {
            return type;
        }

        public int getForbiddenStatus() {
            return forbiddenStatus;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
