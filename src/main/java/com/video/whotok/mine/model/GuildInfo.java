/*
 * Holds a response of status, msg and one ObjBean with level, count, money, cycle and time values.
 * ObjBean is a static nested class of plain int fields plus one Object. Each field has a getter
 * and setter, with no checks and no derived values.
 */
package com.video.whotok.mine.model;

public class GuildInfo {

    private String status;
    private String msg;
    private ObjBean obj;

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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so it can be built without a GuildInfo instance.
     */
    public static class ObjBean {

        private int level;
        /**
         * nextlevel and nextIsLeve are stored separately; nothing here derives either one from
         * level.
         */
        private int nextlevel;
        private int nextIsLeve;
        /**
         * Unlike the int sysMoney, myMoney is an Object, so it may hold a number, a String or
         * null. Callers must check its type before casting.
         */
        private Object myMoney;
        private int sysMoney;
        private int myNumber;
        /**
         * Unset ints read as 0, so a missing maxed, cycle, pastTime or firstFive cannot be told
         * apart from zero.
         */
        private int maxed;
        private int sysNumber;
        private int cycle;
        private int pastTime;
        private int firstFive;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getNextlevel() {
            return nextlevel;
        }

        public void setNextlevel(int nextlevel) {
            this.nextlevel = nextlevel;
        }

        public int getMyNumber() {
            return myNumber;
        }

        public void setMyNumber(int myNumber) {
            this.myNumber = myNumber;
        }

        public int getSysNumber() {
            return sysNumber;
        }

        public void setSysNumber(int sysNumber) {
            this.sysNumber = sysNumber;
        }

        public Object getMyMoney() {
            return myMoney;
        }

        public void setMyMoney(Object myMoney) {
            this.myMoney = myMoney;
        }

        public int getSysMoney() {
            return sysMoney;
        }

        public void setSysMoney(int sysMoney) {
            this.sysMoney = sysMoney;
        }

        public int getNextIsLeve() {
            return nextIsLeve;
        }

        public void setNextIsLeve(int nextIsLeve) {
            this.nextIsLeve = nextIsLeve;
        }

        public int getMaxed() {
            return maxed;
        }

        public void setMaxed(int maxed) {
            this.maxed = maxed;
        }

        public int getCycle() {
            return cycle;
        }

        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        public int getPastTime() {
            return pastTime;
        }

        public void setPastTime(int pastTime) {
            this.pastTime = pastTime;
        }

        public int getFirstFive() {
            return firstFive;
        }

        public void setFirstFive(int firstFive) {
            this.firstFive = firstFive;
        }
    }
}
