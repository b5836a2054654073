/*
 * Holds the reply of generalTbPeasConfigList: a status and a list of options, each with an id, a
 * primeCost and a peas string.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class AlieRechargeBean implements Serializable {
    private String status;
    private List<ListBean> list;
    public String getStatus() { return status; }
    public List<ListBean> getList() { return list; }
    public static class ListBean implements Serializable {
        /**
         * The only field with a setter, so callers can mark an item after parsing.
         */
        private boolean selected;
        private String id;
        /**
         * primeCost is a boxed Double that may be null, and unboxing null throws.
         */
        private Double primeCost;
        private String peas;
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public String getId() { return id; }
        public Double getPrimeCost() { return primeCost; }
        public String getPeas() { return peas; }
    }
}
