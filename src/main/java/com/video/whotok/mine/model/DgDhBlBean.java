/*
 * Holds a status and a single object that carries one ratio as a double.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class DgDhBlBean implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * Unlike a CurrencyBean row, this carries a lone ratio with no name or id, and it reads
         * 0.0 when unset.
         */
        private double currencyRatio;

        public double getCurrencyRatio() {
            return currencyRatio;
        }
    }
}
