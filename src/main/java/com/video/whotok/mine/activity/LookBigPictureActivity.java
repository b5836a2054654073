/*
 * Shows a QR code built from the launch extras and lets the user save the displayed panel as an
 * image. initData builds the QR content, and initView renders it with a logo and picks the
 * captions by QR type. The save button asks for storage write permission, snapshots the scan panel
 * to a JPEG and notifies the media scanner. A successful save shows a toast and closes the screen;
 * a denial shows either a toast or a settings dialog.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.Permission;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.PermissionsActivity;
import com.video.whotok.constant.AccountConstants;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.util.FileUtils;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.ScreenUtils;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.zixing.activity.CodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class LookBigPictureActivity extends PermissionsActivity {

    /**
     * Content encoded in the QR image; it stays empty until initData runs, so initView depends on
     * initData having run first.
     */
    private String QR_INFO = "";
    private String mQr_type;
    private String mActiveName;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_active_name)
    TextView mTvActiveName;
    @BindView(R.id.tv_qr_type)
    TextView mTvQrType;
    @BindView(R.id.ll_scan)
    LinearLayout mLlScan;
    @BindView(R.id.iv_scan_img)
    ImageView scanImg;

    @Override
    protected int getLayoutId() {
        return R.layout.look_big_picture_activity;//xml名称
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        mActiveName = intent.getStringExtra("active_name");
        mQr_type = intent.getStringExtra(AccountConstants.QR_ACTIVE_TYPE);
        String active_id = intent.getStringExtra("active_id");
        // Type and id are joined with "&": type "1" and id "42" give "1&42". A missing extra adds
        // the text "null".
        QR_INFO = mQr_type + "&" + active_id;
    }

    @Override
    protected void initView() {
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_white_bg);
        // Encoded as a 400 by 400 bitmap, with the white-background logo passed to CodeUtils.
        Bitmap bitmap = CodeUtils.createImage(QR_INFO, 400, 400, logoBitmap);
        scanImg.setImageBitmap(bitmap);
        mTvActiveName.setText(mActiveName);
        // Types "1" and "2" each pick their own caption and tip strings; any other type leaves
        // both TextViews as the layout defines them.
        if (StringUtils.equals(mQr_type,"1")){
            mTvQrType.setText(APP.getContext().getString(R.string.str_lba_qd_scan));
            mTvTips.setText(APP.getContext().getString(R.string.str_lba_sign_scan));
        }else if (StringUtils.equals(mQr_type,"2")){
            mTvQrType.setText(APP.getContext().getString(R.string.str_lba_js_scan));
            mTvTips.setText(APP.getContext().getString(R.string.str_lba_sm_js_scan));
        }
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.back, R.id.tv_save_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
            //保存二维码图片到本地
            case R.id.tv_save_picture:
                // requestEachCombined emits one Permission result for the request; map turns it
                // into a saved or not-saved flag for the subscriber.
                mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .map(new Function<Permission, Boolean>() {
                            @Override
                            public Boolean apply(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // A snapshot of mLlScan, so the saved image holds the whole
                                    // panel with its captions, not just the QR bitmap.
                                    final Bitmap bitmap = ScreenUtils.loadBitmapFromView(mLlScan);
                                    try {
                                        File file = new File(StringUtils.getPicturePath("8090vv"));
                                        FileUtils.createOrExistsFile(file);

                                        String realPath = file.getAbsolutePath();
                                        FileOutputStream out = new FileOutputStream(realPath);
                                        LogUtils.d(realPath);
                                        // JPEG quality is 30; the bitmap is recycled right after,
                                        // so it cannot be used again.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out);
                                        bitmap.recycle();
                                        // The media scanner broadcast makes the new file visible
                                        // to gallery apps.
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.fromFile(file)));
                                        return true;
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Denied permission without ask never again
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_lba_write_not_save));
                                } else {
                                    // Denied permission with ask never again
                                    AppSettingsDialog settingsDialog = new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build();
                                    settingsDialog.show();
                                }
                                // Every path except a completed write ends here with false.
                                return false;
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isSaved) throws Exception {
                                // Only true shows the saved toast and closes the screen.
                                if (isSaved){
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_lba_ewm_save));
                                    finish();
                                }
                            }
                        });
                break;
        }
    }
}
