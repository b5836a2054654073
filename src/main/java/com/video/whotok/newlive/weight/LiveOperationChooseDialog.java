/*
 * Shows a full-width menu at the bottom of the screen with four live-room operations and a close
 * icon. Tapping an item stores its code (0 to 3) in operationType, dismisses the dialog, and
 * passes the code to OperationInterface. The close icon sets -1 and dismisses without any
 * callback. The dialog is built once in the constructor and reused by each showDialog call, so the
 * listener given to the constructor is the one that receives every choice.
 */
package com.video.whotok.newlive.weight;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.video.whotok.R;

public class LiveOperationChooseDialog implements View.OnClickListener {
    private Activity activity;
    private OperationInterface operationInterface;
    private Dialog dialog;
    /**
     * Only the value just assigned in a click is passed on; nothing else reads it between
     * showings.
     */
    private int operationType = -1;// -1初始默认，0个人中心，1顶级，2摄像头，3进房优惠

    public LiveOperationChooseDialog(Activity context, OperationInterface inter) {
        this.activity = context;
        this.operationInterface = inter;
        // The field is passed in, so the fallback in initDialog can only replace null with the
        // same null here.
        initDialog(operationInterface);

    }

    private void initDialog(OperationInterface inte) {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        // Only fills a null listener; a listener that is already set is kept even if a different
        // one is passed.
        if (operationInterface == null) {
            this.operationInterface = inte;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_living_operation, null);
        RelativeLayout ll_dlo_my = view.findViewById(R.id.ll_dlo_my);
        RelativeLayout ll_dlo_dj = view.findViewById(R.id.ll_dlo_dj);
        RelativeLayout ll_dlo_camera = view.findViewById(R.id.ll_dlo_camera);
        RelativeLayout ll_dlo_jfyh = view.findViewById(R.id.ll_dlo_jfyh);
        ImageView iv_dlo_finish = view.findViewById(R.id.iv_dlo_finish);
        dialog.setContentView(view);
        ll_dlo_my.setOnClickListener(this);
        ll_dlo_dj.setOnClickListener(this);
        ll_dlo_camera.setOnClickListener(this);
        ll_dlo_jfyh.setOnClickListener(this);
        iv_dlo_finish.setOnClickListener(this);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Full screen width, so together with BOTTOM gravity the menu spans the bottom edge.
        layoutParams.width = screenWidth;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * The constructor always creates the dialog and nothing resets it to null, so this always
     * shows the existing dialog and inter1 has no effect.
     */
    public void showDialog(OperationInterface inter1) {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog(inter1);
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dlo_my:
                operationType = 0;
                // The menu is closed before the callback, so it is no longer showing when the
                // receiver acts on the choice.
                dismissDialog();
                setOpera(operationType);
                break;
            case R.id.ll_dlo_dj:
                operationType = 1;
                dismissDialog();
                setOpera(operationType);
                break;
            case R.id.ll_dlo_camera:
                operationType = 2;
                dismissDialog();
                setOpera(operationType);
                break;
            case R.id.ll_dlo_jfyh:
                operationType = 3;
                dismissDialog();
                setOpera(operationType);
                break;
            case R.id.iv_dlo_finish:
                operationType = -1;
                dismissDialog();
                break;
        }
    }

    public interface OperationInterface {
        void operation(int type);
    }

    private void setOpera(int type) {
        if (operationInterface != null) {
            operationInterface.operation(type);
        }
    }

}
