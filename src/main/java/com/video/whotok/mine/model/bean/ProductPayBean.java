/*
 * Holds a parsed payment reply: a status string plus an ObjBean with unitNo and two amounts, all
 * kept as strings. Nothing here assigns the fields, so they stay null until deserialization fills
 * them.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class ProductPayBean implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String unitNo;
        private String usdtAmount;
        private String totalAmount;

        public String getUnitNo() {
            return unitNo;
        }

        public String getUsdtAmount() {
            return usdtAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
