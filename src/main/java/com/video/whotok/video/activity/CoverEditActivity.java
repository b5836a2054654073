/*
 * Lets the user pick a video frame as the cover. The video's duration sets the seek bar's range in
 * milliseconds. Each time a drag ends, the frame at that time is decoded and shown, and the last
 * frame decoded is kept. Confirming writes that frame as a JPEG to the cache directory, returns
 * its path and finishes. One MediaMetadataRetriever serves the whole screen and is released in
 * onDestroy.
 */
package com.video.whotok.video.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 选封面：拖动进度条选一帧，确定后把该帧存成 JPEG，路径以 "thumbnail" 返回。
 * The video comes as the extra "vidseo_path".
 */
public class CoverEditActivity extends BaseActivity {
    /**
     * Opened in initView, used by every showFrame call and released in onDestroy.
     */
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private ImageView ivPreview;
    private SeekBar sbTime;
    /**
     * The most recent frame that decoded successfully; it stays null until one does, and saveCover
     * refuses to save while it is null.
     */
    private Bitmap frame;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cover_edit;
    }

    @Override
    protected void initView() {
        ivPreview = (ImageView) findViewById(R.id.iv_cover_preview);
        sbTime = (SeekBar) findViewById(R.id.sb_cover_time);
        try {
            // A missing or unreadable path throws a RuntimeException here and is handled by the
            // catch below.
            retriever.setDataSource(getIntent().getStringExtra("vidseo_path"));
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a millisecond string; when it is missing, max 0 leaves only
            // position 0 to pick.
            sbTime.setMax(duration == null ? 0 : Integer.parseInt(duration));
        } catch (RuntimeException e) {
            sbTime.setMax(0);
        }
        // Shows the frame at 0 ms at once, so a cover exists even if the user never drags.
        showFrame(0);
    }

    private void showFrame(int timeMs) {
        try {
            // Converts milliseconds to the microseconds the retriever expects, so 2500 ms is
            // 2,500,000 µs; CLOSEST_SYNC returns the nearest sync frame, which may not be the
            // exact time.
            Bitmap bitmap = retriever.getFrameAtTime(timeMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (bitmap != null) {
                // A null bitmap keeps the previous frame and preview.
                frame = bitmap;
                ivPreview.setImageBitmap(bitmap);
            }
        } catch (RuntimeException e) {
            // no readable frame at this time
        }
    }

    @Override
    protected void initListener() {
        sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A frame is decoded only when the drag ends, not on every progress change.
                showFrame(seekBar.getProgress());
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_cover_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCover();
            }
        });
    }

    private void saveCover() {
        if (frame == null) {
            ToastUtils.showShort(R.string.str_cover_no_frame);
            return;
        }
        // The timestamp in the name keeps each saved cover separate inside the cache directory.
        File file = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 80.
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            ToastUtils.showShort(R.string.str_cover_no_frame);
            return;
        }
        // The caller gets the absolute file path under the "thumbnail" extra.
        setResult(RESULT_OK, new Intent().putExtra("thumbnail", file.getAbsolutePath()));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Also runs if setDataSource failed; a retriever that was already released is ignored.
            retriever.release();
        } catch (RuntimeException | java.io.IOException ignored) {
            // already released
        }
    }
}
