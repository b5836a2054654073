/*
 * Extends BaseEntityObj with one list of CaoGaoDataObj entries, null until set; the getter returns
 * that same list, so edits to it are shared.
 */
package com.video.whotok.video.bean;

import com.video.whotok.newlive.module.BaseEntityObj;

import java.util.ArrayList;

public class DraftDataBean extends BaseEntityObj {
    private ArrayList<CaoGaoDataObj> draftList;

    public ArrayList<CaoGaoDataObj> getDraftList() {
        return draftList;
    }

    public void setDraftList(ArrayList<CaoGaoDataObj> draftList) {
        this.draftList = draftList;
    }
}
