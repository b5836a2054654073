/*
 * The reply's status field is named state here, not status as in the other replies of this
 * package.
 */
package com.video.whotok.im.mode;

import java.io.Serializable;
import java.util.List;

/**
 * Dictionary entries (label and value) of one dictionary type from the server.
 */
public class SysDict {
    private String state;
    private List<SysDictBean> sysDict;

    public String getState() {
        return state;
    }

    public List<SysDictBean> getSysDict() {
        return sysDict;
    }

    /**
     * Unlike the reply wrapper, entries have setters and are Serializable. Code can therefore
     * build or edit them and hand them on, for example as Intent extras.
     */
    public static class SysDictBean implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
