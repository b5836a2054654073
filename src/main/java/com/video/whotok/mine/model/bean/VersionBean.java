/*
 * Parses a version reply with status and message strings and a DataBean holding versionCode.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String status;
    private DataBean data;
    private String msg;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        /**
         * versionCode is a string that is null when absent, so any numeric comparison needs a null
         * check and parsing first.
         */
        private String versionCode;

        public String getVersionCode() {
            return versionCode;
        }
    }
}
