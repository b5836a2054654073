/*
 * Model for the courier list reply: a status string and a list of couriers, each with a firstCode,
 * a logisticsName and a logisticsCode.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;
import java.util.List;

public class Express implements Serializable {
    private String status;
    private List<ObjBean> obj;

    public String getStatus() { return status; }
    public List<ObjBean> getObj() { return obj; }

    /**
     * Serializable, like the outer class, so instances can travel in Intent extras or Bundles.
     */
    public static class ObjBean implements Serializable {
        private String firstCode;
        private String logisticsName;
        private String logisticsCode;

        public String getFirstCode() { return firstCode; }
        public String getLogisticsName() { return logisticsName; }
        public String getLogisticsCode() { return logisticsCode; }
    }
}
