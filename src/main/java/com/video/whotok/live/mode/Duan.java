/*
 * Holds a status, a message and an obj whose only field, upgradeLevel, is a string.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class Duan implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public String getMsg() { return msg; }
    public static class ObjBean implements Serializable {
        private String upgradeLevel;
        public String getUpgradeLevel() { return upgradeLevel; }
    }
}
