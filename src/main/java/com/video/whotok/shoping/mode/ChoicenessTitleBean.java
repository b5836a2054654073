/*
 * Response model for selectBySysDict: a state string and a list of dictionary entries.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ChoicenessTitleBean implements Serializable {
    private String state;
    private List<SysDict> sysDict;

    public String getState() { return state; }
    public List<SysDict> getSysDict() { return sysDict; }

    public static class SysDict implements Serializable {
        /**
         * sort is a primitive int, so an entry without it reads as 0.
         */
        private int sort;
        private String label;
        private String value;

        public int getSort() { return sort; }
        public String getLabel() { return label; }
        public String getValue() { return value; }
    }
}
