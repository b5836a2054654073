/*
 * Holds a state string and a list of SysDictBean entries; CategoryPresentImpl receives it from
 * getCategory and passes it straight to its view.
 */
package com.video.whotok.help.bean;

import com.video.whotok.mine.model.bean.SysDictBean;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {

    private String state;
    private List<SysDictBean> sysDict;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<SysDictBean> getSysDict() {
        return sysDict;
    }

    public void setSysDict(List<SysDictBean> sysDict) {
        this.sysDict = sysDict;
    }


}
