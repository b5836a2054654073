/*
 * Response holder whose payload carries four strings: logisticsName, logisticsCode, logisticsNum
 * and userPhone, with status and message strings alongside.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class LogisticsAboutInfoBean implements Serializable {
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
         * OrderDetailBean.ObjBean has fields with the same four names, but the two types are
         * unrelated. Code written for one cannot take the other without copying.
         */
        private String logisticsName;
        private String logisticsCode;
        private String logisticsNum;
        private String userPhone;

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getUserPhone() {
            return userPhone;
        }
    }
}
