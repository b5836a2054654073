/*
 * Models a PK stop response: status, message and a PKStopData payload with both sides' fire values
 * as strings. The toString methods build a readable dump, with the outer one nesting the inner
 * one's output.
 */
package com.video.whotok.newlive.module;

public class PkStopObj extends BaseEntityObj {

    /**
     * 状态码
     */
    private String status;
    /**
     * 消息
     */
    private String msg;
    /**
     * 火力数据对象
     */
    private PKStopData obj;

    @Override
    public String toString() {
        // Concatenating obj calls PKStopData.toString, or prints null if obj is unset; for
        // example, status "1", msg "ok", own "5", rival "3" gives PkStopObj{status='1', msg='ok',
        // obj=PKStopData{ownFire='5', rivalFire='3'}}.
        return "PkStopObj{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                '}';
    }

    public PKStopData getObj() {
        return obj;
    }

    public void setObj(PKStopData obj) {
        this.obj = obj;
    }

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

    public static class PKStopData extends BaseEntityObj {
        /**
         * 自己火力
         */
        private String ownFire;
        /**
         * 对方火力
         */
        private String rivalFire;

        /**
         * Fire values are strings and may be null; parse them before working out which side is
         * ahead.
         */
        public String getOwnFire() {
            return ownFire;
        }

        public void setOwnFire(String ownFire) {
            this.ownFire = ownFire;
        }

        public String getRivalFire() {
            return rivalFire;
        }

        public void setRivalFire(String rivalFire) {
            this.rivalFire = rivalFire;
        }

        @Override
        public String toString() {
            return "PKStopData{" +
                    "ownFire='" + ownFire + '\'' +
                    ", rivalFire='" + rivalFire + '\'' +
                    '}';
        }
    }
}
