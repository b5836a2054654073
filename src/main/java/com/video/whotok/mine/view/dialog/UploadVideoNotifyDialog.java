/*
 * Shows a notice with an image loaded from a URL and a line of text, using the dim amount and
 * gravity handed to the base dialog. The layout is built in the constructor, so setIconAndContent
 * can be called before show.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;

public class UploadVideoNotifyDialog extends CustomDialog {
    private ImageView icon;
    private TextView mContent;

    public UploadVideoNotifyDialog(@NonNull Context context, float dimAmout, int gravity, int animId) {
        super(context, dimAmout, gravity);
        // Sets the window animation to the caller's style id before the content is set.
        getWindow().setWindowAnimations(animId);
        initView();
    }

    private void initView(){
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_uploadvideo_notify, null);
        setContentView(layoutView);
        icon = layoutView.findViewById(R.id.iv_left_icon);
        mContent = layoutView.findViewById(R.id.tv_content);
    }

    /**
     * Loads the image through GlideUtil with the base dialog's context and sets the text directly;
     * a null URL is left to GlideUtil to handle.
     */
    public void setIconAndContent(String iconUrl, String content){
        GlideUtil.setImgUrl(mContext,iconUrl,icon);
        mContent.setText(content);
    }
}
