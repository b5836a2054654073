/*
 * Shows a bottom sheet of service rows chosen by digit codes in a status string, plus a
 * shipping-fee line. One row is swapped when type is 2. showDialog inflates and binds the layout
 * on each call, sets row visibility and the fee text, then sizes and shows the dialog. It then
 * makes both the finish label and the close icon dismiss it.
 */
package com.video.whotok.shoping.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.live.mode.InputGoods;

public class ServiceDialog {
    private Activity activity;
    private Dialog dialog;
    private Callback callback;
    private int type;

    /**
     * serviceStatus must be non-null, because showDialog calls contains on it. youfei is only
     * concatenated into the fee text.
     */
    public ServiceDialog(Activity activity, String serviceStatus, int type, String youfei) {
        this.activity = activity;
        this.serviceStatus = serviceStatus;
        this.type = type;
        this.youfei = youfei;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    private String serviceStatus, youfei;
    @BindView(R.id.rel_tui)
    RelativeLayout mRelTui;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.rel_seven)
    RelativeLayout mRelSeven;
    @BindView(R.id.rel_tuikuan)
    RelativeLayout mRelTuikuan;
    @BindView(R.id.rel_baoyou)
    RelativeLayout mRelBaoyou;
    @BindView(R.id.rel_ziti)
    RelativeLayout mRelZiti;
    @BindView(R.id.rel_kuaidi)
    RelativeLayout mKuaidi;
    @BindView(R.id.tv_finsh)
    TextView mTvFinsh;
    @BindView(R.id.tv_youfei)
    TextView tv_youfei;

    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_service, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        // Matching is by substring, so one string can enable several rows. For example, "14" shows
        // mRelBaoyou and mRelTuikuan and hides mRelSeven, mRelZiti and mKuaidi.
        mRelSeven.setVisibility(serviceStatus.contains("0")? View.VISIBLE:View.GONE);
        mRelBaoyou.setVisibility(serviceStatus.contains("1")?View.VISIBLE:View.GONE);
        mRelZiti.setVisibility(serviceStatus.contains("3")?View.VISIBLE:View.GONE);
        mKuaidi.setVisibility(serviceStatus.contains("2")?View.VISIBLE:View.GONE);
        mRelTuikuan.setVisibility(serviceStatus.contains("4")?View.VISIBLE:View.GONE);
        // The fee is placed between two string resources. A null youfei is concatenated as the
        // literal text null.
        tv_youfei.setText(APP.getContext().getString(R.string.l_youfei)+youfei+APP.getContext().getString(R.string.rightkuo));
        // Applied after the digit checks so that it wins. With type 2, mRelSeven is hidden even if
        // the status contains "0", and mRelTui is shown. For other types mRelTui keeps the
        // visibility set in the layout.
        if (type == 2) {
            mRelTui.setVisibility(View.VISIBLE);
            mRelSeven.setVisibility(View.GONE);
        }

        // Read after setContentView, because the view gets layout params only once attached. The
        // sheet is full screen width and 80% of screen height.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        params.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        view.setLayoutParams(params);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
        mTvFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void setcallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void back(InputGoods MyInputGoods);
    }
}
