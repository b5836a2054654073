/*
 * Carries one public boolean, cancelGuanZhu, set by its only constructor.
 */
package com.video.whotok.video.bean;

public class VideoPositionObj {

    public boolean cancelGuanZhu;

    public VideoPositionObj(boolean cancelGuanZhu){
        this.cancelGuanZhu = cancelGuanZhu;
    }
}
