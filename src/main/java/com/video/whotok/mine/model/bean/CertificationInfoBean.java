/*
 * Response holder whose payload object holds a single idNumber string, alongside status and
 * message strings.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class CertificationInfoBean implements Serializable {
    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null if the response has no payload, so check it before calling getIdNumber.
     */
    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String idNumber;

        public String getIdNumber() {
            return idNumber;
        }
    }
}
