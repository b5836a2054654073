/*
 * Read-only model of a group listing reply: status, msg and a list of groups. Each group has text
 * fields, int flags and its own status.
 */
package com.video.whotok.im.mode;

import java.util.List;

/**
 * A page of groups (my groups, search results, recommended groups).
 */
public class GroupList {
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

    public static class ObjBean {
        private String groupId;
        private String groupName;
        private String groupNo;
        private String groupPhoto;
        private String groupContent;
        /**
         * createTime is text here, while the comment model uses a long in milliseconds.
         */
        private String createTime;
        private int isCharge;
        private int chargePeas;
        private int isPass;
        private int isClan;
        /**
         * isInGroup and the other is* fields are ints with no meaning given here, so callers
         * compare the raw values.
         */
        private int isInGroup;
        private int groupMod;
        /**
         * A per-group int, separate from the reply's outer String status; the two are different
         * checks.
         */
        private int status;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        /**
         * The only setter, so groupName is the one field a caller can change after reading the
         * reply.
         */
        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public String getGroupPhoto() {
            return groupPhoto;
        }

        public String getGroupContent() {
            return groupContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsCharge() {
            return isCharge;
        }

        public int getChargePeas() {
            return chargePeas;
        }

        public int getIsPass() {
            return isPass;
        }

        public int getIsClan() {
            return isClan;
        }

        public int getIsInGroup() {
            return isInGroup;
        }

        public int getGroupMod() {
            return groupMod;
        }

        public int getStatus() {
            return status;
        }
    }
}
