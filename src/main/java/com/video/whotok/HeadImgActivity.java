/*
 * Builds its single ImageView in code rather than from a layout, and hands the photo address to
 * GlideUtil.loadLargeImage.
 */
package com.video.whotok;

import android.graphics.Color;
import android.widget.ImageView;

import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.GlideUtil;

/** The user's photo (the "photo" extra) full screen; a tap closes it. */
public class HeadImgActivity extends BaseActivity {
    @Override
    protected void initView() {
        ImageView iv = new ImageView(this);
        iv.setBackgroundColor(Color.BLACK);
        // FIT_CENTER shows the whole picture at its own aspect ratio, and the black background
        // fills the margins.
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setOnClickListener(v -> finish());
        setContentView(iv);
        GlideUtil.loadLargeImage(this, getIntent().getStringExtra("photo"), iv);
    }
}
