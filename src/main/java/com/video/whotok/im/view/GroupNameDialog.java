/*
 * Asks either for a group nickname or for the user's own nickname in a group, chosen by the type
 * given to the four-argument constructor. initView uses that type to pick the title and hint.
 * Confirm passes trimmed text of at least two characters to mListener, then closes; cancel only
 * closes.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.ToastUtils;

/**
 * 修改群昵称dailog
 */
public class GroupNameDialog extends CustomDialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvSure;
    private EditText etName;
    /**
     * Must be set before initView runs, so only the four-argument constructor assigns it first;
     * the other two constructors leave it 0.
     */
    private int type;

    public interface OnClickListener {
        void onTextClick(String type);
    }

    public OnClickListener mListener;

    public GroupNameDialog(Context context, float ratio, int style) {
        super(context, ratio, style);
        initView();
    }

    public GroupNameDialog(Context context, int style) {
        super(context, style);
        initView();
    }

    public GroupNameDialog(Context context, float ratio, int style, int type) {
        super(context, ratio, style);
        this.type = type;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_name, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etName = view.findViewById(R.id.et_name);

        // 1 selects the group-nickname texts and 2 the own-nickname texts; 0 or any other value
        // keeps the title and hint defined in the layout.
        switch (type) {
            case 1:
                tvTitle.setText(APP.getContext().getString(R.string.str_gnd_edit_group_nick));
                etName.setHint(APP.getContext().getString(R.string.str_gnd_input_group_nick));
                break;
            case 2:
                tvTitle.setText(APP.getContext().getString(R.string.str_gnd_edit_my_group_nick));
                etName.setHint(APP.getContext().getString(R.string.str_gnd_input_my_group_nick));
                break;
        }

        setContentView(view);
        ViewGroup.LayoutParams dialogParams = view.getLayoutParams();
        // Screen width minus 100 pixels, set after setContentView has given the view its layout
        // params.
        dialogParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        view.setLayoutParams(dialogParams);

        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId ==R.id.tv_cancel) {
            dismiss();
        } else if (vId ==R.id.tv_sure) {
            String name = etName.getText().toString().trim();
            // Length is checked after trimming, so " a " becomes "a" with length 1 and shows the
            // two-character toast, while "ab" passes. On failure the dialog stays open.
            if (name.length() < 2) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_gnd_two_char_min));
                return;
            }

            if (mListener != null) {
                // The listener's single String argument is the trimmed name.
                mListener.onTextClick(name);
            }

            dismiss();
        }

    }

}
