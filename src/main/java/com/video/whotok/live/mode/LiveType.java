/*
 * Holds a room's access settings: in obj an int liveType, a password, an isPass flag and a price
 * as a double. isPass is a string, not a boolean, so callers compare its text.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class LiveType implements Serializable {
    private String status;
    private ObjBean obj;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public static class ObjBean implements Serializable {
        private int liveType;
        private String livePassWord;
        private String isPass;
        private double liveMoney;
        public int getLiveType() { return liveType; }
        public String getLivePassWord() { return livePassWord; }
        public String getIsPass() { return isPass; }
        public double getLiveMoney() { return liveMoney; }
    }
}
