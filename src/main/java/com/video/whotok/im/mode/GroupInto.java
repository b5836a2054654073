/*
 * Read-only model of the findIsClanGRoup reply: status, msg and a list of groups, each with id,
 * name and photo.
 */
package com.video.whotok.im.mode;

import java.util.List;

/**
 * The teams (clan groups) a user has joined.
 */
public class GroupInto {
    private String status;
    private String msg;
    /**
     * Named list, not obj as in the sibling reply models.
     */
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String groupId;
        private String groupName;
        private String groupPhoto;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupPhoto() {
            return groupPhoto;
        }
    }
}
