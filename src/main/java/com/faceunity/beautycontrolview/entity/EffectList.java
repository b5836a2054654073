/*
 * Response shape for one category's effects. The obj field holds the rows, each with an id, a
 * name, an icon address, a bundle link and a type that only its setter touches.
 */
package com.faceunity.beautycontrolview.entity;

import java.util.List;

/**
 * Effects of one category as the server lists them. The downloadlink names the effect bundle;
 * its last path part is the local file name.
 */
public class EffectList {
    /**
     * Has no initializer, so getList returns null until obj is filled in.
     */
    private List<ListBean> obj;

    public List<ListBean> getList() {
        return obj;
    }

    public static class ListBean {
        private String id;
        private String effectsName;
        private String icon;
        private String downloadlink;
        private int type;

        public String getId() {
            return id;
        }

        public String getEffectsName() {
            return effectsName;
        }

        public String getIcon() {
            return icon;
        }

        public String getDownloadlink() {
            return downloadlink;
        }

        public void setDownloadlink(String downloadlink) {
            this.downloadlink = downloadlink;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
