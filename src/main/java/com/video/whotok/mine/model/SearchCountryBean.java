/*
 * Wraps a status, a message and a list of country results, each giving two name strings, nameZh
 * and nameInternationalAbbr.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class SearchCountryBean implements Serializable {
    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Rows declare no id, so a result is identified only by its names.
     */
    public static class ObjBean implements Serializable {
        private String nameZh;
        private String nameInternationalAbbr;

        public String getNameZh() {
            return nameZh;
        }

        public String getNameInternationalAbbr() {
            return nameInternationalAbbr;
        }
    }
}
