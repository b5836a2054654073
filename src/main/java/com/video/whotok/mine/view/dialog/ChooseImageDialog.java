/*
 * Inflates a bottom-anchored, full-width sheet with camera and file choices, an optional title and
 * a cancel button that closes it. The caller gets the two choice views through the getters and
 * attaches its own listeners, because the dialog sets none on them.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.video.whotok.R;

/**
 * Bottom sheet offering "camera" and "album"; the caller sets the two click listeners, cancel closes it.
 */
public class ChooseImageDialog extends Dialog {
    /**
     * The only constant is TITLE; any other argument, null included, hides the title row.
     */
    public enum LayoutType {TITLE}

    private final TextView fromCamera;
    private final TextView fromFile;

    public ChooseImageDialog(Context context, LayoutType type) {
        // The BottomDialog style is applied before any content is set.
        super(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_image, null);
        setContentView(view);
        fromCamera = (TextView) view.findViewById(R.id.tv_from_camera);
        fromFile = (TextView) view.findViewById(R.id.tv_from_file);
        // type == LayoutType.TITLE is false for null, so passing null is accepted and simply hides
        // the title.
        view.findViewById(R.id.tv_choose_title).setVisibility(type == LayoutType.TITLE ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // The view is inflated without a parent, so its root layout size is lost, and the window
        // is sized and placed at the bottom here instead.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Clicks on these views do not close the dialog, so the caller's listener must dismiss it if
     * needed.
     */
    public TextView getFromCameraView() {
        return fromCamera;
    }

    public TextView getFromFileView() {
        return fromFile;
    }
}
