/*
 * Shows the peer's name and photo in two places each, and handles four buttons by changing view
 * state only. getLayoutId supplies the layout to BaseActivity. The view fields are never assigned
 * in this class, so they must be bound before initView or onClick uses them.
 */
package com.video.whotok.im.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The audio/video call screen (peer in extras "name" and "photo"). The real-time call engine is
 * not part of this build, so the controls only switch their own state and hanging up closes the
 * screen.
 */
public class TRTCVideoRoomActivity extends BaseActivity {
    CircleImageView mIvHead;
    TextView mTvName;
    ImageView mIvQhyy;
    ImageView mIvJingyin;
    ImageView mIvGuaduan;
    ImageView mIvJieting;
    ImageView mIvMianti;
    ImageView mTrtcIvLinkLoading;
    RelativeLayout mRelBg;
    ImageView mIvCamera;
    RelativeLayout mRelQhyy;
    RelativeLayout mRelJingyin;
    RelativeLayout mRelGuaduan;
    RelativeLayout mRelJieting;
    RelativeLayout mRelMianti;
    RelativeLayout mRelCamera;
    CircleImageView mIvPhoto;
    TextView mTvNameTwo;
    RelativeLayout mRelSelf;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trtc_video_room;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent; the name views then show empty
        // text.
        String name = getIntent().getStringExtra("name");
        String photo = getIntent().getStringExtra("photo");
        mTvName.setText(name);
        mTvNameTwo.setText(name);
        GlideUtil.setUserImgUrl(this, photo, mIvHead);
        GlideUtil.setUserImgUrl(this, photo, mIvPhoto);
    }

    /**
     * Dispatches on view id for hang-up, answer, mute and camera. Any other id matches no case and
     * does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_guaduan:
                finish();
                break;
            case R.id.iv_jieting:
                // Answering hides the answer button's container and the loading indicator. Nothing
                // in this class shows them again.
                mRelJieting.setVisibility(View.GONE);
                mTrtcIvLinkLoading.setVisibility(View.GONE);
                break;
            case R.id.iv_jingyin:
            case R.id.iv_camera:
                // Mute and camera only flip the tapped view's selected flag, so taps alternate it
                // on and off; no other state changes.
                v.setSelected(!v.isSelected());
                break;
        }
    }
}
