/*
 * Model for a reply listing specs: a status string and a list whose items carry only specName.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;
import java.util.List;

public class GuiGeBean implements Serializable {
    private String status;
    private List<ObjBean> obj;

    public String getStatus() { return status; }
    public List<ObjBean> getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String specName;

        public String getSpecName() { return specName; }
    }
}
