/*
 * Shows a bottom sheet with three payment rows and keeps at most one of their icons marked as
 * selected, reporting the choice to a callback. Building the dialog inflates the layout, binds the
 * three icons through ButterKnife and selects the third row, so the callback already fires with 3
 * during construction. showDialog takes a 1-based type and converts it to the 0-based index that
 * chooseState uses. Row clicks go through onClickView, which selects, reports and dismisses. Every
 * report is the index plus one, so listeners see 1 to 3.
 */
package com.video.whotok.usdt.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;

public class ChoosePayTypeDialog {

    private Activity activity;
    private Dialog dialog;

    @BindView(R.id.iv_choose_wx)
    ImageView ivChooseWx;
    @BindView(R.id.iv_choose_zfb)
    ImageView ivChooseZfb;
    @BindView(R.id.iv_choose_yhk)
    ImageView ivChooseYhk;

    private int payType;
    private ChoosePayTypeInterface choosePayTypeInterface;
    /**
     * Holds the icons in the order of the 0-based indexes that chooseState compares against: 0, 1,
     * 2.
     */
    private ImageView[] imageView;

    public ChoosePayTypeDialog(Activity activity, ChoosePayTypeInterface choosePayTypeInterface) {
        this.activity = activity;
        this.choosePayTypeInterface = choosePayTypeInterface;
        initDialog();
    }


    private void initDialog() {
        // An early return here leaves dialog and imageView unset.
        if (activity.isDestroyed()) return;
        // The Dialog object is created once; later calls keep it and only give it a newly inflated
        // content view.
        if (dialog == null)
            dialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_pay_type, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        // Layout params are read after setContentView because the view was inflated without a
        // parent and only gets params once the dialog attaches it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The sheet spans the full screen width and is a fixed 223 dp tall, converted to pixels.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = LKScreenUtil.dp2px(223);
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        // The array is built after ButterKnife.bind so that the three fields are already filled.
        imageView = new ImageView[]{ivChooseWx, ivChooseZfb, ivChooseYhk};
        chooseState(2);//默认选中银行卡
    }


    public void showDialog(int payType) {
        if (activity.isDestroyed()) return;
        // For example, showDialog(2) calls chooseState(1), which selects the second icon and
        // reports 2 back. A value outside 1 to 3 clears every icon and reports nothing.
        chooseState(payType - 1);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            initDialog();
        }
    }

    public void dismissDialog() {
        if (activity.isDestroyed()) return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.ll_pay_wx, R.id.ll_pay_zfb, R.id.ll_pay_yhk})
    public void onClickView(View view) {
        // Each row stores its 0-based index in payType before selecting, so the callback receives
        // 1, 2 or 3 and then the dialog closes.
        switch (view.getId()) {
            case R.id.ll_pay_wx:
                payType = 0;
                chooseState(payType);
                dismissDialog();
                break;
            case R.id.ll_pay_zfb:
                payType = 1;
                chooseState(payType);
                dismissDialog();
                break;
            case R.id.ll_pay_yhk:
                payType = 2;
                chooseState(payType);
                dismissDialog();
                break;
        }
    }

    private void chooseState(int payType) {
        for (int i = 0; i < imageView.length; i++) {
            // Only the matching index fires the callback, so each chooseState call reports at most
            // once.
            if (i == payType) {
                imageView[i].setSelected(true);
                if (choosePayTypeInterface != null)
                    choosePayTypeInterface.choosePayType(payType + 1);
            } else {
                imageView[i].setSelected(false);
            }
        }
    }


    public interface ChoosePayTypeInterface {
        void choosePayType(int payType);
    }

}
