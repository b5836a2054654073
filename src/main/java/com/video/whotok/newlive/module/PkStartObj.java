/*
 * Models a PK start response: status and message strings plus a PKStartData payload. The payload
 * holds a start time, a PK duration, two punishment values, the caller's own details id and a
 * server timestamp. Every field except the details id is a primitive long, so a value missing from
 * the payload reads as 0 rather than null. No units or relations between the times are enforced
 * here.
 */
package com.video.whotok.newlive.module;

public class PkStartObj extends BaseEntityObj {
    /**
     * 状态码
     */
    private String status;
    /**
     * 消息
     */
    private String msg;
    /**
     * 对象
     */
    private PKStartData obj;

    /**
     * Status is text; a success check has to compare strings.
     */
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

    public PKStartData getObj() {
        return obj;
    }

    public void setObj(PKStartData obj) {
        this.obj = obj;
    }


    /**
     * Pk开始参数对象
     */
    public static class PKStartData extends BaseEntityObj {
        /**
         * 开始时间
         */
        private long startTime;

        /**
         * 惩罚时间
         */
        private long punishmentTime;
        /**
         * 自己的详情Id
         */
        private String ownDetailsId;
        /**
         * pk时间
         */
        private long pkTime;

        /**
         * A separate long from punishmentTime; the two are read and written independently, and
         * neither is derived from the other.
         */
        private long punishMent;

        /**
         * 服务器时间戳
         */
        private long serverTime;

        public long getPunishMent() {
            return punishMent;
        }

        public void setPunishMent(long punishMent) {
            this.punishMent = punishMent;
        }

        /**
         * Raw long stored as given; this class neither checks it for a negative value nor converts
         * units.
         */
        public long getPkTime() {
            return pkTime;
        }

        public void setPkTime(long pkTime) {
            this.pkTime = pkTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getPunishmentTime() {
            return punishmentTime;
        }

        public void setPunishmentTime(long punishmentTime) {
            this.punishmentTime = punishmentTime;
        }

        /**
         * The only String in the payload, so it is the only field that can be null.
         */
        public String getOwnDetailsId() {
            return ownDetailsId;
        }

        public void setOwnDetailsId(String ownDetailsId) {
            this.ownDetailsId = ownDetailsId;
        }

        /**
         * Stored separately from startTime; any elapsed-time calculation has to combine the two
         * outside this class.
         */
        public long getServerTime() {
            return serverTime;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }
    }
}
