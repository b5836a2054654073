/*
 * Holds a response with status, msg and one ShiShangSysBean of int counters, levels and flags,
 * plus two String values. Both classes extend BaseEntityObj. Every field has a getter and setter
 * with no checks or derived values, so nothing here compares the paired user, team and sys values.
 */
package com.video.whotok.mine.model;

import com.video.whotok.newlive.module.BaseEntityObj;

public class DependSysObj extends BaseEntityObj {

    private String status;
    private String msg;
    private ShiShangSysBean obj;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ShiShangSysBean getObj() {
        return obj;
    }

    public void setObj(ShiShangSysBean obj) {
        this.obj = obj;
    }

    /**
     * A non-static inner class, so Java code must create it through a DependSysObj instance.
     */
    public class ShiShangSysBean extends BaseEntityObj{

        /**
         * Unset int fields read as 0, so a missing value cannot be told apart from a real zero.
         */
        private int sysDirectRegard;
        private int upgradeLevel;
        /**
         * A String kept alongside the int nobleLevel; nothing here keeps the two consistent.
         */
        private String nobleString;
        private int teamDirectRegard;
        private int sysTeamRegard;
        private int userDirectRegard;
        private int nobleLevel;
        private int sysUpgradeLevel;
        /**
         * isCheck is an int while isCustomer is a String, so the two flags have to be tested in
         * different ways.
         */
        private int isCheck;
        private String isCustomer;
        /**
         * Counters have no bounds; negative values pass through the setters unchanged.
         */
        private int communityFiveCount;
        private int sysCommunityNum;

        public int getSysCommunityNum() {
            return sysCommunityNum;
        }

        public void setSysCommunityNum(int sysCommunityNum) {
            this.sysCommunityNum = sysCommunityNum;
        }

        public int getCommunityFiveCount() {
            return communityFiveCount;
        }

        public void setCommunityFiveCount(int communityFiveCount) {
            this.communityFiveCount = communityFiveCount;
        }

        public String getIsCustomer() {
            return isCustomer;
        }

        public void setIsCustomer(String isCustomer) {
            this.isCustomer = isCustomer;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public int getSysDirectRegard() {
            return sysDirectRegard;
        }

        public void setSysDirectRegard(int sysDirectRegard) {
            this.sysDirectRegard = sysDirectRegard;
        }

        public int getUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(int upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public String getNobleString() {
            return nobleString;
        }

        public void setNobleString(String nobleString) {
            this.nobleString = nobleString;
        }

        public int getTeamDirectRegard() {
            return teamDirectRegard;
        }

        public void setTeamDirectRegard(int teamDirectRegard) {
            this.teamDirectRegard = teamDirectRegard;
        }

        public int getSysTeamRegard() {
            return sysTeamRegard;
        }

        public void setSysTeamRegard(int sysTeamRegard) {
            this.sysTeamRegard = sysTeamRegard;
        }

        public int getUserDirectRegard() {
            return userDirectRegard;
        }

        public void setUserDirectRegard(int userDirectRegard) {
            this.userDirectRegard = userDirectRegard;
        }

        public int getNobleLevel() {
            return nobleLevel;
        }

        public void setNobleLevel(int nobleLevel) {
            this.nobleLevel = nobleLevel;
        }

        public int getSysUpgradeLevel() {
            return sysUpgradeLevel;
        }

        public void setSysUpgradeLevel(int sysUpgradeLevel) {
            this.sysUpgradeLevel = sysUpgradeLevel;
        }

    }
}
