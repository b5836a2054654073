/*
 * Models a fans list response: a message, an int status and a list of relation entries that add an
 * isFocusFan int to the person, time, nickname and photo fields. Three entry fields are typed
 * Object, so callers must check and cast whatever they read from them. Accessors store and return
 * references as given.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, along with its nested ListBean, so an instance whose list has elements can be
 * serialized.
 */
public class MyFansBean implements Serializable {

    private String msg;
    private int status;
    /**
     * Null until set; the caller's list is kept as is, so mutating it afterwards changes this
     * bean.
     */
    private List<ListBean> list;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * No serialVersionUID is declared here or in the outer class, so the runtime derives one from
     * each class's members; adding or removing a member makes earlier serialized forms fail to
     * load with InvalidClassException.
     */
    public static class ListBean implements Serializable {

        /**
         * Whatever is stored here must itself be serializable, or serializing a bean that holds it
         * throws NotSerializableException; the same holds for the other two Object fields.
         */
        private Object id;
        private String firstRelatePerson;
        private String relatedPerson;
        private long relateTime;
        private String firstRelatePersonNikeName;
        private String firstRelatePersonPhoto;
        private Object relatedPersonNikeName;
        private Object relatedPersonPhoto;
        /**
         * Unset reads as 0, indistinguishable from an explicit 0.
         */
        private int isFocusFan;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getFirstRelatePerson() {
            return firstRelatePerson;
        }

        public void setFirstRelatePerson(String firstRelatePerson) {
            this.firstRelatePerson = firstRelatePerson;
        }

        public String getRelatedPerson() {
            return relatedPerson;
        }

        public void setRelatedPerson(String relatedPerson) {
            this.relatedPerson = relatedPerson;
        }

        public long getRelateTime() {
            return relateTime;
        }

        public void setRelateTime(long relateTime) {
            this.relateTime = relateTime;
        }

        public String getFirstRelatePersonNikeName() {
            return firstRelatePersonNikeName;
        }

        public void setFirstRelatePersonNikeName(String firstRelatePersonNikeName) {
            this.firstRelatePersonNikeName = firstRelatePersonNikeName;
        }

        public String getFirstRelatePersonPhoto() {
            return firstRelatePersonPhoto;
        }

        public void setFirstRelatePersonPhoto(String firstRelatePersonPhoto) {
            this.firstRelatePersonPhoto = firstRelatePersonPhoto;
        }

        public Object getRelatedPersonNikeName() {
            return relatedPersonNikeName;
        }

        public void setRelatedPersonNikeName(Object relatedPersonNikeName) {
            this.relatedPersonNikeName = relatedPersonNikeName;
        }

        public Object getRelatedPersonPhoto() {
            return relatedPersonPhoto;
        }

        public void setRelatedPersonPhoto(Object relatedPersonPhoto) {
            this.relatedPersonPhoto = relatedPersonPhoto;
        }

        public int getIsFocusFan() {
            return isFocusFan;
        }

        public void setIsFocusFan(int isFocusFan) {
            this.isFocusFan = isFocusFan;
        }
    }
}
