/*
 * Parses a member-list reply with code, counts and message as strings, and a list whose entries
 * reuse TeamList.ObjBean.
 */
package com.video.whotok.mine.model.bean;

import com.video.whotok.mine.model.TeamList;
import java.io.Serializable;
import java.util.List;

public class RangerMember implements Serializable {
    private String code;
    private String vipCount;
    private String count;
    private List<ListBean> list;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getVipCount() {
        return vipCount;
    }

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Adds no members to its parent, so each list entry has exactly the parent's fields and
     * accessors.
     */
    public static class ListBean extends TeamList.ObjBean {
    }
}
