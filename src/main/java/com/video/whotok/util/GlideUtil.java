/*
 * Wraps Glide loads into an ImageView with fixed presets: plain, placeholder, centre-crop, round
 * avatar, rounded corners, fit-centre and blurred. Every method returns quietly when the view is
 * null and builds a fresh RequestOptions. Glide.with ties each request to the lifecycle of the
 * given context. The private Blur transformation plugs into Glide's pipeline and defines equality
 * and a disk cache key, so blurred results at different radii are cached apart.
 */
package com.video.whotok.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.video.whotok.R;

import java.security.MessageDigest;

/** Image loading through Glide. */
public class GlideUtil {

    public static void setImgUrl(Context context, Object url, ImageView iv) {
        if (iv == null) return;
        // url is an Object, so callers may pass a string, Uri, File or resource id. Glide picks
        // the loader from its runtime type.
        Glide.with(context).load(url).into(iv);
    }

    public static void setImgUrl(Context context, Object url, int placeholder, ImageView iv) {
        if (iv == null) return;
        // The same resource is shown while the image loads and when the load fails.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(iv);
    }

    /** Video cover: scaled to fill the view. */
    public static void setImgUrl2(Context context, Object url, ImageView iv) {
        if (iv == null) return;
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(iv);
    }

    public static void setLocalImgUrl(Context context, int resId, ImageView iv) {
        if (iv == null) return;
        Glide.with(context).load(resId).into(iv);
    }

    public static void setLocalImgUrl(Context context, String path, ImageView iv) {
        if (iv == null) return;
        Glide.with(context).load(path).into(iv);
    }

    /** User photo, round, with the default head picture. */
    public static void setUserImgUrl(Context context, Object url, ImageView iv) {
        if (iv == null) return;
        // circleCrop cuts the scaled picture to a circle. The user mipmap fills both the loading
        // state and the error state.
        Glide.with(context).load(url).apply(new RequestOptions().circleCrop()
                .placeholder(R.mipmap.user).error(R.mipmap.user)).into(iv);
    }

    public static void setRoundImg(Context context, Object url, int placeholder, ImageView iv) {
        if (iv == null) return;
        // Order matters: CenterCrop first fills the view, then RoundedCorners rounds the cropped
        // result with a 10-pixel radius. In the reverse order the crop would cut the rounded
        // corners away.
        RequestOptions o = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10));
        // A placeholder of 0 means none; the three-argument overload below calls in with 0.
        if (placeholder != 0) o = o.placeholder(placeholder).error(placeholder);
        Glide.with(context).load(url).apply(o).into(iv);
    }

    public static void setRoundImg(Context context, Object url, ImageView iv) {
        setRoundImg(context, url, 0, iv);
    }

    public static void loadRoundImage(Context context, Object url, ImageView iv, int radius) {
        if (iv == null) return;
        // Like setRoundImg, but with the caller's corner radius and never a placeholder.
        Glide.with(context).load(url).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius))).into(iv);
    }

    /** Full-size picture, kept whole inside the view. */
    public static void loadLargeImage(Context context, Object url, ImageView iv) {
        if (iv == null) return;
        Glide.with(context).load(url).apply(new RequestOptions().fitCenter()).into(iv);
    }

    public static void setBlurImg(Context context, Object url, ImageView iv, int radius) {
        if (iv == null) return;
        // The crop runs before the blur, so the blur works on the bitmap already at the view's
        // size.
        Glide.with(context).load(url).apply(new RequestOptions().transforms(new CenterCrop(), new Blur(radius))).into(iv);
    }

    /** Blurs by shrinking the picture by the radius and scaling it back up. */
    private static class Blur extends BitmapTransformation {
        private final int radius;

        /**
         * The radius is clamped to at least 1, so the divisions in transform never divide by zero.
         * A radius of 0 or below acts as 1, which leaves the picture unchanged.
         */
        Blur(int radius) { this.radius = Math.max(1, radius); }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int w, int h) {
            // Example: radius 4 on a 400x300 bitmap shrinks it to 100x75 with filtering. Detail
            // finer than four pixels is averaged away. Math.max keeps each side at least 1 pixel
            // for tiny pictures.
            Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / radius), Math.max(1, src.getHeight() / radius), true);
            // Scaling back up restores the source's own width and height.
            return Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest md) {
            // Glide mixes these bytes into its cache key, so each radius gets its own cached
            // result.
            md.update(("blur" + radius).getBytes());
        }

        /**
         * equals and hashCode both depend on the radius alone, so two Blurs with the same radius
         * count as the same transformation for Glide's caching.
         */
        @Override
        public boolean equals(Object o) { return o instanceof Blur && ((Blur) o).radius == radius; }

        @Override
        public int hashCode() { return 31 + radius; }
    }
}
