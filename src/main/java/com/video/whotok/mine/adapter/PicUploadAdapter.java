/*
 * Sets the limit to 9. It overrides url so that GlideUtil receives each album entry's photo URL
 * instead of the bean.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;

import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;

import java.util.List;

/** PicUploadGridAdapter's picture picker grid over album pictures, up to 9 pictures. */
public class PicUploadAdapter extends PicUploadGridAdapter<QueryAlbumResult.ListBean> {
    public PicUploadAdapter(Context context, List<QueryAlbumResult.ListBean> list, Callback callback) {
        super(context, list, callback, 9);
    }

    /**
     * Without this override the base class would hand the bean object itself to GlideUtil.
     */
    @Override
    Object url(QueryAlbumResult.ListBean pic) {
        return pic.getPhotoUrl();
    }
}
