/*
 * Pairs a display title with an int id; the one-argument constructor leaves the id at 0.
 */
package com.video.whotok.mine.model.bean;

public class ActionItem {
    public CharSequence mTitle;
    public int mResourcesId;

    public ActionItem(CharSequence title, int resOd) {
        this.mResourcesId = resOd;
        this.mTitle = title;
    }

    public ActionItem(CharSequence title) {
        this.mTitle = title;
    }
}
