/*
 * Read-only summary reply. The two fire amounts are doubles and so can carry fractions, while the
 * scroll count is a whole int. Values are set only when the reply is parsed.
 */
package com.video.whotok.kindling.bean;

/** 火种总览：释放、冻结与传送中的卷轴数 */
public class QuaryLindlingInfo {
    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private double activeFire;
        private double frozenFire;
        private int conductScroll;

        public double getActiveFire() {
            return activeFire;
        }

        public double getFrozenFire() {
            return frozenFire;
        }

        public int getConductScroll() {
            return conductScroll;
        }
    }
}
