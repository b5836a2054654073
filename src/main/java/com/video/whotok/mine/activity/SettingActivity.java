/*
 * Settings screen: it shows the app version and cache size, and routes row taps to navigation, an
 * update check, a cache-clearing dialog or logout. The cache size is computed on a background
 * thread and handed back through the activity handler as a message with what == 10, which
 * onHandleMsg writes into tvAsoCacheSize. Logout sends the token and user id to ExitPresentImpl.
 * Its success, fail and complete callbacks close the loading view and reopen isExitSuccess, and
 * success also wipes the stored account data and restarts MainActivity in a fresh task.
 */
package com.video.whotok.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.tencent.bugly.beta.Beta;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.video.whotok.APP;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.Content;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.ExitPresentImpl;
import com.video.whotok.mine.present.ipresenter.ExitView;
import com.video.whotok.mine.util.DataCleanManager;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.widget.MyNotificationManager;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity implements ExitView {


    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tv_aso_cacheSize)
    TextView tvAsoCacheSize;
    @BindView(R.id.tv_aso_version)
    TextView tvAsoVersion;
    @BindView(R.id.tv_bbh)
    TextView tvBbh;
    private ExitPresentImpl exitPresent;
    /**
     * Guards logout: true means no exit request is in flight. It is cleared when a request is sent
     * and set back in success, fail and complete, so repeated taps send only one request at a
     * time.
     */
    private boolean isExitSuccess = true;

    /**
     * Obtained in initData and used by success to delete the WEIXIN authorization.
     */
    private UMShareAPI umShareAPI;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // 获取总缓存大小
        getTotalSize();
        umShareAPI = UMShareAPI.get(this);
    }


    @Override
    protected void initView() {
        // 获取app 版本
        tvBbh.setText(APP.getContext().getString(R.string.ayd_app_version) + DeviceUtils.getVersionName(this));
    }

    @Override
    protected void initListener() {
    }

    // 获取缓存
    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Only code 10 is handled, matching what getTotalSize posts; other messages go only to the
        // base class.
        if (msg.what == 10) {
            try {
                // The cast fails if obj is not a String, and the catch then shows 0KB instead; the
                // null checks skip the update once the field has been cleared by unbinding.
                String s = (String) msg.obj;
                if (tvAsoCacheSize != null) {
                    tvAsoCacheSize.setText(s);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (tvAsoCacheSize != null) {
                    tvAsoCacheSize.setText("0KB");
                }
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.rl_aso_version, R.id.rl_aso_sqgl, R.id.rl_aso_cleanCache, R.id.rl_aso_upLoginPsd, R.id.rl_aso_changeErJiPsd, R.id.rl_aso_exitLogin, R.id.rl_change_lan})
    public void onViewClicked(View view) {
        // Each case matches one id listed in @OnClick; any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:// 返回
                finish();
                break;
            case R.id.rl_aso_version:// 版本检测
                Beta.checkUpgrade();
                break;
            case R.id.rl_aso_sqgl: { // ---------------------------------------------------------------授权管理
                Intent intent = new Intent(this, AuthorizeManagerActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.rl_aso_cleanCache: // ------------------------------------------------------清除缓存
                // 清除缓存
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle(APP.getContext().getString(R.string.ayd_wxts));
                alertDialog.setMessage(APP.getContext().getString(R.string.str_set_sf_clean));
                // The BUTTON_POSITIVE slot only dismisses; the clearing work is attached to
                // BUTTON_NEGATIVE, which carries the str_mga_ok text.
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, APP.getContext().getString(R.string.str_mga_cancel), (dialog, which) -> dialog.cancel());
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, APP.getContext().getString(R.string.str_mga_ok), (dialog, which) -> {
                    dialog.cancel();
                    try {
                        // Clearing runs on the UI thread inside the click handler; if it throws,
                        // setText is skipped and the label keeps its old size.
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        tvAsoCacheSize.setText("0KB");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                alertDialog.show();
                break;
            case R.id.rl_aso_upLoginPsd://---------------------------------------------------------------修改登录密码
                Intent intent = new Intent(this, PhoneVerifyActivity.class);
                intent.putExtra("xiu", "xiu");
                startActivity(intent);
                break;
            case R.id.rl_aso_changeErJiPsd://-----------------------------------------------------------------修改二级密码
                startActivity(new Intent(this, SecondPasswordActivity.class));
                break;
            case R.id.rl_aso_exitLogin://-----------------------------------------------------------------退出登录
                try {
                    // If a logout request is already pending, the tap is ignored without feedback.
                    if (isExitSuccess) {
                        getLoading().showLoading();
                        isExitSuccess = false;
                        if (exitPresent == null)
                            exitPresent = new ExitPresentImpl(this);
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", AccountUtils.getToken());
                        map.put("userId", AccountUtils.getUerId());
                        exitPresent.exit(map);
                        // Notifications are cancelled as soon as the request is sent, whether or
                        // not logout later succeeds.
                        MyNotificationManager.getManager(this).cancelAll();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_change_lan:
                startActivity(new Intent(mActivity, SwitchLanguageActivity.class));
                break;
        }
    }

    /**
     * 退出成功
     */
    @Override
    public void success(StatusBean data) {
        getLoading().closeLoading();
        // The user id is read before putUserId clears it, because unBindAlias below needs the old
        // value.
        String userId = AccountUtils.getUerId();
        AccountUtils.putToken("");
        AccountUtils.putUserId("");
        AccountUtils.setVipType("");
        AccountUtils.putUserNo("");
        AccountUtils.putPhone("");
        AccountUtils.putDisplayApplyStoreOnece(false);
        //解除该用户与个推CID的绑定
        PushManager.getInstance().unBindAlias(SettingActivity.this, userId, true);
        //取消授权登录
        umShareAPI.deleteOauth(this, SHARE_MEDIA.WEIXIN, null);


        ToastUtils.showShort(APP.getContext().getString(R.string.str_set_already_exit));

        // The TIM logout is fire-and-forget: both callbacks are empty, so its outcome does not
        // change the rest of success.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        Intent inLogin = new Intent(SettingActivity.this, MainActivity.class);
        // CLEAR_TASK is set together with NEW_TASK so the old task is cleared.
        inLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // These static values are set before startActivity so MainActivity can read them when it
        // starts: tab 0 and both Content flags true.
        MainActivity.targetFragment = 0;
        Content.ISTUI = true;
        Content.ISMAIN = true;
        startActivity(inLogin);
        isExitSuccess = true;


        finish();

    }

    /**
     * 失败
     */
    @Override
    public void fail(String msg) {
        getLoading().closeLoading();
        // Failure leaves the stored account data untouched; only the loading view and the guard
        // are reset, so the user can tap logout again.
        isExitSuccess = true;
    }

    /**
     * 完成
     */
    @Override
    public void complete() {
        getLoading().closeLoading();
        isExitSuccess = true;
    }

    // 缓存
    private void getTotalSize() {
        // Sizing runs off the UI thread, and the result reaches tvAsoCacheSize only through the
        // handler message. If getTotalCacheSize throws, no message is sent and the label keeps its
        // layout text.
        new Thread(() -> {
            try {
                String s = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                Message message = new Message();
                message.obj = s;
                message.what = 10;
                getHandler().sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


}
