/*
 * Pairs a status string with a list of notice rows; each row inherits from
 * NewInformationBean.ObjBean and adds a topping flag, a type, an id and a long creation date.
 */
package com.video.whotok.mine.model;

import com.video.whotok.mine.model.bean.NewInformationBean;

import java.io.Serializable;
import java.util.List;

/**
 * The notices list; a row is the notice InformationActivity shows, with its list fields.
 */
public class InformationBean implements Serializable {
    private String status;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Extending another bean's row lets this notice list reuse that row's inherited fields while
     * adding the four declared here.
     */
    public static class ObjBean extends NewInformationBean.ObjBean {
        private String isTopping;
        private String type;
        private long createDate;
        private String id;

        public String getIsTopping() {
            return isTopping;
        }

        public String getType() {
            return type;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getId() {
            return id;
        }
    }
}
