/*
 * Adapts Glide to the ImageEngine interface so URIs can be loaded into ImageViews. Each method
 * builds a RequestOptions with centre cropping and an override size, then starts a Glide request
 * tied to the given Context's lifecycle. Thumbnail methods show the caller's placeholder, while
 * full-size methods raise the request priority instead.
 */
package com.video.whotok.mine.view.weiget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.uikit.common.component.picture.imageEngine.ImageEngine;

/**
 * 照片加载工具<br>
 */
public class MyGlideEngine implements ImageEngine {

    /**
     * Decodes a still Bitmap into a square resize×resize target, so grid cells are uniform
     * whatever the source's aspect ratio.
     */
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .override(resize, resize);
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * asBitmap means a GIF thumbnail shows one still frame rather than animating.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .override(resize, resize);
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * Priority.HIGH puts this load ahead of normal-priority thumbnail loads queued at the same
     * time.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * asGif makes the load fail for sources that do not decode as a GIF, rather than falling back
     * to a still image.
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH);

        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
