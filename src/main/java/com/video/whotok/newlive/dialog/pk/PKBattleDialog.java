/*
 * Shows a bottom menu of five PK options. Each tap closes the menu and opens a follow-up dialog.
 * The random-match, friend-invite and choose-user dialogs are created on first use, kept in fields
 * and reused. The rule and record dialogs are built new on every tap. The PkOperationInterface is
 * passed to the kept dialogs, and only the random-match dialog also receives the
 * PkRequestParamObj. removeBttleAllDialog closes and drops the three kept dialogs.
 */
package com.video.whotok.newlive.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.newlive.inner.PkOperationInterface;
import com.video.whotok.newlive.module.PkRequestParamObj;
import com.video.whotok.newlive.util.LKScreenUtil;

/**
 * 选择pk还类型
 */
public class PKBattleDialog implements View.OnClickListener {

    private Activity activity;
    /**
     * Created once in initDialog and reused by showDialog and dismissDialog.
     */
    private Dialog dialog;

    public PKBattleDialog(Activity context, PkOperationInterface pkOperationInterface, PkRequestParamObj pkRequestParamObj) {
        this.activity = context;
        this.pkOperationInterface = pkOperationInterface;
        this.pkRequestParamObj = pkRequestParamObj;
        initDialog();
    }

    /**
     * Finds the five option labels by id and registers this object as their shared click listener,
     * so onClick chooses the action by view id.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_dz, null);

        TextView tvDlpZRandom = (TextView) contentView.findViewById(R.id.tv_dlpZ_random);
        TextView tvDlpZYz = (TextView) contentView.findViewById(R.id.tv_dlpZ_yz);
        TextView tvDlpZJoin = (TextView) contentView.findViewById(R.id.tv_dlpZ_join);
        TextView tvDlpZPkRule = (TextView) contentView.findViewById(R.id.tv_dlpZ_pkRule);
        TextView tvDlpZPkRecord = (TextView) contentView.findViewById(R.id.tv_dlpZ_pkRecord);

        dialog.setContentView(contentView);

        tvDlpZRandom.setOnClickListener(this);
        tvDlpZYz.setOnClickListener(this);
        tvDlpZJoin.setOnClickListener(this);
        tvDlpZPkRule.setOnClickListener(this);
        tvDlpZPkRecord.setOnClickListener(this);
        // Read after setContentView, because the content view only gets layout params once the
        // dialog attaches it. The sheet is full width and 320 dp tall.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = activity.getResources()
                .getDisplayMetrics().widthPixels;
        layoutParams.height = LKScreenUtil.dp2px(320.0F);
        contentView.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Passed unchanged to the follow-up dialogs.
     */
    private PkOperationInterface pkOperationInterface;
    /**
     * Lazily created in onClick and kept so later taps reopen the same instance.
     * removeBttleAllDialog clears them.
     */
    private PKQuanMinDuiZhanDialog pkQuanMinDuiZhanDialog;
    private PKAboutWarDialog pkAboutWarDialog;
    private PKChooseUserDialog pkChooseUserDialog;
    private PkRequestParamObj pkRequestParamObj;

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * After this, the next tap builds new instances, each running its own view setup again.
     */
    public void removeBttleAllDialog() {
        if (pkQuanMinDuiZhanDialog != null) {
            pkQuanMinDuiZhanDialog.dismissDialog();
            pkQuanMinDuiZhanDialog = null;
        }

        if (pkAboutWarDialog != null) {
            pkAboutWarDialog.dismissDialog();
            pkAboutWarDialog = null;
        }

        if (pkChooseUserDialog != null) {
            pkChooseUserDialog.dismissDialog();
            pkChooseUserDialog = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Every branch closes this menu first, so only the follow-up dialog stays on screen.
        switch (view.getId()) {
            case R.id.tv_dlpZ_random:
                dismissDialog();
                //全民对战 随机匹配
                if (pkQuanMinDuiZhanDialog == null) {
                    pkQuanMinDuiZhanDialog = new PKQuanMinDuiZhanDialog(activity, pkOperationInterface, pkRequestParamObj);
                }
                pkQuanMinDuiZhanDialog.showDialog();
                break;
            case R.id.tv_dlpZ_yz:
                dismissDialog();
                //邀请好友进行约战
                if (pkAboutWarDialog == null) {
                    // A reused PKAboutWarDialog still resets to its recommended tab and reloads,
                    // because its showDialog does that on every call.
                    pkAboutWarDialog = new PKAboutWarDialog(activity, pkOperationInterface);
                }
                pkAboutWarDialog.showDialog();
                break;
            case R.id.tv_dlpZ_join:
                dismissDialog();
                //选择邀请用户进入对战间
                if (pkChooseUserDialog == null) {
                    pkChooseUserDialog = new PKChooseUserDialog(activity, pkOperationInterface);
                }
                pkChooseUserDialog.showDialog();
                break;
            case R.id.tv_dlpZ_pkRule:
                dismissDialog();
                //查看pk玩法规则
                new PKRuleDescDialog(activity).showDialog();
                break;
            case R.id.tv_dlpZ_pkRecord:
                dismissDialog();
                //查看pk记录
                new PKRecordDialog(activity).showDialog();
                break;
        }
    }
}
