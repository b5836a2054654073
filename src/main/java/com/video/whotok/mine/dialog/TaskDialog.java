/*
 * Inflates the dialog_task_top layout, makes its close image dismiss the dialog and sets that view
 * as the content; no other control in the layout reacts to input.
 */
package com.video.whotok.mine.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;

/**
 * Notice shown once the user's task level reaches the top; the close button dismisses it.
 */
public class TaskDialog extends CustomDialog {

    public TaskDialog(Context context) {
        super(context);
        // With a null parent, the layout_ attributes on the layout's root view are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_task_top, null);
        view.findViewById(R.id.iv_task_top_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
}
