/*
 * Declares no fields of its own, so only its nested row type is used: a note, an int reason code,
 * key3 and a creation time string.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class Jifen implements Serializable {

    public static class DataBean implements Serializable {
        private String note;
        private int reason;
        private String key3;
        private String createtime;

        public String getNote() {
            return note;
        }

        public int getReason() {
            return reason;
        }

        public String getKey3() {
            return key3;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
