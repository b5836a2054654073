/*
 * Wraps a reply made of a status, a message and a list of currencies, each with a name, an id and
 * a numeric ratio.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class CurrencyBean implements Serializable {
    private String status;
    private List<ObjBean> obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String name;
        private String id;
        /**
         * Being a primitive double, the ratio reads 0.0 rather than null when nothing has filled
         * it.
         */
        private double currencyRatio;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public double getCurrencyRatio() {
            return currencyRatio;
        }
    }
}
