/*
 * Shows the current user's level-upgrade progress screen and lets them confirm the next upgrade.
 * initView creates the upgrade dialog and calls getBusinessDetail, which fetches the detail
 * object; its success callback stores it in objBean, enables the confirm button and drives
 * setData, showRyView and showCurrentPic. Tapping the confirm button sends getJingXuanData with
 * the stored level; on success it reloads the detail and shows the upgrade dialog for the next
 * level. The flag clickContinue is shared by both requests so that only one confirm request is
 * sent at a time. Both dialogs get this activity's handler, and onHandleMsg turns message 10 into
 * a reload and message 100 into an address label.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.DependSysObj;
import com.video.whotok.mine.view.dialog.DependAreaDialog;
import com.video.whotok.mine.view.dialog.DependingShengJiDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.SaleProgressView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds views bound by ButterKnife plus the last server detail; every view update happens on the
 * UI thread from network callbacks, clicks or handler messages.
 */
public class DependingSystemActivity extends BaseActivity {

    @BindView(R.id.iv_ads_chooseImg)
    ImageView ivAdsChooseImg;
    @BindView(R.id.tv_ads_xieYi)
    TextView tvAdsXieYi;
    @BindView(R.id.tv_ads_jingXuan)
    TextView tvAdsJingXuan;

    @BindView(R.id.iv_ads_ssjj)
    ImageView ivAdsSsjj;
    @BindView(R.id.tv_ads_tuanDuiRenShu)
    TextView tvAdsTunDuiRenShu;
    @BindView(R.id.tv_ads_ztRenShu)
    TextView tvAdsZtRenShu;
    @BindView(R.id.tv_ads_huoYuDu)
    TextView tvAdsHuoYuDu;
    @BindView(R.id.tv_ads_zhiTuiNum)
    TextView tvAdsZhiTuiNum;
    @BindView(R.id.spv_ads_zhiTuiView)
    SaleProgressView spvAdsZhiTuiView;
    @BindView(R.id.tv_ads_tuanDuiNum)
    TextView tvAdsTuanDuiNum;
    @BindView(R.id.spv_ads_teamView)
    SaleProgressView spvAdsTeamView;
    @BindView(R.id.tv_ads_sheQunNum)
    TextView tvAdsSheQunNum;
    @BindView(R.id.spv_ads_sheQunView)
    SaleProgressView spvAdsSheQunView;
    @BindView(R.id.tv_ads_managerDesc)
    TextView tvAdsManagerDesc;
    @BindView(R.id.iv_ads_managerImg)
    ImageView ivAdsManagerImg;
    @BindView(R.id.iv_ads_currentPic)
    ImageView ivAdsCurrentPic;
    @BindView(R.id.rl_ads_currentPic)
    RelativeLayout rlAdsCurrentPic;
    @BindView(R.id.rl_ads_chooseAddress)
    RelativeLayout rlAdsChooseAddress;
    @BindView(R.id.tv_ads_address)
    TextView tvAdsAddress;
    @BindView(R.id.tv_ads_shequnShiShang)
    TextView tvAdsSheQunShiShang;
    @BindView(R.id.rl_ads_ryOne)
    RelativeLayout rlAdsRyOne;
    @BindView(R.id.rl_ads_two)
    RelativeLayout rlAdsTwo;
    @BindView(R.id.rl_ads_three)
    RelativeLayout rlAdsThree;
    @BindView(R.id.rl_ads_maxLevel)
    RelativeLayout rlAdsMaxLevel;
    @BindView(R.id.iv_ads_maxImg)
    ImageView ivAdsMaxImg;
    @BindView(R.id.ll_ads_otherAll)
    LinearLayout llAdsOtherAll;



    /**
     * Mirrors the last detail's isCheck value (true only when it equals 1) and is copied into the
     * confirm button's selected state.
     */
    private boolean isClickNext = false;
    /**
     * Created once in initView with the activity handler, so it exists before any confirm request
     * can succeed.
     */
    private DependingShengJiDialog dependingShengJiDialog;
    /**
     * Created lazily on the first address tap and reused afterwards, so its state lasts until the
     * activity ends.
     */
    private DependAreaDialog dependAreaDialog;
    /**
     * Blocks repeat confirm taps: cleared just before getJingXuanData is sent and set back to true
     * by every failure, non-200, parse-error and completion path.
     */
    private boolean clickContinue = true;
    /**
     * Latest detail from showUserRegard; null until the first successful load, so click code
     * checks it before reading the level.
     */
    private DependSysObj.ShiShangSysBean objBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depend_system;
    }

    @Override
    protected void initView() {
        // Resets system UI flags to the default visible state, clearing any fullscreen or
        // light-bar flags left by the theme or base class.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // The agreement checkbox starts checked, while the confirm button starts deselected until
        // the server reports isCheck == 1.
        ivAdsChooseImg.setSelected(true);
        tvAdsJingXuan.setSelected(false);
        dependingShengJiDialog = new DependingShengJiDialog(this, getHandler());
        getBusinessDetail();

    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            case 10:
                // Message 10 reloads the detail, for example after the upgrade dialog, so the
                // progress counts and level images refresh.
                getBusinessDetail();
                break;
            case 100:
                // obj 形如 "地区名#..."，只显示第一段
                try {
                    // For a non-null String, split always returns at least one element, so ss[0]
                    // is safe. A null or non-String obj throws, and the catch leaves the label
                    // unchanged.
                    String[] ss = ((String) msg.obj).split("#");
                    tvAdsAddress.setText(ss[0]);
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_ads_back, R.id.iv_ads_chooseImg, R.id.tv_ads_jingXuan, R.id.tv_ads_xieYi,R.id.iv_ads_chooseAddress,R.id.tv_ads_helpKt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ads_back:
                finish();
                break;
            case R.id.iv_ads_chooseImg:
                // Toggles the agreement mark; its selected state is the only record of agreement
                // and is checked again when confirm is tapped.
                if (ivAdsChooseImg.isSelected()) {
                    ivAdsChooseImg.setSelected(false);
                } else {
                    ivAdsChooseImg.setSelected(true);
                }
                break;
            case R.id.iv_ads_chooseAddress:
                if (dependAreaDialog == null) {
                    dependAreaDialog = new DependAreaDialog(this, getHandler());
                }
                dependAreaDialog.showDialog();
                break;
            case R.id.tv_ads_xieYi:
                // Opens the in-app web page for the upgrade protocol, passing the URL through the
                // INTENT_KEY_URL extra.
                Intent intent = new Intent(this, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.OPEN_SHISHANG_SHENGJI);
                startActivity(intent);
                break;
            case R.id.tv_ads_jingXuan:
                // A deselected button does nothing at all, so no toast is shown while the last
                // detail had isCheck other than 1 or before the first load.
                if (tvAdsJingXuan.isSelected()) {
                    if (!ivAdsChooseImg.isSelected()) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_dsa_gx_agree_xy));
                        return;
                    }
                    // Checks isCheck again against objBean, because the button's selected state
                    // and objBean are set in the same callback but only objBean holds the level to
                    // send.
                    if (objBean != null && objBean.getIsCheck() == 1) {
                        if (clickContinue) {
                            clickContinue = false;
                            // Sends the current level with an empty city code; the server is
                            // expected to move the user up from that level.
                            getJingXuanData(objBean.getNobleLevel(), "");
                        }

                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_dsa_not_next));
                    }
                }
                break;
            case R.id.tv_ads_helpKt:
                Intent intent1 = new Intent();
                intent1.setClass(this, DependingDredgeActivity.class);
                startActivity(intent1);
                break;
        }
    }


    /***
     * 获取商圈升级详情数据
     */
    private void getBusinessDetail() {
        // The request body carries only userId, which RequestUtil.getRequestData wraps before Gson
        // turns it into a JSON POST body.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());

        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<DependSysObj> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).showUserRegard(requestBody);
        // ProgressObserver is given mContext, so a progress indicator is tied to this request
        // while it runs.
        HttpManager.get().subscriber(observable, new ProgressObserver<DependSysObj>(mContext) {
            @Override
            public void onSuccess(DependSysObj s) {
                if (s != null) {
                    // Status is compared as a string: "200" fills the screen, and any other status
                    // only shows its msg, leaving the previous values on screen.
                    if ("200".equals(s.getStatus())) {
                        objBean = s.getObj();
                        if (objBean != null) {
                            // For example, isCheck 1 gives isClickNext true and a selected confirm
                            // button; 0 or any other value deselects it.
                            if (objBean.getIsCheck() == 1) {
                                isClickNext = true;
                            } else {
                                isClickNext = false;
                            }
                            tvAdsJingXuan.setSelected(isClickNext);
                            setData(objBean);
                            // getIsCustomer is passed through as a String; only the exact value
                            // "1" shows the extra row.
                            showRyView(objBean.getIsCustomer());
                            showCurrentPic(objBean.getNobleLevel());
                            clickContinue = true;
                        }
                    } else {
                        ToastUtils.showErrorCode(s.getMsg());
                    }
                } else {
                    // A null response counts as a network error and closes the screen, so the user
                    // never sees an empty layout.
                    clickContinue = true;
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_dsa_network_error));
                    finish();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                clickContinue = true;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Completion also re-enables confirm, so a success path that does not reset the
                // flag still ends with it set to true.
                clickContinue = true;
            }
        });


    }

    /***
     * 确认精选或升级
     */
    private void getJingXuanData(int nobleLevel, String cityCode) {
        // nobleLevel is the level the user holds now, not the target level; cityCode is sent even
        // when it is empty.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("nobleLevel", nobleLevel);
        map.put("cityCode", cityCode);

        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        // The response is read as a raw String and parsed by hand below, unlike the typed response
        // in getBusinessDetail.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).userRegardUp(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mContext) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject result = new JSONObject(s);
                    String status = result.optString("status", "");
                    String msg = result.optString("msg", "");
                    if ("200".equals(status)) {
                        // The reload is asynchronous, so objBean below still holds the level from
                        // before the upgrade when the dialog is chosen.
                        getBusinessDetail();
                        /**
                         *添加升级弹窗
                         */
                        if (dependingShengJiDialog != null && objBean.getNobleLevel() < 6) {
                            // For example, a user at level 3 sees the dialog for level 4. At level
                            // 6 or above, no dialog is shown.
                            dependingShengJiDialog.showDialog(objBean.getNobleLevel() + 1);
                        }



                    } else {
                        ToastUtils.showErrorCode(msg);
                        clickContinue = true;
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is logged and re-enables confirm without
                    // telling the user.
                    clickContinue = true;
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                clickContinue = true;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                clickContinue = true;
            }
        });


    }

    private void setData(DependSysObj.ShiShangSysBean bean) {
        // Each requirement is shown as "current/required", for example 3/5 in grey. It turns red
        // once current reaches or passes required, as with 5/5 or 6/5.
        tvAdsHuoYuDu.setText(bean.getUpgradeLevel() + "/" + bean.getSysUpgradeLevel());
        if (bean.getUpgradeLevel()>=bean.getSysUpgradeLevel()){
            tvAdsHuoYuDu.setTextColor(Color.parseColor("#ED5151"));
        }else {
            tvAdsHuoYuDu.setTextColor(Color.parseColor("#666666"));
        }
        tvAdsZhiTuiNum.setText(bean.getUserDirectRegard() + "/" + bean.getSysDirectRegard());
        if (bean.getUserDirectRegard()>=bean.getSysDirectRegard()){
            tvAdsZhiTuiNum.setTextColor(Color.parseColor("#ED5151"));
        }else {
            tvAdsZhiTuiNum.setTextColor(Color.parseColor("#666666"));
        }
        // setTotalAndCurrentCount takes the required count first and the user's count second, the
        // opposite of the text order.
        spvAdsZhiTuiView.setTotalAndCurrentCount(bean.getSysDirectRegard(), bean.getUserDirectRegard());
        tvAdsTuanDuiNum.setText(bean.getTeamDirectRegard() + "/" + bean.getSysTeamRegard());
        if (bean.getTeamDirectRegard()>=bean.getSysTeamRegard()){
            tvAdsTuanDuiNum.setTextColor(Color.parseColor("#ED5151"));
        }else {
            tvAdsTuanDuiNum.setTextColor(Color.parseColor("#666666"));
        }
        spvAdsTeamView.setTotalAndCurrentCount(bean.getSysTeamRegard(), bean.getTeamDirectRegard());
        tvAdsSheQunNum.setText(bean.getCommunityFiveCount() + "/" + bean.getSysCommunityNum());
        if (bean.getCommunityFiveCount()>=bean.getSysCommunityNum()){
            tvAdsSheQunNum.setTextColor(Color.parseColor("#ED5151"));
        }else {
            tvAdsSheQunNum.setTextColor(Color.parseColor("#666666"));
        }
        spvAdsSheQunView.setTotalAndCurrentCount(bean.getSysCommunityNum(), bean.getCommunityFiveCount());
        tvAdsManagerDesc.setText(bean.getNobleString());
        // Hands the level to AccountUtils.putNobleLive on every refresh, so code outside this
        // screen gets the value the server last returned.
        AccountUtils.putNobleLive(bean.getNobleLevel());
        // Both rows are made visible again before the switch, so a row hidden for an earlier level
        // does not stay hidden after a reload.
        rlAdsTwo.setVisibility(View.VISIBLE);
        rlAdsThree.setVisibility(View.VISIBLE);
        switch (bean.getNobleLevel()) {
            // Level 0 only hides the third row and keeps the layout's default texts and images.
            case 0:
                rlAdsThree.setVisibility(View.GONE);
                break;
            case 1:
                rlAdsThree.setVisibility(View.GONE);
                rlAdsTwo.setVisibility(View.VISIBLE);
                tvAdsZtRenShu.setText(APP.getContext().getString(R.string.str_ss_current_one));
                tvAdsTunDuiRenShu.setText(APP.getContext().getString(R.string.str_ss_current_team_one));
                GlideUtil.setLocalImgUrl(this,R.mipmap.icon_depen_top_1_new,ivAdsSsjj);
                ivAdsManagerImg.setImageResource(R.mipmap.icon_depen_bottom_1_new);
                break;
            case 2:
                tvAdsZtRenShu.setText(APP.getContext().getString(R.string.str_ss_current_one));
                tvAdsTunDuiRenShu.setText(APP.getContext().getString(R.string.str_ss_current_mini));
                GlideUtil.setLocalImgUrl(this,R.mipmap.icon_depen_top_2_new,ivAdsSsjj);
                ivAdsManagerImg.setImageResource(R.mipmap.icon_depen_bottom_2_new);
                break;
            case 3:
                tvAdsZtRenShu.setText(APP.getContext().getString(R.string.str_ss_current_one));
                tvAdsTunDuiRenShu.setText(APP.getContext().getString(R.string.str_ss_current_super));
                GlideUtil.setLocalImgUrl(this,R.mipmap.icon_depen_top_3_new,ivAdsSsjj);
                ivAdsManagerImg.setImageResource(R.mipmap.icon_depen_bottom_3_new);
                break;
            case 4:
                tvAdsZtRenShu.setText(APP.getContext().getString(R.string.str_ss_current_one));
                tvAdsTunDuiRenShu.setText(APP.getContext().getString(R.string.str_ss_current_csfws));
                GlideUtil.setLocalImgUrl(this,R.mipmap.icon_depen_top_4_new,ivAdsSsjj);
                ivAdsManagerImg.setImageResource(R.mipmap.icon_depen_bottom_4_new);
                break;
            case 5:
                tvAdsZtRenShu.setText(APP.getContext().getString(R.string.str_ss_current_one));
                tvAdsTunDuiRenShu.setText(APP.getContext().getString(R.string.str_ss_current_lhcsr));
                GlideUtil.setLocalImgUrl(this,R.mipmap.icon_depen_top_5_new,ivAdsSsjj);
                ivAdsManagerImg.setImageResource(R.mipmap.icon_ss_lh_to_hhr);
                break;
            case 6:
                tvAdsZtRenShu.setText(APP.getContext().getString(R.string.str_ss_current_one));
                tvAdsTunDuiRenShu.setText(APP.getContext().getString(R.string.str_ss_current_dqhhr));
                GlideUtil.setLocalImgUrl(this,R.mipmap.icon_depen_top_6_new,ivAdsSsjj);
                ivAdsManagerImg.setImageResource(R.mipmap.icon_ss_hh_to_lhcsr);
                break;
            case 7:
                // Level 7 swaps the whole progress area for the top-level layout. Nothing in this
                // class shows the other sections again afterwards.
                showMaxLevel();
                break;
            default:

                // Any unlisted level, such as a negative value or one above 7, reuses the level-6
                // images and leaves the texts unchanged.
                GlideUtil.setLocalImgUrl(this,R.mipmap.icon_depen_top_6_new,ivAdsSsjj);
                ivAdsManagerImg.setImageResource(R.mipmap.icon_ss_hh_to_lhcsr);
                break;
        }
    }

    /**
     * 最高等级显示内容
     */
    private void showMaxLevel() {
        // Shows the top-level container and hides the container that holds the requirement rows.
        rlAdsMaxLevel.setVisibility(View.VISIBLE);
        llAdsOtherAll.setVisibility(View.GONE);
        GlideUtil.setLocalImgUrl(this,R.mipmap.icon_ss_hhr_all,ivAdsMaxImg);
    }

    /**
     * 隐藏选择地区区域（两种情况都隐藏）
     *
     * @param isGone
     */
    private void showChooseAddress(boolean isGone) {
        if (isGone) {
            rlAdsChooseAddress.setVisibility(View.GONE);
        } else {
            rlAdsChooseAddress.setVisibility(View.GONE);
        }

    }

    /**
     * type 为 "1" 时显示 rlAdsRyOne，否则隐藏
     *
     * @param type
     */
    private void showRyView(String type) {
        // "1".equals is null-safe, so a missing customer flag hides the row instead of throwing.
        if ("1".equals(type)) {
            rlAdsRyOne.setVisibility(View.VISIBLE);
        } else {
            rlAdsRyOne.setVisibility(View.GONE);
        }

    }

    /**
     * 界面随着等级显示不同的图标
     * @param level
     */
    private void showCurrentPic(int level){
        // Levels 6 and 7 share one icon. Level 0 and any other value leave the image unchanged,
        // either the layout default or the last one set.
        switch (level){
            case 1:
                ivAdsCurrentPic.setImageResource(R.mipmap.icon_depen_dia_ssjj_new);
                break;
            case 2:
                ivAdsCurrentPic.setImageResource(R.mipmap.icon_depen_dia_mndz_new);
                break;
            case 3:
                ivAdsCurrentPic.setImageResource(R.mipmap.icon_depen_dia_spdz_new);
                break;
            case 4:
                ivAdsCurrentPic.setImageResource(R.mipmap.icon_depen_dia_csfws_new);
                break;
            case 5:
                ivAdsCurrentPic.setImageResource(R.mipmap.icon_depen_dia_lhcsr_new);
                break;
            case 6:
                ivAdsCurrentPic.setImageResource(R.mipmap.icon_depen_dia_hhr_new);
                break;
            case 7:
                ivAdsCurrentPic.setImageResource(R.mipmap.icon_depen_dia_hhr_new);
                break;
        }
    }



}
