/*
 * Reuses PicUploadAdapter2's string-list behaviour through its protected constructor, with a limit
 * of 5.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import java.util.List;

/** PicUploadAdapter2's picture picker grid, up to 5 pictures. */
public class PicUploadAdapter3 extends PicUploadAdapter2 {
    public PicUploadAdapter3(Context context, List<String> list, Callback callback) {
        super(context, list, callback, 5);
    }
}
