/*
 * Shows an address as a QR code in a dialog with a close button. initView wraps the address in a
 * JSON object under the key "code", encodes it on a background thread and hands the bitmap back
 * through zXingHandler, which sets it on the image view. The handler is a field initializer, so it
 * exists before the constructor body calls initView and starts the thread.
 */
package com.video.whotok.mine.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.zixing.encoding.EncodingHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 我资产 地址二维码 弹框
 */

public class AskMipEwmOutDialog extends CustomDialog implements View.OnClickListener {

    private ImageView iv_guanbi;
    private ImageView ewm;
    private String address;

    public AskMipEwmOutDialog(Context context, float dimAmount, int gravity, String address) {
        super(context, dimAmount, gravity);
        this.address = address;
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.ask_mip_ewmout_dialog, null);
        iv_guanbi = (ImageView) v.findViewById(R.id.iv_guanbi);
        ewm = (ImageView) v.findViewById(R.id.ewm);
        Map<String, Object> map =new HashMap<>();
        map.put("code",address);
        // Encoding runs off the calling thread; the image stays empty until the handler receives
        // the bitmap.
        new zXingThread(FireGsonUtil.mapToJson(map)).start();
        setContentView(v);
        // Adds 30dp side margins only when the content view's layout params support margins.
        if(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(DensityUtil.dip2px(mContext,30),0,DensityUtil.dip2px(mContext,30),0);
            v.requestLayout();
        }
        setListener();
    }

    private void setListener() {
        iv_guanbi.setOnClickListener(this);
    }
    class zXingThread extends Thread {
        private String value;

        public zXingThread(String value) {
            this.value = value;
        }
        @Override
        public void run() {
            Message m = new Message();
            m.what = 1;
            // Encodes a 500-pixel code; a null result is ignored by the handler.
            m.obj = EncodingHandler.createQRCode(value, 500);
            zXingHandler.sendMessage(m);
        }
    }
    /**
     * Created without a looper argument, so it binds to the looper of the thread that builds the
     * dialog, and that is the thread where ewm gets its bitmap.
     */
    private Handler zXingHandler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            if (m.what == 1) {
                if (m.obj != null) {
                    Bitmap bitmap = (Bitmap) m.obj;
                    if (bitmap != null) {
                        ewm.setImageBitmap(bitmap);
                    }
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_guanbi:
                this.dismiss();
                break;

            default:
                break;
        }
    }

}
