/*
 * Parses a reply whose ObjBean holds two lists: advertisement entries, each an int adveType and an
 * icon string, and dictionary entries, each a label and a value.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;
import java.util.List;

public class LiveBannerAndTitle implements Serializable {
    private ObjBean obj;
    private String status;

    /**
     * getObj and the list getters return null when the reply lacks those parts, so callers must
     * check before iterating.
     */
    public ObjBean getObj() {
        return obj;
    }

    public String getStatus() {
        return status;
    }

    public static class ObjBean implements Serializable {
        private List<AdvetiseListBean> advetiseList;
        private List<DictListBean> dictList;

        public List<AdvetiseListBean> getAdvetiseList() {
            return advetiseList;
        }

        public List<DictListBean> getDictList() {
            return dictList;
        }

        /**
         * DictListBean has setters for both fields, so its entries can be built or relabelled in
         * code, while AdvetiseListBean has no setters at all.
         */
        public static class DictListBean implements Serializable {
            private String label;
            private String value;

            public void setLabel(String label) {
                this.label = label;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }
        }

        public static class AdvetiseListBean implements Serializable {
            /**
             * adveType is an int, so a missing type reads as 0.
             */
            private int adveType;
            private String adveIcon;

            public int getAdveType() {
                return adveType;
            }

            public String getAdveIcon() {
                return adveIcon;
            }
        }
    }
}
