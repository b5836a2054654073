/*
 * Response listing noble options as id, name, price and remarks entries under a status string.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;
import java.util.List;

public class NobleList implements Serializable {
    private String status;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String id;
        private String nobleName;
        /**
         * Price is kept as text, so any arithmetic or comparison needs an explicit parse first.
         */
        private String price;
        private String remarks;

        public String getId() {
            return id;
        }

        public String getNobleName() {
            return nobleName;
        }

        public String getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
