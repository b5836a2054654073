/*
 * Shows a community image fetched from the server and lets the user save it to the device gallery.
 * initView binds the views and at once requests the image URL. On a "200" reply the empty layout
 * is hidden, the right-hand title text is shown as a save action, and the URL is kept in imgPath
 * and loaded into the image view. A save tap first checks storage permissions, either directly or
 * after the permission callback, and then savePicture downloads imgPath on a background thread.
 * imgPath is the only state shared between the request callback and the download, and it stays
 * null until a request succeeds.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.WxsqImgBean;
import com.video.whotok.util.FileUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.SaveImgUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WXSQActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {


    @BindView(R.id.layout_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.image)
    ImageView image;
    /**
     * URL taken from the last successful response. It is written by the request callback and read
     * by the download thread in savePicture.
     */
    private String imgPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxsq;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.str_wxy_wx_sq));
        // The request is started only after ButterKnife.bind, because its success callback writes
        // into the bound views.
        getWxsqImg();
    }

    /**
     * 获取微信社群图片
     */
    private void getWxsqImg() {
        Map<String, Object> map = new HashMap<>();
        // The request carries no parameters of its own: an empty map is wrapped by
        // RequestUtil.getRequestData and serialised to a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).selectWechars(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<WxsqImgBean>(mActivity) {

            @Override
            public void onSuccess(@NonNull WxsqImgBean bean) {
                // Only the status string "200" counts as success. Any other status shows the
                // server message and leaves the empty layout and hidden save text as they were.
                if (bean.getStatus().equals("200")) {
                    llEmpty.setVisibility(View.GONE);
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right.setTextColor(getResources().getColor(R.color.gray6));
                    tv_right.setText(APP.getContext().getString(R.string.str_ata_save));
                    imgPath = bean.getObj().getWechars_community();
                    GlideUtil.setImgUrl(mActivity,imgPath,image);
                } else {
                    ToastUtils.showErrorCode(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Saving goes ahead directly only when both storage permissions are already granted. If either
     * is missing, camera and both storage permissions are requested under code 110, and saving
     * resumes in onRequestPermissionsResult.
     */
    private void permissionInfo() {
        int permission_writeExternal = ActivityCompat.checkSelfPermission(WXSQActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission_writeExternalRead = ActivityCompat.checkSelfPermission(WXSQActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if ((permission_writeExternal != PackageManager.PERMISSION_GRANTED) || (permission_writeExternalRead != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(
                    WXSQActivity.this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    110);
        } else {
            savePicture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Results arrive in the order requested, so index 1 is write storage and index 2 is
            // read storage. The camera result at index 0 is not checked, and a denial ends quietly
            // with no message.
            case 110:
                // 请求被取消时grantResults数组为空
                if (grantResults.length > 2
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    savePicture();
                }
                return;
        }
    }

    /**
     * The back arrow closes the screen, and the save text starts the permission check.
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                permissionInfo();
                break;
        }
    }

    /**
     * 保存图片到相册(开线程保存，避免堵塞)
     */
    public void savePicture() {
        //判断该图是否已存在
        boolean fileExists = FileUtils.isFileExists("wxsq.jpg");
        // The download is skipped when FileUtils reports "wxsq.jpg" as already existing. Otherwise
        // it runs on a new thread, because Android forbids network I/O on the main thread.
        if (!fileExists) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    try {
                        URL url = new URL(imgPath);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        InputStream inputStream = conn.getInputStream();
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        SaveImgUtil.saveImageToGallery(WXSQActivity.this, bitmap, "wxsq.jpg");
                    } catch (IOException e) {
                        // An IOException from opening or reading the connection is only printed,
                        // and the user is not told.
                        e.printStackTrace();
                    }
                }
            }).start();
        }
        // This runs on the caller's thread right after the thread starts. The toast therefore
        // appears before the download finishes, and it also appears when the file already exists.
        ToastUtils.showShort(APP.getContext().getString(R.string.str_wxy_already_phone_xc));
    }
}
