/*
 * A CustomDialog that shows one live-info notice: its title, HTML content scrolling inside a
 * TextView, and a creation date formatted by TimeUtils. Each constructor calls initView after
 * super, but only the one that takes a LiveInfoBean.ObjBean fills the text views. The "look" view
 * opens NewInformationActivity, and the close button dismisses the dialog.
 */
package com.video.whotok.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.live.mode.LiveInfoBean;
import com.video.whotok.mine.activity.NewInformationActivity;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.TimeUtils;

public class LiveInfoDialog extends CustomDialog implements View.OnClickListener {


    private TextView tvLiveInfo;
    private TextView tvLook;
    private Button btnClose;
    private LiveInfoBean.ObjBean data;
    private TextView tvLiveInfoTitle;
    private TextView tvDate;

    public LiveInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public LiveInfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public LiveInfoDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * data must be assigned before initView, because initView fills the views from it; the other
     * constructors leave it null.
     */
    public LiveInfoDialog(Context context, float dimAmount, int gravity, LiveInfoBean.ObjBean data) {
        super(context, dimAmount, gravity);
        this.data = data;
        initView();
    }


    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_info, null);
        tvLiveInfo = root.findViewById(R.id.tv_dli_live_info);
        tvLook = root.findViewById(R.id.tv_dli_look);
        btnClose = root.findViewById(R.id.btn_dli_close);
        tvLiveInfoTitle = root.findViewById(R.id.tv_dli_live_info_title);
        tvDate = root.findViewById(R.id.tv_dli_date);
        setContentView(root);

        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Read after setContentView, which gives the inflated root its params. The width is the
        // screen width minus 200 px, e.g. 1080 px gives 880 px.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
        root.setLayoutParams(layoutParams);
        if (data != null) {
            tvLiveInfoTitle.setText(data.getTitle());
            // Html.fromHtml turns markup in the content into styled text.
            tvLiveInfo.setText(Html.fromHtml(data.getContent()));
            tvDate.setText(TimeUtils.millis2String(data.getCreateDate()));
        }

        // Without a movement method a plain TextView cannot scroll, so long content would be cut
        // off.
        tvLiveInfo.setMovementMethod(ScrollingMovementMethod.getInstance());//可滚动
        tvLook.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dli_look:
                // Starts the activity from the dialog's context without dismissing the dialog.
                getContext().startActivity(new Intent(getContext(), NewInformationActivity.class));
                break;
            case R.id.btn_dli_close:
                dismiss();
                break;
        }
    }

}
