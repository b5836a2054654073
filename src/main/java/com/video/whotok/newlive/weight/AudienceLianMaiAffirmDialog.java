/*
 * Shows a bottom-anchored dialog that asks a viewer to confirm a request, reports the choice
 * through AudienceConfirmRequestInterface, and closes itself. The constructor builds the Dialog
 * and binds its views once, and later showDialog calls reuse them. showDialog fills in the
 * description and picture, shows the dialog and starts a countdown. The countdown writes mm:ss
 * into the time label and closes the dialog when it runs out. Each button sends a code to the
 * callback and then dismisses, and dismissDialog also cancels the countdown, so the timer never
 * outlives a dismissal made through this class.
 */
package com.video.whotok.newlive.weight;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;

import com.video.whotok.newlive.util.LKScreenUtil;

public class AudienceLianMaiAffirmDialog implements View.OnClickListener {


    private TextView tv_dllC_meiYan;
    private ImageView iv_dllC_lmTypePic;
    private TextView tv_dllC_lmDesc;//连麦场景说明 ： 视频连麦 or 视频美颜连麦
    private Dialog dialog;
    private Activity activity;
    private AudienceConfirmRequestInterface confirmRequestInterface;


    public interface AudienceConfirmRequestInterface {
        /**
         * 观众确定连麦接口
         *
         * @param requestType 0取消 1 视频普通 2 美颜视频
         */
        void confirmRequest(int requestType);
    }

    /**
     * Returns false when no Dialog exists instead of failing.
     */
    public boolean isShowindDialog() {
        return dialog != null ?dialog.isShowing():false;
    }

    public AudienceLianMaiAffirmDialog(Activity activity, AudienceConfirmRequestInterface confirmRequestInterface) {
        this.activity = activity;
        this.confirmRequestInterface = confirmRequestInterface;
        initDialog();
    }

    /**
     * The layout is inflated only here, so later showDialog calls only change texts and visibility
     * on these same views. The content view is forced to the full screen width and 200dp high.
     */
    private void initDialog() {

        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_liv_lmaudience_confirm, null);
        dialog.setContentView(inflate);
        TextView tv_dllC_lmTypeOk = (TextView) inflate.findViewById(R.id.tv_dllC_lmTypeOk);
        TextView tv_dllC_lmTypeCancel = (TextView) inflate.findViewById(R.id.tv_dllC_lmTypeCancel);
        tv_dllC_meiYan = (TextView) inflate.findViewById(R.id.tv_dllC_meiYan);
        tv_dllC_lmDesc = (TextView) inflate.findViewById(R.id.tv_dllC_lmTypeDesc);
        iv_dllC_lmTypePic = (ImageView) inflate.findViewById(R.id.iv_dllC_lmTypePic);
        tv_dllC_time = (TextView) inflate.findViewById(R.id.tv_dllC_time);

        tv_dllC_meiYan.setOnClickListener(this);
        tv_dllC_lmTypeOk.setOnClickListener(this);
        tv_dllC_lmTypeCancel.setOnClickListener(this);

        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = LKScreenUtil.getScreenWidth();
        layoutParams.height = LKScreenUtil.dp2px(200);
        inflate.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // A touch outside cannot close the dialog, but the back key can still cancel it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }

    private TextView tv_dllC_time;
    private CountDownTimer countDownTimer;
    /**
     * Holds 10 until the first tick, then the whole seconds left as of the latest tick.
     */
    private long haveCountTime = 10;//剩余时间

    public long getHaveCountTime() {
        return haveCountTime;
    }

    /**
     * Does nothing once the activity is destroyed. Type 1 hides the tv_dllC_meiYan option. Any
     * other value, 0 included, shows it with the other picture. The timer starts only when the
     * dialog was not already showing, so a call while it is visible updates the texts but keeps
     * the running countdown.
     */
    public void showDialog(int type, String desc, long gapTime) {
        if (activity.isDestroyed()){
            return;
        }
        tv_dllC_lmDesc.setText(desc);
        if (type == 1) {///连麦类型：0 无类型、1 视频、2 美颜视频
            iv_dllC_lmTypePic.setBackgroundResource(R.mipmap.icon_liv_lm_sy);
            tv_dllC_meiYan.setVisibility(View.GONE);
        } else {
            iv_dllC_lmTypePic.setBackgroundResource(R.mipmap.icon_liv_lm_sp);
            tv_dllC_meiYan.setVisibility(View.VISIBLE);
        }

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            startCountTimer(gapTime);
        }
    }

    /**
     * gapTime is in seconds. Any earlier timer is cancelled first, so only one timer ever ticks.
     */
    public void startCountTimer(long gapTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(gapTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String m = "";
                String s = "";
                // The millisecond value is truncated to whole seconds. For example, 75000 ms left
                // gives time 75, min 1 and second 15, so the label reads "01:15".
                long time = millisUntilFinished / 1000;
                haveCountTime = time;
                long min = time / 60;
                long second = time % 60;
                // Each part is padded to two digits. Minutes above 99 print in full.
                if (min < 10) {
                    m = "0" + min;
                } else {
                    m = min + "";
                }
                if (second < 10) {
                    s = "0" + second;
                } else {
                    s = second + "";
                }
                tv_dllC_time.setText(m + ":" + s);
            }

            @Override
            public void onFinish() {
                // The field is cleared before dismissDialog, so that call finds no timer left to
                // cancel.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                dismissDialog();
            }
        }.start();
    }

    public void dismissDialog() {
        if (activity.isDestroyed()){
            return;
        }
        // The timer is cancelled only when the dialog was actually showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    @Override
    public void onClick(View v) {//连麦接口类型：1 为视频连麦、2 为美颜视频连麦
        int id = v.getId();
        if (id == R.id.tv_dllC_lmTypeCancel) {//拒绝
            if (confirmRequestInterface != null) {
                confirmRequestInterface.confirmRequest(0);
            }
            dismissDialog();
        } else if (id == R.id.tv_dllC_lmTypeOk) {//确定
            if (confirmRequestInterface != null) {
                confirmRequestInterface.confirmRequest(1);
            }
            dismissDialog();
        } else if (id == R.id.tv_dllC_meiYan) {//美颜
            if (confirmRequestInterface != null) {
                confirmRequestInterface.confirmRequest(2);
            }
            dismissDialog();
        }
    }
}
