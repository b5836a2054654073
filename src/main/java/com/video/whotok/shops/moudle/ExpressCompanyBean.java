/*
 * Read-only holder of a status string and a list of courier entries, each entry holding a
 * logistics name and code; getters only, no setters.
 */
package com.video.whotok.shops.moudle;

import java.io.Serializable;
import java.util.List;

public class ExpressCompanyBean implements Serializable {
    private String status;
    private List<CompanyObj> obj;

    public String getStatus() { return status; }
    /**
     * Returns the stored list itself, not a copy, and null if it was never set.
     */
    public List<CompanyObj> getObj() { return obj; }

    public static class CompanyObj implements Serializable {
        private String logisticsName;
        private String logisticsCode;

        public String getLogisticsName() { return logisticsName; }
        public String getLogisticsCode() { return logisticsCode; }
    }
}
