/*
 * Holds a dictionary response: a state string and a list of label/value entries, each with a check
 * flag. The flag lets a screen show an entry as selected.
 */
package com.video.whotok.video.bean;

import java.util.List;

/** 字典分类（视频、音乐分类等） */
public class Classify {
    private String state;
    private List<SysDictBean> sysDict;

    public String getState() {
        return state;
    }

    public List<SysDictBean> getSysDict() {
        return sysDict;
    }

    public static class SysDictBean {
        private String label;
        /**
         * value has no setter, while label does, so only the label can be changed after the object
         * is built.
         */
        private String value;
        /**
         * Defaults to false and has a getter only here, so every entry reads as unchecked unless
         * the flag is set when the object is filled.
         */
        private boolean check;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
