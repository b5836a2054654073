/*
 * Shows the schedule of one activity the user joined, and lets the user cancel a sign-up or scan a
 * code to check in or settle. initData reads the activity id and enrollment status from the
 * intent, creates the presenter and, when an id was passed, asks it for the details. The
 * getMyTaskDetails callback fills the page, picks a status panel from the tab label and the
 * status, stores the activity's coordinates and then starts location so mListener can show the
 * distance. Scan buttons first request the camera permission and then open CaptureActivity with a
 * request code. onActivityResult splits the scanned text and hands its second field to the
 * presenter, whose replies arrive in cancelSignUp, signInMyTask and settleAccounts.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbruyelle.rxpermissions2.Permission;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.PermissionsActivity;
import com.video.whotok.constant.AccountConstants;
import com.video.whotok.logical.LocationService;
import com.video.whotok.mine.model.bean.respond.CancelMyTaskResultBean;
import com.video.whotok.mine.model.bean.respond.GetMyTaskDetailsResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.MyTaskPresenterImpl;
import com.video.whotok.mine.present.ipresenter.IMyTaskPresenter;
import com.video.whotok.mine.view.iview.IMyTaskDetailsView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DensityUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.RangeUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.GridDividerItemDecoration;
import com.video.whotok.zixing.CaptureActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 活动日程界面
 */

public class ActiveScheduleActivity extends PermissionsActivity implements IMyTaskDetailsView {

    /**
     * Request code for a scanner opened from the check-in panel; onActivityResult uses it to read
     * the scan as a check-in code.
     */
    private static final int SIGN_IN = 1000;//签到扫码
    /**
     * Request code for a scanner opened from the settle panel; onActivityResult routes these
     * results to settlement handling.
     */
    public static final int SETTLE_ACCOUNTS = 1001;//结算扫码

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tv_active_des)
    TextView mTvActiveDes;

    /**
     * 状态提示
     */
    @BindView(R.id.ll_my_active_cancel)
    LinearLayout mLlMyActiveCancel;//已报名
    @BindView(R.id.ll_my_active_sign_in)
    LinearLayout mLlMyActiveSignIn;//已签到
    @BindView(R.id.ll_my_active_no_pass)
    LinearLayout mLlMyActiveNoPass;//审核不通过
    /**
     * 已报名布局
     */
    @BindView(R.id.tv_active_name)
    TextView mTvActiveName;
    @BindView(R.id.tv_active_end_times)
    TextView mTvActiveEndTimes;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_sign_up_count)
    TextView mTvSignUpCount;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_reminder)
    TextView mTvReminder;//提示语
    @BindView(R.id.btn_cancel_sign_in)
    Button mBtnCancelSignIn;
    /**
     * 审核不通过布局
     */
    @BindView(R.id.tv_no_pass_tips_title)
    TextView mTvNoPassTipsTitle;
    @BindView(R.id.tv_no_pass_tips_des)
    TextView mTvNoPassTipsDes;
    /**
     * 签到完成布局
     */
    @BindView(R.id.iv_sign_in_reminder)
    ImageView mIvSignInReminder;
    @BindView(R.id.tv_sign_in_tips)
    TextView mTvSignInTips;
    @BindView(R.id.tv_sign_in_reminder)
    TextView mTvSignInReminder;
    @BindView(R.id.ll_sign_in)
    LinearLayout mLlSignIn;
    @BindView(R.id.tv_sign_in)
    TextView mTvSignIn;

    //活动图片
    @BindView(R.id.rv_active_img)
    RecyclerView mRvActiveImg;

    @BindView(R.id.iv_reminder)
    ImageView mIvReminder;
    @BindView(R.id.tv_sign_in_price)
    TextView mTvSignInPrice;


    /**
     * Comes from the "enrollStatus" extra and is compared with AccountConstants values in
     * getMyTaskDetails to pick the panel and button. It is read once and never updated from the
     * server reply.
     */
    private String mEnrollStatus;
    /**
     * Comes from the "active_id" extra; used both for the details request and for cancelMyTask.
     */
    private String mActiveId;

    private IMyTaskPresenter mPresenter;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    /**
     * Set from the details reply before getLocal runs. mListener reads both coordinates as the
     * target point of the distance.
     */
    private double mActiveLongitude;//经度
    private double mActiveLatitude;//纬度
    /**
     * Shared service taken from the APP instance in getLocal. It stays null until a 200 details
     * reply arrives, which is why mListener and onDestroy check it before unregistering.
     */
    private LocationService locationService;
    /**
     * Read from the "tab_type" extra. It must equal one of the three literal labels compared in
     * getMyTaskDetails, or no status panel is shown.
     */
    private String TabType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_active_schedule;
    }

    @Override
    protected void initView() {
        //活动日程
        mTvTitleName.setText(APP.getContext().getString(R.string.active_schedule));
        Intent intent = getIntent();
        // Only the tab label is read here; the id and status extras are read in initData.
        TabType = intent.getStringExtra("tab_type");
        // Three photos per row. The decoration draws white gaps of 10dp, converted to pixels for
        // the current screen density.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRvActiveImg.setLayoutManager(manager);
        mRvActiveImg.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dp2px(this,10), getResources().getColor(R.color.white)));
        mRvActiveImg.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();

        // The presenter gets this activity as its IMyTaskDetailsView, so its results come back
        // through the callback methods below.
        mPresenter = new MyTaskPresenterImpl(this);
        mActiveId = intent.getStringExtra("active_id");
        mEnrollStatus = intent.getStringExtra("enrollStatus");
        // Without an id, no request is made and the page keeps its layout defaults.
        if (mActiveId != null) {
            mPresenter.getMyTaskDetails(mActiveId);
        }
        // Each item is one photo URL, loaded as a rounded image with default_bg as the
        // placeholder.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_adapter_active_layout) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView ivActiveImg = helper.getView(R.id.iv_active_details);
                GlideUtil.setRoundImg(mContext, item, R.mipmap.default_bg, ivActiveImg);
            }
        };
        LogUtils.dTag(TAG, mActiveId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the @BindView fields are only set once this line
        // has run.
        ButterKnife.bind(this);
    }

    /**
     * Only the back arrow is bound here; the other clickable views get their listeners in
     * getMyTaskDetails, once the status is known.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /*******************************************************
     * Present层接口回调
     ***********************************************/
    @Override
    public void getMyTaskDetails(final GetMyTaskDetailsResult helpActivityMineBean) {

        final GetMyTaskDetailsResult.HelpActivityMineVoBean helpActivityMineVo = helpActivityMineBean.getHelpActivityMineVo();
        LogUtils.json(GsonUtil.toJson(helpActivityMineBean));
        // Only a "200" status fills the page; any other status leaves it unchanged and location is
        // never started.
        if (StringUtils.equals(helpActivityMineBean.getStatus(), "200")) {
            //状态更新检测
            //1.报名
            if ("我的报名".equals(TabType)) {
                // In the sign-up tab, an already-signed-up status shows the cancel panel, whose
                // button calls cancelMyTask with the stored id. A failed review shows the
                // rejection panel, and any other status shows no panel.
                if (StringUtils.equals(mEnrollStatus, AccountConstants.ALREADY_SING_UP)) {
                    mLlMyActiveCancel.setVisibility(View.VISIBLE);
                    mTvReminder.setText(APP.getContext().getString(R.string.sign_up_tip));
                    mBtnCancelSignIn.setText(APP.getContext().getString(R.string.cancel_sign_in));
                    mBtnCancelSignIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.cancelMyTask(mActiveId);
                        }
                    });
                } else if (StringUtils.equals(mEnrollStatus, AccountConstants.EXAMINE_NOT_PASS)) {
                    mLlMyActiveNoPass.setVisibility(View.VISIBLE);
                    mTvNoPassTipsTitle.setText(APP.getContext().getString(R.string.ayd_bm_no_pass));
                    mTvNoPassTipsDes.setText(APP.getContext().getString(R.string.ayd_bm_no_pass_jy));
                }
            } else if (StringUtils.equals("扫码签到", TabType) || "扫码签到".equals(TabType)) {
                // In the check-in tab, a passed review shows the check-in panel with a scan
                // button. An already-signed status shows the same panel with the button hidden,
                // and other statuses show no panel.
                String singupEndTime = helpActivityMineBean.getHelpActivityMineVo().getSingupEndTime();
                if (StringUtils.equals(mEnrollStatus, AccountConstants.EXAMINE_PASS)) {
                    mLlMyActiveSignIn.setVisibility(View.VISIBLE);
                    // The tip is a localized prefix, the raw end-time text from the server, and a
                    // localized suffix joined together.
                    mTvSignInTips.setText(APP.getContext().getString(R.string.str_asa_please_nin) + singupEndTime + APP.getContext().getString(R.string.str_asa_before_goto_hear));
                    mIvSignInReminder.setImageResource(R.mipmap.done);
                    mTvSignInReminder.setText(APP.getContext().getString(R.string.sign_in_tip));
                    mTvSignIn.setText(APP.getContext().getString(R.string.scan_sign_in));
                    mLlSignIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // requestEach emits one Permission for CAMERA. Only a grant opens the
                            // scanner with SIGN_IN, so a denial leaves the page unchanged. The
                            // subscription is kept in mCompositeDisposable from the base class.
                            Disposable subscribe = mPermissions.requestEach(Manifest.permission.CAMERA)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            if (permission.granted) {
                                                Intent intent = new Intent(mContext, CaptureActivity.class);
                                                startActivityForResult(intent, SIGN_IN);
                                            }
                                        }
                                    });
                            mCompositeDisposable.add(subscribe);
                        }
                    });
                } else if (StringUtils.equals(mEnrollStatus, AccountConstants.ALREDAY_SIGN)) {
                    mLlMyActiveSignIn.setVisibility(View.VISIBLE);
                    mTvSignInTips.setText(APP.getContext().getString(R.string.str_asa_sign_already_success));
                    mIvSignInReminder.setImageResource(R.mipmap.done);
                    mTvSignInReminder.setText(APP.getContext().getString(R.string.sign_in_tip));
                    // Both the label and its container are hidden, so a user who has already
                    // checked in cannot start another scan.
                    mTvSignIn.setVisibility(View.GONE);
                    mLlSignIn.setVisibility(View.GONE);
                }
            } else if (StringUtils.equals("扫码结算", TabType) || "扫码结算".equals(TabType)) {
                // In the settle tab, a settled status shows the done panel without a button. An
                // already-signed status shows a reminder icon and a scan button for settlement,
                // and any other status shows no panel.
                if (StringUtils.equals(mEnrollStatus, AccountConstants.ALREDAY_SETTLE)) {   //已结算
                    mLlMyActiveSignIn.setVisibility(View.VISIBLE);
                    mTvSignInTips.setText(APP.getContext().getString(R.string.str_asa_close_account_success));
                    mIvSignInReminder.setImageResource(R.mipmap.done);
                    mTvSignInReminder.setText(APP.getContext().getString(R.string.sign_in_tip));
                    mTvSignIn.setVisibility(View.GONE);
                    mLlSignIn.setVisibility(View.GONE);
                } else if (StringUtils.equals(mEnrollStatus, AccountConstants.ALREDAY_SIGN)) { //已签到
                    mLlMyActiveSignIn.setVisibility(View.VISIBLE);
                    mTvSignInTips.setText(APP.getContext().getString(R.string.done_active_tip));
                    mIvSignInReminder.setImageResource(R.mipmap.reminder);
                    mTvSignInReminder.setText(APP.getContext().getString(R.string.ayd_wxts));
                    mTvSignIn.setText(APP.getContext().getString(R.string.scan_balance));
                    mLlSignIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same permission flow as check-in, but the scanner is opened with
                            // SETTLE_ACCOUNTS, so its result reaches the settle branch of
                            // onActivityResult.
                            Disposable subscribe = mPermissions.requestEach(Manifest.permission.CAMERA)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            if (permission.granted) {
                                                //已签到，待结算状态
                                                Intent intent = new Intent(mContext, CaptureActivity.class);
                                                startActivityForResult(intent, SETTLE_ACCOUNTS);
                                            }
                                        }
                                    });
                            mCompositeDisposable.add(subscribe);
                        }
                    });
                }
            }


            //赋值
            //活动名称
            mTvActiveName.setText(helpActivityMineVo.getActivityTitle());
            //活动时间
            mTvTime.setText(helpActivityMineVo.getStateEndTime());
            //活动描述
            mTvActiveDes.setText(helpActivityMineVo.getActivityDesc());
            //申请人数
            String signUpCount = helpActivityMineVo.getSingUpCount() + APP.getContext().getString(R.string.number_of_applicants);
            // The shared fields here are filled for every tab and status once the reply is 200.
            // The count is the number followed by a localized suffix, so 12 becomes "12" plus that
            // suffix.
            mTvSignUpCount.setText(signUpCount);
            //活动地址
            mTvAddress.setText(helpActivityMineVo.getActivityAddess());
            //报名截止时间
            mTvActiveEndTimes.setText(helpActivityMineVo.getSingupEndTime());
            //详情图片
            final List<String> activityPhotoUrl = helpActivityMineVo.getActivityPhotoUrl();
            // A null photo list leaves the grid empty and installs no click handler.
            if (activityPhotoUrl != null) {
                mAdapter.setNewData(activityPhotoUrl);
                LogUtils.d(activityPhotoUrl.size());
                // Tapping a photo opens LookPicActivity with that photo's URL. position indexes
                // the same list that was just given to the adapter.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, LookPicActivity.class);
                        intent.putExtra("picUrl", activityPhotoUrl.get(position));
                        startActivity(intent);
                    }
                });
            }

            //经纬度
            mActiveLatitude = Double.valueOf(helpActivityMineVo.getLatitude());
            // Both coordinates arrive as strings and must be decimal numbers for Double.valueOf to
            // parse them. They are stored before getLocal, so mListener has a target when the
            // first fix arrives.
            mActiveLongitude = Double.valueOf(helpActivityMineVo.getLongitude());

            //总金额
            mTvSignInPrice.setText(APP.getContext().getString(R.string.str_all_money) + helpActivityMineVo.getPriceSection());
            // Location starts last, so the activity's coordinates are already stored when the
            // listener computes a distance.
            getLocal();
        }
    }

    @Override
    public void cancelSignUp(CancelMyTaskResultBean cancelMyTaskResultBean) {
        // Only three codes are handled. "200" shows the cancelled toast and closes the page; any
        // code other than these three shows nothing and keeps the page open.
        String status = cancelMyTaskResultBean.getState();
        switch (status) {
            case "200": //成功
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_bm_already_cancel));
                finish();
                break;
            case "204": //失败
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_close_account_fail));
                break;
            case "500": //服务器错误
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
                break;
        }

    }

    @Override
    public void signInMyTask(StatusBean statusBean) {
        // "200" shows the server message and closes the page. "204" and unlisted codes show the
        // server message and stay open, while "500" shows a local server-error text instead.
        String status = statusBean.getStatus();
        switch (status) {
            case "200": //成功
                ToastUtils.showShort(statusBean.getMsg());
                finish();
                break;
            case "204": //失败
                ToastUtils.showShort(statusBean.getMsg());
                break;
            case "500": //服务器错误
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
                break;
            default:
                ToastUtils.showShort(statusBean.getMsg());
                break;
        }
    }

    @Override
    public void settleAccounts(StatusBean statusBean) {
        // Handles the settlement reply the same way as signInMyTask: success toasts and closes,
        // everything else toasts and stays.
        String status = statusBean.getStatus();
        switch (status) {
            case "200": //成功
                ToastUtils.showShort(statusBean.getMsg());
                finish();
                break;
            case "204": //失败
                ToastUtils.showShort(statusBean.getMsg());
                break;
            case "500": //服务器错误
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
                break;
            default:
                ToastUtils.showShort(statusBean.getMsg());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code are ignored. A scan that did not return RESULT_OK,
        // or returned no extras, also shows nothing.
        switch (requestCode) {
            case SIGN_IN: //签到
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    //处理扫描结果
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // A result_type of 1 carries text in result_string, which is split on "&".
                    // "1&abc" gives ["1","abc"] and calls signInMyTask("abc"). "2&abc" is a
                    // settlement code and only shows a warning, and text with fewer than two parts
                    // or another prefix shows a parse error. A result_type of 2 shows the
                    // analysis-failed toast.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        String[] split = result.split("&");
                        if (split.length >= 2 && StringUtils.equals(split[0], "1")) {
                            mPresenter.signInMyTask(split[1]);
                        } else if (split.length >= 2 && StringUtils.equals(split[0], "2")) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_currency_before_sign));
                        } else {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_analysis_error));
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_analysis_fail));
                    }
                }
                break;
            case SETTLE_ACCOUNTS: //结算
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    //处理扫描结果
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // This mirrors the check-in branch with the prefixes swapped. "2&xyz" calls
                    // settleAccountsMyTask("xyz"), a "1" prefix only warns, and any other shape
                    // shows the parse error. Parts after the second are ignored in both branches.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        String[] split = result.split("&");
                        if (split.length >= 2 && StringUtils.equals(split[0], "2")) {
                            mPresenter.settleAccountsMyTask(split[1]);
                        } else if (split.length >= 2 && StringUtils.equals(split[0], "1")) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_sign_sjs));
                        } else {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_analysis_error));
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_scan_analysis_fail));
                    }
                }
                break;
        }
    }

    private void getLocal() {
        // The service belongs to the application object, so it outlives this activity. Registering
        // before start ensures the first fix reaches mListener.
        locationService = ((APP) getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.start();
    }


    /**
     * This handles only the first usable fix. It shows the distance from the device to the
     * activity, then unregisters and stops the service so later updates are ignored. On a
     * failed fix (not GPS, network or offline) or a null location, the city coordinates from
     * AccountUtils are used instead.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                // GPS, network and offline fixes count as usable. Any other fix type falls back to
                // the stored city coordinates.
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
                        || bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
                    double mLatitude = bdLocation.getLatitude();
                    double mLongitude = bdLocation.getLongitude();
                    // DistanceUtil gives the straight-line distance in metres between the device
                    // and the activity, cast to float before RangeUtil formats it.
                    float distance = (float) DistanceUtil.getDistance(new LatLng(mLatitude, mLongitude), new LatLng(mActiveLatitude, mActiveLongitude));
                    // The listener is unregistered only when the distance view exists; otherwise
                    // it stays registered until onDestroy.
                    if (mTvDistance != null) {
                        mTvDistance.setText(RangeUtil.getRange(distance));
                        if (locationService != null) {
                            locationService.unregisterListener(mListener);
                            locationService.stop();
                        }
                    }
                } else {
                    // The city coordinates are stored as strings and parsed here. After the
                    // distance is shown, the service is stopped in the same way as for a real fix.
                    float distance = (float) DistanceUtil.getDistance(new LatLng(Double.parseDouble(AccountUtils.getCityLat()), Double.parseDouble(AccountUtils.getCityLng())), new LatLng(mActiveLatitude, mActiveLongitude));
                    if (mTvDistance != null) {
                        mTvDistance.setText(RangeUtil.getRange(distance));
                        if (locationService != null) {
                            locationService.unregisterListener(mListener);
                            locationService.stop();
                        }
                    }
                }
            } else {

                // A null location uses the same city-coordinate fallback as an unusable fix type.
                float distance = (float) DistanceUtil.getDistance(new LatLng(Double.parseDouble(AccountUtils.getCityLat()), Double.parseDouble(AccountUtils.getCityLng())), new LatLng(mActiveLatitude, mActiveLongitude));
                if (mTvDistance != null) {
                    mTvDistance.setText(RangeUtil.getRange(distance));
                    if (locationService != null) {
                        locationService.unregisterListener(mListener);
                        locationService.stop();
                    }
                }
            }

        }
    };


    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        // The service outlives the activity, so the listener must be removed here or it would keep
        // writing to views of a destroyed page. The null check covers pages where details never
        // arrived and getLocal never ran.
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        super.onDestroy();
    }
}
