/*
 * Carries a status string and a list of relation records, each record pairing a first person with
 * a related person by id, with a time value and each side's nickname and photo. Values are plain
 * fields set and read through accessors with no checks, so callers get back exactly the references
 * they stored. The two toString methods nest, so printing a Friend prints the whole tree.
 */
package com.video.whotok.mine.model.bean;

import java.util.List;

public class Friend {

    private String status;
    /**
     * Stays null until setList is called, so callers iterating it must check for null first; the
     * setter keeps the caller's list object rather than a copy, so later changes to that list show
     * through here.
     */
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Relies on the list's own toString, which for standard lists prints each element through
        // ListBean.toString; a status of "1" with an empty list prints Friend{status='1',
        // list=[]}, and a null list prints list=null.
        return "Friend{" +
                "status='" + status + '\'' +
                ", list=" + list +
                '}';
    }

    public static class ListBean {

        private String id;
        private String firstRelatePerson;
        private String relatedPerson;
        /**
         * A primitive long, so it reads as 0 when never set, and 0 cannot be told apart from a
         * missing value.
         */
        private long relateTime;
        private String firstRelatePersonNikeName;
        private String firstRelatePersonPhoto;
        private String relatedPersonNikeName;
        private String relatedPersonPhoto;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getRelatedPersonNikeName() {
            return relatedPersonNikeName;
        }

        public void setRelatedPersonNikeName(String relatedPersonNikeName) {
            this.relatedPersonNikeName = relatedPersonNikeName;
        }

        public String getRelatedPersonPhoto() {
            return relatedPersonPhoto;
        }

        public void setRelatedPersonPhoto(String relatedPersonPhoto) {
            this.relatedPersonPhoto = relatedPersonPhoto;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", firstRelatePerson='" + firstRelatePerson + '\'' +
                    ", relatedPerson='" + relatedPerson + '\'' +
                    ", relateTime=" + relateTime +
                    ", firstRelatePersonNikeName=" + firstRelatePersonNikeName +
                    ", firstRelatePersonPhoto=" + firstRelatePersonPhoto +
                    ", relatedPersonNikeName='" + relatedPersonNikeName + '\'' +
                    ", relatedPersonPhoto='" + relatedPersonPhoto + '\'' +
                    '}';
        }
    }
}
