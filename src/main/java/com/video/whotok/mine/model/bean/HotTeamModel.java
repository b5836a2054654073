/*
 * Response holder with a code string and a list of entries, each holding userId, teamName and
 * photo.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class HotTeamModel implements Serializable {
    /**
     * This holder uses code where most others here use status.
     */
    private String code;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String userId;
        private String teamName;
        private String photo;

        public String getUserId() {
            return userId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
