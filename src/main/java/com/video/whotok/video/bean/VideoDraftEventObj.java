/*
 * Carries one public boolean, upDataList, set by its only constructor.
 */
package com.video.whotok.video.bean;

public class VideoDraftEventObj {

    public boolean upDataList;

    public VideoDraftEventObj(boolean upDataList){
        this.upDataList = upDataList;
    }
}
