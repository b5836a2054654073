/*
 * Response holder with an integer status, a message and a payload of two string values,
 * exChangValue and outFireValue.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class KinflingFeiInfo implements Serializable {
    private int status;
    private ObjBean obj;
    private String msg;

    public int getStatus() {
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
         * Both values are strings, so parse them before arithmetic. Parsing fails on null or
         * non-numeric text.
         */
        private String exChangValue;
        private String outFireValue;

        public String getExChangValue() {
            return exChangValue;
        }

        public String getOutFireValue() {
            return outFireValue;
        }
    }
}
