/*
 * Shows a centered confirmation dialog for pausing the live stream. Confirming posts a
 * MessageEvent of type 10000 on the default EventBus, shows a toast and closes the dialog.
 * Cancelling only closes it.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.video.whotok.R;
import com.video.whotok.util.MyToast;
import com.video.whotok.wxapi.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class LiveStopDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;

    public LiveStopDialog(Activity context) {
        this.activity=context;
        dialog = new Dialog(context, R.style.BottomDialog);
    }

    public void showDialog(){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_stop_live, null);
        dialog.setContentView(view);
        Button btn_sure = view.findViewById(R.id.btn_sure);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width is 70% of the screen, so 1080 px gives 756 px; height keeps the layout's own
        // value.
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.7);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Dismisses without checking whether the dialog is showing.
     */
    public void cancel(){
        dialog.dismiss();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_sure:
                //暂停直播,发送事件
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(10000);
                EventBus.getDefault().post(messageEvent);
                MyToast.show(activity,"暂停直播");
                cancel();
                break;
            case R.id.btn_cancel:
                //取消
                cancel();
                break;
        }
    }
}
