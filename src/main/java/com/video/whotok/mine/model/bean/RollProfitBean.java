/*
 * Defines only a nested ListBean holding one string, conent; the outer class itself has no fields
 * or methods.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class RollProfitBean implements Serializable {

    public static class ListBean implements Serializable {
        private String conent;

        public String getConent() {
            return conent;
        }
    }
}
