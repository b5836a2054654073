/*
 * Builds a vertical stack of labelled sliders that run from 0 to 100, one per entry of LABELS, and
 * turns the user's drags into level callbacks on a single listener. The constructor creates every
 * row up front through createRow, and each row keeps its own index. onLevelChanged maps that index
 * to the matching listener method. The order of LABELS must match the case order in
 * onLevelChanged, because the index is the only link between a slider and the setting it drives.
 */
package com.faceunity.beautycontrolview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Beauty panel: one slider per beauty setting (skin smoothing, whitening, rosiness, eye
 * enlarging, cheek thinning). Each slider runs 0..100 and reports its level 0..1 to the listener.
 */
public class BeautyControlView extends FrameLayout {

    /**
     * Position in this array is the row index passed to onLevelChanged, so reordering or inserting
     * labels also needs the switch there changed.
     */
    private static final int[] LABELS = {R.string.beauty_smoothing, R.string.beauty_whitening, R.string.beauty_rosiness,
            R.string.beauty_big_eyes, R.string.beauty_thin_face};

    /**
     * Null until setOnFaceUnityControlListener is called; drags made before that are dropped, not
     * queued.
     */
    private OnFaceUnityControlListener mOnFaceUnityControlListener;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Rows are added top to bottom in LABELS order.
        for (int i = 0; i < LABELS.length; i++) {
            rows.addView(createRow(context, i));
        }
        addView(rows);
    }

    public void setOnFaceUnityControlListener(@NonNull OnFaceUnityControlListener l) {
        mOnFaceUnityControlListener = l;
    }

    private LinearLayout createRow(Context context, final int index) {
        LinearLayout row = new LinearLayout(context);
        TextView label = new TextView(context);
        label.setText(context.getString(LABELS[index]));
        label.setTextColor(Color.WHITE);
        row.addView(label);
        SeekBar seekBar = new SeekBar(context);
        // With max 100, progress 37 becomes level 0.37, and the full range maps to 0.0 through
        // 1.0.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags report; setProgress from code moves the thumb without notifying
                // the listener.
                if (fromUser) {
                    onLevelChanged(index, progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Width 0 with weight 1 lets the slider take all the width the label leaves in the row.
        row.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    private void onLevelChanged(int index, float level) {
        if (mOnFaceUnityControlListener == null) {
            return;
        }
        switch (index) {
            case 0:
                mOnFaceUnityControlListener.onBlurLevelSelected(level);
                break;
            case 1:
                mOnFaceUnityControlListener.onColorLevelSelected(level);
                break;
            case 2:
                mOnFaceUnityControlListener.onRedLevelSelected(level);
                break;
            case 3:
                mOnFaceUnityControlListener.onEyeEnlargeSelected(level);
                break;
            // Index 4, and any higher index, reaches cheek thinning.
            default:
                mOnFaceUnityControlListener.onCheekThinningSelected(level);
                break;
        }
    }
}
