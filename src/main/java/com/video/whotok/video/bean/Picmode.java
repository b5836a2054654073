/*
 * Holds one cover-candidate frame as an image path plus an int flag; nothing here restricts which
 * values the flag may take.
 */
package com.video.whotok.video.bean;

/** 封面候选帧 */
public class Picmode {
    private String path;
    private int ischoice;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIschoice() {
        return ischoice;
    }

    public void setIschoice(int ischoice) {
        this.ischoice = ischoice;
    }
}
