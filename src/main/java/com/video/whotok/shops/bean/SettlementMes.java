/*
 * Model for a settlement summary reply: a status and one object holding an int auditStauts, the
 * amounts rightSettlement, alreadySettlement and waitForSettlement as strings, and a message.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;

public class SettlementMes implements Serializable {
    private ObjBean obj;
    private String status;

    public ObjBean getObj() { return obj; }
    public String getStatus() { return status; }

    public static class ObjBean implements Serializable {
        /**
         * Spelled auditStauts, and the getter keeps the same spelling. As an int it reads 0 when
         * never set.
         */
        private int auditStauts;
        private String rightSettlement;
        private String alreadySettlement;
        private String waitForSettlement;
        private String message;

        public int getAuditStauts() { return auditStauts; }
        public String getRightSettlement() { return rightSettlement; }
        public String getAlreadySettlement() { return alreadySettlement; }
        public String getWaitForSettlement() { return waitForSettlement; }
        public String getMessage() { return message; }
    }
}
