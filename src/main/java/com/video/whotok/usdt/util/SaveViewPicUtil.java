/*
 * Snapshots a view into a bitmap on the calling thread, then inserts it into the media store on a
 * new thread. The result toast is posted back through the given handler. All the work starts in
 * the constructor, so creating the object is the call.
 */
package com.video.whotok.usdt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import com.video.whotok.util.ToastUtils;

/** Saves what a view shows (e.g. a payment QR code) to the gallery and toasts the outcome. */
public class SaveViewPicUtil {

    public SaveViewPicUtil(final Context context, final Handler handler, View view) {
        // A view that is not laid out has zero size, and createBitmap would throw on it, so this
        // stops early with the failure toast.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            ToastUtils.showShort("保存失败");
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing happens on the caller's thread before the worker starts; only the finished
        // bitmap crosses threads.
        view.draw(new Canvas(bitmap));
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uri = null;
                try {
                    uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                            "qr_" + System.currentTimeMillis(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean ok = uri != null;
                // The toast runs on the handler's thread, so pass a handler bound to the main
                // looper.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(ok ? "已保存到相册" : "保存失败");
                    }
                });
            }
        }).start();
    }
}
