package com.video.whotok.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/** Tells single taps from double taps (second tap within 300 ms). */
public class MyClickListener implements View.OnTouchListener {
    public interface MyClickCallBack {
        void oneClick();

        void doubleClick();
    }

    private static final long TIMEOUT = 300;
    private final MyClickCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int taps;
    private final Runnable single = () -> {
        taps = 0;
        MyClickListener.this.callBack.oneClick();
    };

    public MyClickListener(MyClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            taps++;
            if (taps == 1) {
                handler.postDelayed(single, TIMEOUT);
            } else {
                handler.removeCallbacks(single);
                taps = 0;
                callBack.doubleClick();
            }
        }
        return true;
    }
}
