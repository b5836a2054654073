/*
 * Carries a list of SysDictBean entries together with a state string. Both are plain fields set
 * and read through accessors, and sysDict stays null until it is set.
 */
package com.video.whotok.mine.model.bean.respond;

import com.video.whotok.mine.model.bean.SysDictBean;

import java.util.List;

public class DataDictionaryResult {
    private List<SysDictBean> sysDict;

    private String state;

    public List<SysDictBean> getSysDict() {
        return sysDict;
    }

    public void setSysDict(List<SysDictBean> sysDict) {
        this.sysDict = sysDict;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
