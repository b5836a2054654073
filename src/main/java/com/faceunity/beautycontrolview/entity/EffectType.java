/*
 * Response shape for the category list: obj holds rows of id and display name, and getList returns
 * null while obj is unset.
 */
package com.faceunity.beautycontrolview.entity;

import java.util.List;

/** Effect categories as the server lists them. */
public class EffectType {
    private List<ListBean> obj;

    public List<ListBean> getList() {
        return obj;
    }

    public static class ListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
