/*
 * Read-only model of the queryGroupNewMessage reply. status and msg wrap one ObjBean holding the
 * group's text fields, numeric flags, counters and member list. There are no setters, and the
 * primitive fields stay 0 unless the reply sets them. Callers check status before reading obj.
 */
package com.video.whotok.im.mode;

import java.util.List;

/**
 * A group's details as the group detail screens show them.
 */
public class GroupDetail {
    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String name;
        private String groupNo;
        private String photo;
        private String video;
        private String content;
        /**
         * label/labelName and type/typeName are separate fields, and nothing here keeps either
         * pair in step.
         */
        private String label;
        private String labelName;
        private int type;
        private String typeName;
        /**
         * groupMod and groupMode are distinct fields that differ by one letter. Each getter
         * returns only its own value, so pick carefully.
         */
        private int groupMod;
        private int groupMode;
        private int groupMemberType;
        /**
         * isCharge, isPass and isClan are ints, not booleans, and this model gives no meaning to
         * their values.
         */
        private int isCharge;
        /**
         * chargePeas is stored as received, whatever isCharge holds.
         */
        private int chargePeas;
        private int isPass;
        private int isClan;
        private int praisePoints;
        private int remark;
        /**
         * The two A/B administrator pairs are four independent ints. Nothing here checks a current
         * value against its total.
         */
        private int currentAdministratorA;
        private int currentAdministratorB;
        private int totalAdministratorA;
        private int totalAdministratorB;
        /**
         * A long count kept apart from the list, so it need not equal getGroupMemberVos().size().
         * For example, a reply could list 10 members with this set to 200.
         */
        private long groupMemberVosSize;
        private List<GroupMemberVosBean> groupMemberVos;

        public String getName() {
            return name;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public String getPhoto() {
            return photo;
        }

        public String getVideo() {
            return video;
        }

        public String getContent() {
            return content;
        }

        public String getLabel() {
            return label;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getGroupMod() {
            return groupMod;
        }

        public int getGroupMode() {
            return groupMode;
        }

        public int getGroupMemberType() {
            return groupMemberType;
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

        public int getPraisePoints() {
            return praisePoints;
        }

        public int getRemark() {
            return remark;
        }

        public int getCurrentAdministratorA() {
            return currentAdministratorA;
        }

        public int getCurrentAdministratorB() {
            return currentAdministratorB;
        }

        public int getTotalAdministratorA() {
            return totalAdministratorA;
        }

        public int getTotalAdministratorB() {
            return totalAdministratorB;
        }

        public long getGroupMemberVosSize() {
            return groupMemberVosSize;
        }

        public List<GroupMemberVosBean> getGroupMemberVos() {
            return groupMemberVos;
        }
    }
}
