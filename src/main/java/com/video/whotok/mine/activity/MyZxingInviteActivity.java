/*
 * Fills the invite screen with the account's nickname and user number, then builds a QR code for
 * an H5 URL that carries the user id, device id and user number. The bitmap is encoded on a
 * background thread and set on the image view back on the UI thread.
 */
package com.video.whotok.mine.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.zixing.encoding.EncodingHandler;

/**
 * The user's invite QR page: the user's name, the invite code (the user number) that a new user
 * enters as referrer, and the QR code of the invite page, as the task screen's invite shares it.
 */
public class MyZxingInviteActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_zxing_invite;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_name)).setText(AccountUtils.getUserNickName());
        ((TextView) findViewById(R.id.tv_invite_code)).setText(AccountUtils.getUserNo());
        // The URL is built on the UI thread before the worker starts, so the worker only reads
        // this final string; the query values are appended as they are, without URL encoding.
        final String url = Constant.baseUrlH5 + "bankcard/index.html?id=" + AccountUtils.getUerId() + "&deviceId=" + DeviceUtils.getDeviceId() + "&userNo=" + AccountUtils.getUserNo();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Encoding runs on the worker thread with 800 passed as the size; only the
                // finished bitmap crosses back.
                final Bitmap code = EncodingHandler.createQRCode1(url, 800);
                // Views may only be touched on the UI thread, hence the hop back before setting
                // the image.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ImageView) findViewById(R.id.img_zxing_code)).setImageBitmap(code);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
