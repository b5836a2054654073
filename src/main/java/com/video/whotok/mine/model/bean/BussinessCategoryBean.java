/*
 * Response holder for a list of name and id pairs, plus a status string and a message string, all
 * exposed read-only.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class BussinessCategoryBean implements Serializable {
    private String status;
    private List<BussinessCategoryBean.ObjBean> obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<BussinessCategoryBean.ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String name;
        /**
         * The id is kept as a string, so callers compare it with equals rather than numerically.
         */
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
