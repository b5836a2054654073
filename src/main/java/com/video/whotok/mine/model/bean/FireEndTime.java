/*
 * Response holder whose payload has a time string and an address string, with status and message
 * strings alongside.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class FireEndTime implements Serializable {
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
         * The time is a string, so any date arithmetic needs the caller to parse it first.
         */
        private String time;
        private String address;

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }
    }
}
