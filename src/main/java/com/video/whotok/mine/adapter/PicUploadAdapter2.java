/*
 * Keeps the base url, so each String goes to GlideUtil as the picture address. The public
 * constructor sets the limit to 3.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import java.util.List;

/** PicUploadGridAdapter's picture picker grid over picture addresses, up to 3 pictures. */
public class PicUploadAdapter2 extends PicUploadGridAdapter<String> {
    public PicUploadAdapter2(Context context, List<String> list, Callback callback) {
        this(context, list, callback, 3);
    }

    /**
     * Protected so that subclasses such as PicUploadAdapter3 can pass their own limit.
     */
    protected PicUploadAdapter2(Context context, List<String> list, Callback callback, int max) {
        super(context, list, callback, max);
    }
}
