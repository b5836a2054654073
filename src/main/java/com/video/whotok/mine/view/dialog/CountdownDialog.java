/*
 * A fixed-size confirm dialog that starts a ten-second countdown as soon as it is built and shows
 * the seconds left in tv_time. Cancel only closes it, and OK calls the sure listener and then
 * closes it. If the time runs out while the dialog is still showing, it closes and calls the same
 * listener. The timer starts in the constructor, so the listener must be set before the user taps
 * OK or the ten seconds end.
 */
package com.video.whotok.mine.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.model.bean.NoticeBean;
import com.video.whotok.video.base.utils.DensityUtil;

public class CountdownDialog extends CustomDialog implements View.OnClickListener {

    private TextView tv_time,tv_cancel,tv_ok;
    private NoticeBean.DataBean data;
    /**
     * Holds the only receiver of the confirm event, fired both by the OK tap and by the timer
     * expiring, and set only through setClickSureListener.
     */
    private onClickSureListener listener;

    public CountdownDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_countdown, null);
        tv_time = mView.findViewById(R.id.tv_time);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_ok = mView.findViewById(R.id.tv_ok);
        setContentView(mView);
        // This must come after setContentView, because the framework gives the view MATCH_PARENT
        // layout params only when it is added to the window, and before that the params would be
        // null.
        ViewGroup.LayoutParams lp = mView.getLayoutParams();
        // For example, if dip2px(context, 80) returns 240, a 1080 px wide screen gives an 840 px
        // wide dialog.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 80);
        lp.height = DensityUtil.dip2px(context, 210);
        //宽度为屏幕宽度减去80dp，高度为210dp
        mView.setLayoutParams(lp);
        setListener();
        // The ten seconds count from construction, not from show(), so a dialog shown late has
        // less time left.
        countDown();
    }

    private void setListener() {
        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_ok) {
            // The listener runs before dismiss, whereas the timer path below closes first and then
            // notifies.
            listener.clickSure();
            dismiss();
        }
    }

    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }

    public interface onClickSureListener {
        void clickSure();
    }

    /**
     * Each call creates and starts a new timer that is not kept anywhere, so it cannot be
     * cancelled from here and will still reach onFinish.
     */
    public void countDown(){
        /*
         * 第一个参数表示总时间，第二个参数表示间隔时间。
         * 10000，1000 表示总时长10秒，每隔1秒回调一次onTick方法，结束时回调onFinish
         */
        CountDownTimer timer = new CountDownTimer(10000, 1000) {

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // 每隔countDownInterval毫秒会回调一次onTick()方法
                tv_time.setText(String.format(" %ds",millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                // 倒计时完成后回调的方法
                // 已被取消或确认关闭时不再自动确认
                if (!isShowing()) {
                    return;
                }
                dismiss();
                // The listener gets the same clickSure as from the OK button, so the caller cannot
                // tell a timeout from a tap.
                listener.clickSure();

            }
        };

        timer.start();// 开始计时
    }
}
