/*
 * Reply holding a status, a msg and a list of entries, each with id, nameZh and
 * nameInternationalAbbr, all kept as strings and exposed only through getters.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class AllCountryBean implements Serializable {
    private String status;
    private List<AllCountryBean.ObjBean> obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    /**
     * Returns null when no obj list was set; nothing here substitutes an empty list.
     */
    public List<AllCountryBean.ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String id;
        private String nameZh;
        private String nameInternationalAbbr;

        public String getId() {
            return id;
        }

        public String getNameZh() {
            return nameZh;
        }

        public String getNameInternationalAbbr() {
            return nameInternationalAbbr;
        }
    }
}
