/*
 * Shows a shop's QR code for scan-to-pay and lets the user save a picture of it. initView reads
 * the seller name, seller image and shop id from the launch intent, builds a scan-pay page URL and
 * starts zXingThread to encode it off the main thread, and the bitmap comes back through
 * zXingHandler as message 1. A save tap captures view_sav_pic into zxbitmap and hands it to
 * zXingSaveThread, which writes a JPEG through saveBitmap and posts the path, or null, as message
 * 0. The handler then asks the media scanner to index the file and shows a toast with the outcome.
 */
package com.video.whotok.shops;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.ScreenUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.zixing.encoding.EncodingHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ShopsZxingInviteActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.img_zxing_code)
    ImageView imgZxingCode;
    @BindView(R.id.btn_save_zxing_pic)
    TextView btnSaveZxingPic;
    @BindView(R.id.shopname)
    TextView shopname;
    private String sellerName, sellerImg, shopsid;
    @BindView(R.id.view_sav_pic)
    LinearLayout view_sav_pic;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private Bitmap zxbitmap;
    private static final String SD_PATH = "/sdcard/dskqxt/pic/";
    private static final String IN_PATH = "/dskqxt/pic/";

    /**
     * Built during construction with no Looper argument, so it runs on the main thread; both
     * worker threads post here so that only the main thread touches views and toasts.
     */
    private Handler zXingHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A null path comes from a refused permission or an IOException in saveBitmap,
                    // and shows the l_quanxain string instead.
                    if (msg.obj != null) {
                        String savPath = (String) msg.obj;
                        Intent scannerIntent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scannerIntent.setData(Uri.fromFile(new File(savPath)));
                        ShopsZxingInviteActivity.this.sendBroadcast(scannerIntent);
                        Toast.makeText(ShopsZxingInviteActivity.this, APP.getContext().getString(R.string.l_baocunchenggong), Toast.LENGTH_LONG).show();
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_quanxain));
                    }
                    break;
                case 1:
                    if (msg.obj != null) {
                        Bitmap b = (Bitmap) msg.obj;
                        if (b != null) {
                            imgZxingCode.setImageBitmap(b);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopszxing_invite;
    }

    @Override
    protected void initView() {
        sellerName = getIntent().getStringExtra("sellerName");
        sellerImg = getIntent().getStringExtra("sellerImg");
        shopsid = getIntent().getStringExtra("shopsid");
        // Query values are appended as given; for shopsid "12" the code holds
        // "html/scan-pay.html?shopId=12&sellerName=" followed by the seller name and image.
        String zxStrInvite = Constant.baseUrlH5X + "html/scan-pay.html?shopId=" + shopsid + "&sellerName=" + sellerName + "&sellerImg=" + sellerImg;

        shopname.setText(sellerName);

        Thread thread = new zXingThread(zxStrInvite);
        thread.start();
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.btn_save_zxing_pic, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_zxing_pic:
                // The layout is captured only on the first save, and later taps reuse that bitmap,
                // so changes to view_sav_pic after the first save are not written out.
                if (zxbitmap == null) {
                    zxbitmap = ScreenUtils.loadBitmapFromView(view_sav_pic);
                }
                new zXingSaveThread(zxbitmap).start();

                break;
            case R.id.iv_back:
                this.finish();
                break;
        }
    }


    class zXingSaveThread extends Thread {
        private Bitmap mpic;

        public zXingSaveThread(Bitmap pic) {
            mpic = pic;
        }

        public void run() {
            Message msg = new Message();
            msg.what = 0;
            // saveBitmap does its disk I/O here, off the main thread, and its path or null goes to
            // the handler as message 0.
            msg.obj = saveBitmap(mpic);
            zXingHandler.sendMessage(msg);
        }
    }

    /**
     * 生成唯一文件名
     */
    private String generateFileName() {
        return UUID.randomUUID().toString();
    }

    /**
     * 保存图片
     */
    public String saveBitmap(Bitmap bm) {
        String mPath;
        // A mounted external storage selects the fixed SD_PATH directory; otherwise the app's
        // internal files directory plus IN_PATH is used.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            mPath = SD_PATH;
        } else {
            mPath = getApplicationContext().getFilesDir()
                    .getAbsolutePath()
                    + IN_PATH;
        }

        File f = null;
        try {
            // A random UUID name makes each save a new file rather than overwriting an earlier
            // one.
            f = new File(mPath + generateFileName() + ".jpg");
            // The permission check comes after the name is built but before anything is created,
            // so a refusal leaves no file or directory behind.
            if (!isGrantExternalRW())
                return null;
            if (!f.exists()) {
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
            FileOutputStream fOut = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return f.getAbsolutePath();
    }

    class zXingThread extends Thread {
        private String value;

        public zXingThread(String val) {
            value = val;
        }

        public void run() {
            Message msg = new Message();
            msg.what = 1;
            // If the encoder returns null, the handler's null checks leave the image view as it
            // was.
            msg.obj = EncodingHandler.createQRCode1(value, 800);
            zXingHandler.sendMessage(msg);
        }
    }


    public boolean isGrantExternalRW() {
        // Below API 23 permissions are granted at install, so only newer devices check at runtime.
        // Only write permission is checked, but both read and write are requested with code 1.
        // Returning false makes this save yield null, so the user has to tap save again once
        // permission is granted.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires both click ids to onViewClicked through the
        // generated binding class.
        ButterKnife.bind(this);
    }
}
