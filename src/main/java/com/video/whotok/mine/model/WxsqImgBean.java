/*
 * Wraps a status, a message and one object holding a single string, wechars_community.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class WxsqImgBean implements Serializable {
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
        private String wechars_community;

        /**
         * The getter keeps the field's underscore name, so the property reads as
         * getWechars_community.
         */
        public String getWechars_community() {
            return wechars_community;
        }
    }
}
