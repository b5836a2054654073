/*
 * Serializable reply holding a status and an obj whose giftNum count is kept as a string; obj is
 * null when absent.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;

public class FireDouNumObj implements Serializable {
    private String status;
    private ObjBean obj;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public static class ObjBean implements Serializable {
        private String giftNum;
        public String getGiftNum() { return giftNum; }
    }
}
