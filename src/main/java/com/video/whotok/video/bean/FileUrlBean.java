/*
 * Wraps one public serverUrl string, set by the only constructor, on top of BaseEntityObj.
 */
package com.video.whotok.video.bean;

import com.video.whotok.newlive.module.BaseEntityObj;

public class FileUrlBean extends BaseEntityObj {

    public String serverUrl;

    public FileUrlBean(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
