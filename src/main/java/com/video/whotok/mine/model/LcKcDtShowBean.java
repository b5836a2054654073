/*
 * Wraps a status, a message and one object with an int level and four counts kept as strings.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class LcKcDtShowBean implements Serializable {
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
         * scrollHighLevel is the only numeric field; it defaults to 0, while the string counts
         * default to null.
         */
        private int scrollHighLevel;
        /**
         * The counts arrive as strings, so summing the silver, gold and drill numbers needs
         * parsing, and a null count must be handled first.
         */
        private String silverNum;
        private String goldNum;
        private String drillNum;
        private String changeProfit;

        public int getScrollHighLevel() {
            return scrollHighLevel;
        }

        public String getSilverNum() {
            return silverNum;
        }

        public String getGoldNum() {
            return goldNum;
        }

        public String getDrillNum() {
            return drillNum;
        }

        public String getChangeProfit() {
            return changeProfit;
        }
    }
}
