/*
 * Backs the account screen: it binds header views and counters with ButterKnife, fills them from
 * the personal-info presenter callback and from a few direct HTTP calls, and routes each tapped
 * entry to another screen. getPersonalInfo stores server values in fields such as isCharge,
 * resmoney, shuliang, zongzhichan and huoyueduan, which later click handlers read. Those handlers
 * therefore act on whatever the last successful refresh left, or on the field defaults before any
 * refresh. Guarded entries first set clicktype and then call isCipher, whose response handler
 * switches on clicktype to show a setup dialog or open the target screen. onResume re-checks the
 * download entry's visibility and, when a user id is stored, asks the presenter for a fresh
 * profile.
 */
package com.video.whotok.mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.bean.UserAuthenticationInfo;
import com.video.whotok.http.ApiService;
import com.video.whotok.im.view.GZHDialog;
import com.video.whotok.kindling.KindlingPlanActivity;
import com.video.whotok.live.activity.AlieRechargeActivity;
import com.video.whotok.live.activity.shoping.AddressListActivity;
import com.video.whotok.live.mode.Shopinggoods;
import com.video.whotok.mine.activity.BaishiActivity;
import com.video.whotok.mine.activity.BusinessSchoolActivity;
import com.video.whotok.mine.activity.CustomServiceActivity;
import com.video.whotok.mine.activity.DependingBusinessActivity;
import com.video.whotok.mine.activity.FireActivity;
import com.video.whotok.mine.activity.GiftActivity;
import com.video.whotok.mine.activity.InformationActivity;
import com.video.whotok.mine.activity.IntegralActivity;
import com.video.whotok.mine.activity.LabourUnitActivity;
import com.video.whotok.mine.activity.MineWithdrawalActivity;
import com.video.whotok.mine.activity.MinerRecordsActivity;
import com.video.whotok.mine.activity.MyAssetsActivity;
import com.video.whotok.mine.activity.MyCollectionActivity;
import com.video.whotok.mine.activity.MyFollowFriendsActivity;
import com.video.whotok.mine.activity.MyGoodsActivity;
import com.video.whotok.mine.activity.MyMsgActivity;
import com.video.whotok.mine.activity.MyOrderActivity;
import com.video.whotok.mine.activity.MyProfitActivity;
import com.video.whotok.mine.activity.MyTeamActivity;
import com.video.whotok.mine.activity.MyWalletActivity;
import com.video.whotok.mine.activity.MyZxingInviteActivity;
import com.video.whotok.mine.activity.NewInformationActivity;
import com.video.whotok.mine.activity.PersonalInfoActivity;
import com.video.whotok.mine.activity.PrenticeActivity;
import com.video.whotok.mine.activity.SecondPasswordActivity;
import com.video.whotok.mine.activity.SettingActivity;
import com.video.whotok.mine.activity.TaskActivity;
import com.video.whotok.mine.activity.TaskTodayActivity;
import com.video.whotok.mine.activity.VerifiedNormalInternationActivity;
import com.video.whotok.mine.activity.WXSQActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.NewInformationBean;
import com.video.whotok.mine.model.bean.respond.CancelMyTaskResultBean;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.GetMyTaskDetailsResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.present.impl.MyTaskPresenterImpl;
import com.video.whotok.mine.present.impl.PersonalInfoPresenterImpl;
import com.video.whotok.mine.present.ipresenter.IMyTaskPresenter;
import com.video.whotok.mine.present.ipresenter.IPersonalIfoPresenter;
import com.video.whotok.mine.view.dialog.PwdAndRenzhengDialog;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.mine.view.iview.IGetPersonalIfoVIew;
import com.video.whotok.mine.view.iview.IMyTaskDetailsView;
import com.video.whotok.shoping.activity.CollectActivity;
import com.video.whotok.shoping.activity.ShopMallActivity;
import com.video.whotok.shops.ShopsMainActivity;
import com.video.whotok.shops.StoreAppliResultsActivity;
import com.video.whotok.shops.StoreAppliSuccessActivity;
import com.video.whotok.shops.StoreApplicaionActivity;
import com.video.whotok.shops.bean.CheckShopsStatusBean;
import com.video.whotok.shops.bean.QueryStoreShopsBean;
import com.video.whotok.shops.weiget.DisplayOneceApplyStoreDialog;
import com.video.whotok.studio.StudioActivity;
import com.video.whotok.usdt.activity.CurrencyDealerMainActivity;
import com.video.whotok.usdt.activity.FiatDealActivity;
import com.video.whotok.usdt.activity.FiatSettingActivity;
import com.video.whotok.usdt.activity.FiatSkInfoActivity;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.AntiShake;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.SPUtils;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.zixing.CaptureActivity;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description:我的界面
 */
public class MineFragment extends BaseFragment implements IGetPersonalIfoVIew, IMyTaskDetailsView, GZHDialog.OnClickListener {

    /**
     * Shows the cached bitmap from initView at first; getPersonalInfo later replaces it through
     * Glide with the server photo or the default drawable.
     */
    @BindView(R.id.head_icon)
    ImageView mHeadIcon;
    @BindView(R.id.tv_user_nickname)
    TextView mTvUserNickname;
    @BindView(R.id.tv_mine_uer_id)
    TextView mTvMineUerId;
    /**
     * Holds the title of the latest notice from getInformation, or the no-notice text when the
     * server has none.
     */
    @BindView(R.id.tv_information)
    TextView tv_information;
    /**
     * duanwei, nengliangzhi and gongxianzhi show the world level, world turn and world miner
     * values that getPersonalInfo reads from UserWorld.
     */
    @BindView(R.id.duanwei)
    TextView duanwei;
    @BindView(R.id.nengliangzhi)
    TextView nengliangzhi;
    @BindView(R.id.gongxianzhi)
    TextView gongxianzhi;
    /**
     * Shows the fire seed amount with one decimal, scaled down by ten thousand once it reaches
     * that size.
     */
    @BindView(R.id.kuangshi)
    TextView kuangshi;
    /**
     * Shows maxIncom truncated to an int and passed through NumberFormatUtil.
     */
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    /**
     * Shows restMoney with exactly two decimals.
     */
    @BindView(R.id.tv_total_revenue)
    TextView tvTotalRevenue;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    /**
     * getBiTuanLogicalHttp toggles this entry between VISIBLE and INVISIBLE, so its space in the
     * layout is kept even while it is hidden.
     */
    @BindView(R.id.xiazaibituan)
    LinearLayout llXiaZaiBiTuan;
    @BindView(R.id.iv_fm_shiShangLevel)
    ImageView ivFmShiShangLevel;
    /**
     * Hidden by getInformation when no notice exists; tapping it opens the notice list.
     */
    @BindView(R.id.more)
    TextView more;
    Unbinder unbinder;

    /**
     * Static cache for newInstance, so every caller gets the same fragment object along with its
     * fields.
     */
    private static MineFragment intstance;
    /**
     * Task presenter, used only by onActivityResult to sign in to or settle a scanned task.
     */
    private IMyTaskPresenter mPresenter;
    /**
     * Request code passed when opening PersonalInfoActivity; onActivityResult does not compare
     * against it.
     */
    private static final int personalInfoRequestCode = 1000;

    /**
     * Created in initView and used by onResume to request the profile; its result comes back
     * through getPersonalInfo.
     */
    private IPersonalIfoPresenter mPersonalIfoPresenter;
    private Bitmap mUserPhoto;
    private Context mContext;
    /**
     * Filled in initData with four status labels keyed 0 to 3.
     */
    private SparseArray<String> mSparseArray;

    /**
     * peas and restMoney are copied from the profile and passed to the recharge screen as extras.
     */
    private String peas; //积分
    private double restMoney; // 账户余额
    /**
     * seeds, maxIncom, huoyueduan and clickNum are passed to the points screen; huoyueduan stays
     * null until a refresh, and the points tap is ignored while it is empty.
     */
    private double seeds;
    private double maxIncom;
    private String huoyueduan;
    private int clickNum;
    /**
     * Passed to TaskTodayActivity; it stays "0" until a successful profile refresh replaces it.
     */
    private String olduser = "0";     //是否是老用户
    Intent intent;
    /**
     * Fire seed amount parsed to a double; it drives the kuangshi text and the balance extra sent
     * to FireActivity.
     */
    private double shuliang;
    /**
     * The raw fire seed string handed to the wallet screen; it is null before the first refresh.
     */
    private String zongzhichan;
    /**
     * Set from restMoney on refresh; the withdrawal screen in isCipher opens only once this is
     * non-empty.
     */
    private String resmoney;
    /**
     * Server flag from UserWorld; many entries proceed only when it equals "1", and it is null
     * until the first successful refresh.
     */
    private String isCharge;  //是否提币
    /**
     * Goods from the last successful profile response; it is cleared and refilled on each one, so
     * its contents never accumulate.
     */
    List<Shopinggoods.DataBean> list = new ArrayList<>();

    /**
     * 单例模式创建
     *
     * @return
     */
    public static synchronized MineFragment newInstance() {

        if (intstance == null) {
            intstance = new MineFragment();
        }
        return intstance;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        super.initData();
        mSparseArray = new SparseArray<>();
        mSparseArray.put(0, "未认证");
        mSparseArray.put(1, "认证中");
        mSparseArray.put(2, "认证通过");
        mSparseArray.put(3, "认证未通过");
    }

    /**
     * Posts an empty parameter map, wrapped by RequestUtil with the default page, to the dynamic
     * base URL, and uses the reply to decide whether the download entry is visible.
     */
    private void getBiTuanLogicalHttp() {
        Map<String, Object> requestDataLogical = RequestUtil.getRequestData(new HashMap<>(), Constant.defPage);
        RequestBody bodyLogical = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestDataLogical));
        Observable observableLogical = HttpManager.get().localBaseUrl(Constant.dynamicUrl).getApiService(ApiService.class).redisMipOnOff(bodyLogical);
        HttpManager.get().subscriber(observableLogical, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject redisMipOnOff = new JSONObject(data);
                    // Reads status from the nested parameter object; "200" shows the entry, and
                    // any other value hides it.
                    String status = redisMipOnOff.optJSONObject("parameter").optString("status");
                    if ("200".equals(status)) {
                        // The view reference is checked first because this callback runs later,
                        // when the binding may no longer hold it.
                        if (llXiaZaiBiTuan != null)
                            llXiaZaiBiTuan.setVisibility(View.VISIBLE);
                    } else {
                        if (llXiaZaiBiTuan != null)
                            llXiaZaiBiTuan.setVisibility(View.INVISIBLE);
                    }

                } catch (JSONException e) {
                    // Unparseable JSON leaves the entry's visibility as it was.
                    e.printStackTrace();
                }
            }

            // A failed request also leaves the visibility unchanged.
            @Override
            public void onFailure(int error, String msg) {
            }
        });
    }

    /**
     * isCipher and isuserAuth hold the flags from the last isCipher response; in the branches
     * below, 1 means done and 0 means still needed.
     */
    private int isCipher;             //二次密码
    private int isuserAuth;          //是否实名认证
    /**
     * checkAuthority also sets the value 4, for the dealer entry.
     */
    private int clicktype = 1;        //点击的控件类型  钱包：1  矿石：2  资产：3
    /**
     * Posts the user id with page 1 to baseUrlF, showing a progress dialog through
     * ProgressObserver, and then acts on clicktype. isHave is read only in case 4; the other
     * callers pass an empty string. Example with clicktype 1, isCipher 1 and isuserAuth 0: the
     * first test fails, both-zero fails, isCipher is not 0, so the real-name dialog opens.
     */
    private void isCipher(String isHave) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map, 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(body);
        HttpManager.get().subscriber(ob, new ProgressObserver<String>(getActivity()) {

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    // getInt throws JSONException when either key is missing; the catch below
                    // prints it and nothing opens.
                    isCipher = json.getInt("isCipher");
                    isuserAuth = json.getInt("isuserAuth");
                    // clicktype is read when the reply arrives, not when the tap happened, so a
                    // second guarded tap before the reply changes which branch runs.
                    switch (clicktype) {
                        case 1:
                            if (isCipher == 1 && isuserAuth == 1) {  //没问题 进入绑定提币界面
                                // Opens withdrawal only after a profile refresh has set resmoney;
                                // before that, a fully set-up user's tap does nothing.
                                if (!TextUtils.isEmpty(resmoney)) {
                                    Intent in = new Intent();
                                    in.setClass(getActivity(), MineWithdrawalActivity.class);
                                    in.putExtra("isCharge", isCharge);
                                    startActivity(in);
                                }
                            } else { //有一个没成功  绑定或实名认证
                                // When both are 0, one dialog offers both steps.
                                if (isCipher == 0 && isuserAuth == 0) { //都有问题
                                    PwdAndRenzhengDialog pwdRenzhengDialog = new PwdAndRenzhengDialog(getActivity());
                                    pwdRenzhengDialog.setClickSureListener(new PwdAndRenzhengDialog.onClickSureListener() {
                                        @Override
                                        public void clickSure(int num) {
                                            // The dialog returns 0 for the second-password choice;
                                            // any other number goes to identity verification.
                                            if (num == 0) {   //设置二次密码
                                                startActivity(Constant.from, Constant.mine, SecondPasswordActivity.class);
                                            } else {
                                                startActivity(Constant.START_TYPE, Constant.mine, VerifiedNormalInternationActivity.class);
                                            }
                                        }
                                    });
                                    pwdRenzhengDialog.show();
                                } else {    //  有一个有问题
                                    // With one flag at 0, only the matching single dialog appears.
                                    // Values other than 0 or 1, for example isCipher 2 with
                                    // isuserAuth 1, fall through every test and show nothing.
                                    if (isCipher == 0) {//未设置二次密码
                                        PwdDialog pwdDialog = new PwdDialog(getActivity(),
                                                APP.getContext().getString(R.string.str_tf_not_set_ej_psd),
                                                APP.getContext().getString(R.string.str_tf_mine_set_ej_psd),
                                                APP.getContext().getString(R.string.str_tf_go_set));
                                        pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                                            @Override
                                            public void clickSure() {
                                                startActivity(Constant.from, Constant.mine, SecondPasswordActivity.class);
                                            }
                                        });
                                        pwdDialog.show();
                                    } else {
                                        if (isuserAuth == 0) {//未实名认证
                                            PwdDialog pwdDialog = new PwdDialog(getActivity(),
                                                    APP.getContext().getString(R.string.str_mpa_not_real_name_auth),
                                                    APP.getContext().getString(R.string.str_mpa_mine_real_auth),
                                                    APP.getContext().getString(R.string.str_mpa_go_real_auth));
                                            pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                                                @Override
                                                public void clickSure() {
                                                    startActivity(Constant.START_TYPE, Constant.mine, VerifiedNormalInternationActivity.class);
                                                }
                                            });
                                            pwdDialog.show();
                                        }
                                    }
                                }
                            }
                            break;
                        // Ore needs only the second password; the real-name flag is not checked
                        // here.
                        case 2:  //点击的是矿石
                            if (isCipher == 0) {//未设置二次密码
                                PwdDialog pwdDialog = new PwdDialog(getActivity(),
                                        APP.getContext().getString(R.string.str_tf_not_set_ej_psd),
                                        APP.getContext().getString(R.string.str_tf_mine_set_ej_psd),
                                        APP.getContext().getString(R.string.str_tf_go_set));
                                pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                                    @Override
                                    public void clickSure() {
                                        startActivity(Constant.from, Constant.mine, SecondPasswordActivity.class);
                                    }
                                });
                                pwdDialog.show();
                            } else {
                                Intent intent = new Intent(mContext, FireActivity.class); //已设置
                                // shuliang is concatenated as a double, so an amount of 1234.5 is
                                // sent as "1234.5" and 100 as "100.0".
                                intent.putExtra("balance", "" + shuliang);
                                startActivity(intent);
                            }
                            break;
                        // Assets, like ore, check only the second password.
                        case 3:  //点击的是资产
                            if (isCipher == 0) {//未设置二次密码
                                PwdDialog pwdDialog = new PwdDialog(getActivity(),
                                        APP.getContext().getString(R.string.str_tf_not_set_ej_psd),
                                        APP.getContext().getString(R.string.str_tf_mine_set_ej_psd),
                                        APP.getContext().getString(R.string.str_tf_go_set));
                                pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                                    @Override
                                    public void clickSure() {
                                        startActivity(Constant.from, Constant.mine, SecondPasswordActivity.class);
                                    }
                                });
                                pwdDialog.show();
                            } else //跳转到资产页面  已设置
                                startActivity(new Intent(getActivity(), MyAssetsActivity.class));
                            break;
                        // Dealer entry reached from checkAuthority: after the second-password
                        // check, isHave "1" opens the dealer main screen and any other value opens
                        // the receiving-info screen.
                        case 4:
                            if (isCipher == 0) {//未设置二次密码
                                PwdDialog pwdDialog = new PwdDialog(getActivity(),
                                        APP.getContext().getString(R.string.str_tf_not_set_ej_psd),
                                        APP.getContext().getString(R.string.str_tf_mine_set_ej_psd),
                                        APP.getContext().getString(R.string.str_tf_go_set));
                                pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                                    @Override
                                    public void clickSure() {
                                        startActivity(Constant.from, Constant.mine, SecondPasswordActivity.class);
                                    }
                                });
                                pwdDialog.show();
                            } else {
                                if (isHave.equals("1")) {
                                    startActivity(new Intent(mActivity, CurrencyDealerMainActivity.class));
                                } else {
                                    startActivity(new Intent(mActivity, FiatSkInfoActivity.class));
                                }
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On failure nothing is shown, and clicktype keeps its last value.
            @Override
            public void onFailure(int error, String msg) {

            }
        });
    }

    /**
     * 校验审核信息
     */
    private void getExamineInfo() {
        // Sends the user id to fetch identity review data. "200" stores the returned id number
        // locally, "201" stores an empty string, and any other status leaves the stored value
        // unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getExamineInfo(body);
        HttpManager.get().subscriber(ob, new SimpleObserver<UserAuthenticationInfo>() {
            @Override
            public void onSuccess(UserAuthenticationInfo data) {
                switch (data.getStatus()) {
                    case "200":     //请求成功，将本地id存
                        AccountUtils.putIdentification(data.getObj().getIdNumber());
                        break;
                    case "201"://新用户，无实名认证信息，将本地id置空
                        AccountUtils.putIdentification("");
                        break;
                }
            }

            @Override
            public void onFailure(int error, String msg) {

            }
        });
    }

    /**
     * Stays null until a notice with content arrives; the notice row ignores taps while it is
     * null.
     */
    private NewInformationBean.ObjBean newInformationBean;

    /**
     * 初始化数据
     */
    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears system UI flags that another screen may
        // have set on the shared window.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // mContext is stored before the requests below, because their callbacks and Glide calls
        // use it.
        mContext = getActivity();
        // The cached photo shows at once, until the profile reply loads the server image.
        mUserPhoto = AccountUtils.getUserPhoto();
        mHeadIcon.setImageBitmap(mUserPhoto);
        // Both presenters receive this fragment as their view, so their results come back through
        // the callbacks below.
        mPersonalIfoPresenter = new PersonalInfoPresenterImpl(this);
        mPresenter = new MyTaskPresenterImpl(this);//我的任务接口类
        getInformation();
        getExamineInfo();
        // Sets clicktype before calling isCipher, since the response handler branches on it.
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicktype = 1;
                isCipher("");
            }
        });
    }

    @Override
    protected void initListener() {

    }


    /**
     * 初始化数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Any exception while building the download-entry request is printed, so the profile
        // refresh below still runs.
        try {
            getBiTuanLogicalHttp();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // TextUtils.isEmpty is also true for null, so without a stored user id no profile request
        // is made.
        if (!TextUtils.isEmpty(AccountUtils.getUerId()))
            mPersonalIfoPresenter.getPersonalInfo(AccountUtils.getToken(), AccountUtils.getUerId());
    }

    /**
     * Presenter errors are ignored, and the views keep their last values.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * ButterKnife routes taps on every listed id here, and the switch dispatches on the view id.
     */
    @OnClick({R.id.allgongxianzhi, R.id.allnengliangzhi, R.id.ll_task, R.id.allqianbao, R.id.allshangpin, R.id.head_erweima,
            R.id.head_icon, R.id.jifen, R.id.kingling, R.id.ll_chongzhi, R.id.ll_fm_shiShang, R.id.ll_my_share,
            R.id.ll_ranger, R.id.ll_shouyi, R.id.myassets, R.id.new_information_layout, R.id.rl_shoping,
            R.id.saoyisao, R.id.today_rw, R.id.tv_bs, R.id.tv_guanzhu, R.id.tv_setting, R.id.tv_shangjia, R.id.tv_shangxue, R.id.tv_shouhuo_address,
            R.id.tv_video, R.id.tv_wx_shequn, R.id.tv_wanghong, R.id.lin_huoyue, R.id.tv_collect_jia, R.id.tv_gonghui, R.id.tv_gongzuo,
            R.id.ll_kuangshi, R.id.tv_shiming, R.id.tv_kefu, R.id.tv_jysz, R.id.more, R.id.tv_withdraw,  R.id.tv_fbjy, R.id.tv_my_order, R.id.tv_my_msg, R.id.tv_my_gift, R.id.tv_gongzhong, R.id.xiazaibituan})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.xiazaibituan:
                // Opens a fixed web address in whatever app handles ACTION_VIEW.
                Intent intent = new Intent();
                intent.setData(Uri.parse("https://m.download.example/#/appdown"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            //个人信息
            case R.id.head_icon:
                // Both storage permissions are needed. If either is missing, both are requested
                // with code 123 and the tap goes no further, so the profile opens only on a later
                // tap after both are granted.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //第一步：申请权限
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                } else {
                    // Opens the profile for a result only with a stored token; otherwise it shows
                    // the login screen.
                    if (this.isLoading()) {
                        startActivityForResult(new Intent(getActivity(), PersonalInfoActivity.class), personalInfoRequestCode);
                    } else {
                        LoginUtils.showLogin(getActivity());
                    }
                }
                break;
            //我的二维码界面
            case R.id.head_erweima:
                startActivity(new Intent(getActivity(), MyZxingInviteActivity.class));
                break;
            case R.id.more:
                startActivity(new Intent(getActivity(), NewInformationActivity.class));
                break;

            //钱包界面
            case R.id.allqianbao:
                // zongzhichan is null here until the first successful refresh.
                Intent in = new Intent(getActivity(), MyWalletActivity.class);
                in.putExtra("filequntity", zongzhichan);
                startActivity(in);
                break;
            //我的界面中的积分换钱
            case R.id.jifen:
                // huoyueduan is empty until a refresh, so the tap is ignored before then.
                if (!TextUtils.isEmpty(huoyueduan)) {
                    Intent intent1 = new Intent(getActivity(), IntegralActivity.class);
                    // The doubles are truncated to ints before becoming strings, so a seeds value
                    // of 12.9 is sent as "12".
                    intent1.putExtra("seeds", "" + (int) seeds);
                    intent1.putExtra("maxIncom", "" + (int) maxIncom);
                    intent1.putExtra("clickNum", "" + clickNum);
                    intent1.putExtra("huoyueduan", huoyueduan);
                    startActivity(intent1);
                }
                break;
            case R.id.new_information_layout:
                Intent intent1 = new Intent(getActivity(), InformationActivity.class);
                // The intent is built either way but started only when a notice has been received.
                if (newInformationBean != null) {
                    intent1.putExtra("information", newInformationBean);
                    startActivity(intent1);
                }
                break;
            // These three ids fall through to the same task-screen logic.
            case R.id.allnengliangzhi:
            case R.id.lin_huoyue:
                //跳转到任务界面
            case R.id.ll_task:
                // When AntiShake.check reports true for this id, the tap is dropped.
                if (AntiShake.check(view.getId())) return;
                // The literal comes first, so a null isCharge before any refresh shows the toast
                // instead of failing.
                if ("1".equals(isCharge)) {
                    startActivity(new Intent(getActivity(), TaskActivity.class));
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.error5065));
                }
                break;
            case R.id.tv_bs:
                // Starts the two-request chain that ends in the dealer branch of isCipher.
                checkAuthority();
                break;
            //跳转到今日任务界面
            case R.id.today_rw:
                Intent intent2 = new Intent(getActivity(), TaskTodayActivity.class);
                // olduser is "0" until a refresh sets it.
                intent2.putExtra("olduser", olduser);
                startActivity(intent2);
                break;
            //跳转到设置界面
            case R.id.tv_setting:
                startActivity(null, null, SettingActivity.class);
                break;
            //跳转到摘收藏界面
            case R.id.tv_video:
                startActivity(null, null, MyCollectionActivity.class);
                break;
            //跳转到关注界面
            case R.id.tv_guanzhu:
                startActivity(null, null, MyFollowFriendsActivity.class);
                break;
            //跳转到商品界面
            case R.id.allshangpin:
                // Returns without any message while isCharge is unset, unlike the merchant entry,
                // which shows a toast.
                if (TextUtils.isEmpty(isCharge))
                    return;
                if (isCharge.equals("1"))
                    startActivity(new Intent(getContext(), MyGoodsActivity.class));
                else {
                    Toast.makeText(getActivity(), APP.getContext().getString(R.string.ayd_qxktkoldr), Toast.LENGTH_LONG).show();
                }
                break;
            //商家界面
            case R.id.tv_shangjia:
                // Only "1" reaches the shop lookup; null or any other value shows the same toast.
                if ("1".equals(isCharge)) {
                    checkShopsData();
                } else {
                    Toast.makeText(getActivity(), APP.getContext().getString(R.string.ayd_qxktkoldr), Toast.LENGTH_LONG).show();
                }
                break;
            //收货地址界面
            case R.id.tv_shouhuo_address:
                Intent in1 = new Intent(getActivity(), AddressListActivity.class);
                // Passes a source tag that the address screen can read.
                in1.putExtra("from", "frommine");
                startActivity(in1);
                break;
            //我的分享界面
            case R.id.ll_my_share:
                startActivity(new Intent(getActivity(), PrenticeActivity.class));
                break;
            //我的收益界面
            case R.id.ll_shouyi:
                // The same repeat-tap filter as the task entry.
                if (AntiShake.check(view.getId())) return;
                Intent intent3 = new Intent(getActivity(), MyProfitActivity.class);
                intent3.putExtra("from", "zhang");
                // isCharge may be null here if no refresh has succeeded.
                intent3.putExtra("isCharge", isCharge);
                startActivity(intent3);
                break;
            //活动界面
            case R.id.tv_wanghong:
                startActivity(new Intent(getActivity(), BaishiActivity.class));
                break;
            //收藏 加
            case R.id.tv_collect_jia:
                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            //工会
            case R.id.tv_gonghui:
                startActivity(new Intent(getActivity(), LabourUnitActivity.class));
                break;
            //商学院
            case R.id.tv_shangxue:
                startActivity(new Intent(getActivity(), BusinessSchoolActivity.class));
                break;
            //进入钱包明细
            case R.id.allgongxianzhi:
                startActivity(new Intent(getActivity(), MinerRecordsActivity.class));
                break;

            //点击-我的界面：点击充值
            case R.id.ll_chongzhi:
                if (AntiShake.check(view.getId())) return;
                Intent intent5 = new Intent(getActivity(), AlieRechargeActivity.class);
                // restMoney is sent as a double extra and peas as a string.
                intent5.putExtra("peas", peas);
                intent5.putExtra("restmoney", restMoney);
                startActivity(intent5);
                break;
            //我的界面：点击
            case R.id.tv_kefu:
                startActivity(new Intent(getActivity(), CustomServiceActivity.class));
                break;
            //点击-我的界面：实名认证
            case R.id.tv_shiming:

                // Without a token it shows the login screen and returns.
                if (StringUtils.isEmpty(AccountUtils.getToken())) {
                    //未登录状态点击消息：跳转到登录界面
                    LoginUtils.showLogin(getContext());
                    return;
                }
                startActivity(Constant.START_TYPE, Constant.mine, VerifiedNormalInternationActivity.class);
                break;
            //点击-我的界面：点击工作
            case R.id.tv_gongzuo:
                // Opens the studio only once location access is granted.
                permissionInfo();
                break;
            //造矿
            case R.id.kingling:
                startActivity(new Intent(getActivity(), KindlingPlanActivity.class));
                break;
            //跳转到分销
            case R.id.ll_ranger:
                startActivity(new Intent(getActivity(), MyTeamActivity.class));
                break;
            //金币金矿 进入提币界面
            case R.id.ll_kuangshi:
                // Ore entry: branch 2 of the isCipher reply.
                clicktype = 2;
                isCipher("");
                break;
            case R.id.tv_gongzhong:
                // The listener is assigned after show(); the dialog calls this fragment's onClick
                // with a code to copy.
                GZHDialog dialog = new GZHDialog(getActivity(), 1.0f, Gravity.CENTER);
                dialog.show();
                dialog.mListener = this;

                break;

            case R.id.myassets:
                // Assets entry: branch 3 of the isCipher reply.
                clicktype = 3;
                isCipher("");
                break;
            case R.id.tv_fbjy:
                startActivity(new Intent(getActivity(), FiatDealActivity.class));
                break;
            case R.id.tv_jysz:
                Intent i = new Intent();
                i.setClass(getActivity(), FiatSettingActivity.class);
                // Flags the settings screen with userRole true.
                i.putExtra("userRole", true);
                startActivity(i);
                break;
            case R.id.ll_fm_shiShang:
                // With isCharge "1" it opens LabourUnitActivity, with any other non-empty value
                // DependingBusinessActivity, and while unset it does nothing.
                if (TextUtils.isEmpty(isCharge))
                    return;
                if (isCharge.equals("1")) {
                    startActivity(new Intent(getActivity(), LabourUnitActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), DependingBusinessActivity.class));
                }

                break;
            case R.id.tv_withdraw:
                // Same as the listener added in initView.
                clicktype = 1;
                isCipher("");
                break;
            case R.id.tv_wx_shequn:
                startActivity(new Intent(getActivity(), WXSQActivity.class));
                break;
            case R.id.tv_my_msg:
                // Without a stored user id, messages send the user to login.
                if (AccountUtils.getUerId().isEmpty()) {
                    LoginUtils.showLogin(getActivity());
                    return;
                } else {
                    startActivity(new Intent(getActivity(), MyMsgActivity.class));
                }
                break;
            case R.id.tv_my_order:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.tv_my_gift:
                startActivity(new Intent(getActivity(), GiftActivity.class));
                break;
            //扫二维码
            case R.id.saoyisao:
                Intent intent4 = new Intent(getActivity(), CaptureActivity.class);
                // Marks the scan as started from this screen.
                intent4.putExtra("from", "mine");
                startActivity(intent4);
                break;

            case R.id.rl_shoping:
                startActivity(new Intent(getContext(), ShopMallActivity.class));
                break;
        }
    }


    /**
     * Asks whether the user has receiving-money info. On "200" it sets clicktype to 4 and chains
     * isCipher with obj.isHave, so the second-password check runs before either dealer screen.
     */
    private void checkAuthority() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).isHasHarvestMoneyInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    // A missing status, obj or isHave throws here; the catch below only prints it,
                    // so nothing is shown.
                    String status = json.getString("status");
                    if (status.equals("200")) {
                        clicktype = 4;
                        JSONObject object = json.getJSONObject("obj");
                        isCipher(object.getString("isHave"));
                    } else {
                        // Any other status shows the server's msg through showErrorCode.
                        ToastUtils.showErrorCode(json.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                // A transport failure shows its message.
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Puts a single string extra named by from with the value type, then starts cls; callers pass
     * keys such as Constant.from or Constant.START_TYPE.
     */
    public void startActivity(String from, String type, Class<?> cls) {
        Intent in = new Intent();
        in.putExtra(from, type);
        in.setClass(getActivity(), cls);
        startActivity(in);
    }

    /**
     * 判断是否登录
     *
     * @return
     */
    public boolean isLoading() {
        // Treats any stored token that is not the empty string as logged in.
        return !StringUtils.equals("", AccountUtils.getToken());
    }

    /**
     * 获取个人信息成功
     */
    @SuppressLint("ResourceType")
    @Override
    public void getPersonalInfo(UserInfoResult userInfoResult) {
        try {
            String status = userInfoResult.getStatus();
            // Logs the whole result as JSON before any checks.
            LogUtils.json(GsonUtil.toJson(userInfoResult));
            //登录失效：跳转到登录
            if (StringUtils.equals(status, "5002") || StringUtils.equals(status, "5003")
                    || StringUtils.equals(status, "5004") || StringUtils.equals(status, "5005")) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_mft_login_gq));
                LoginUtils.showLogin(getActivity());
            } else {
                // A null status throws inside the switch, and the catch below swallows it.
                switch (status) {
                    case "200":
                        // Clearing before addAll makes the list mirror the latest response.
                        if (list.size() > 0)
                            list.clear();
                        UserInfo userInfo = userInfoResult.getUser();
                        UserInfoResult.UserWorld userWorld = userInfoResult.getUserWorld();
                        // Returns before any field is updated, so a reply without UserWorld keeps
                        // isCharge and the other values from the previous refresh.
                        if (userWorld == null) return;
                        isCharge = userWorld.getIsCharge();
                        olduser = userInfoResult.getUser().getOldUser();
                        list.addAll(userInfoResult.getGoods());
                        AccountUtils.setVipType(userInfo.getVipType());  //分销会员显示钻石判断条件
                        AccountUtils.putPhone(userInfo.getPhone());  //当前手机号
                        // Only the exact string "1" counts as VIP; empty, null or other values
                        // store false.
                        if (!TextUtils.isEmpty(userInfo.getIsVip()) && "1".equals(userInfo.getIsVip())) {
                            AccountUtils.setIsVip(true);  //是vip
                        } else {
                            AccountUtils.setIsVip(false);
                        }

                        peas = userInfo.getPeas();              //积分
                        restMoney = userInfo.getRestMoney();    //账户金额

                        //贵族等级
                        AccountUtils.putNobleLive(userInfo.getNobleLevel());
                        AccountUtils.putUpgradeLevel(userInfo.getUpgradeLevel());
                        AccountUtils.putVipLive(userInfo.getVipLevel());

                        //昵称
                        if (!StringUtils.isEmpty(userInfo.getNickname())) {
                            mTvUserNickname.setText(userInfo.getNickname());
                        }
                        // Without a photo URL the default drawable loads. With one, the image
                        // loads and the URL is also saved to the account store and to the chat
                        // preferences.
                        if (StringUtils.isEmpty(userInfo.getPhoto())) {
                            Glide.with(mContext).load(R.mipmap.user).into(mHeadIcon);
                        } else {
                            //Glide
                            GlideUtil.setImgUrl(mContext, userInfo.getPhoto(), R.mipmap.user, mHeadIcon);
                            AccountUtils.putUserPhotoString(userInfo.getPhoto());
                            SpUtils.put(mContext, "chat", "userIcon", userInfo.getPhoto());
                        }
                        //用户编号
                        if (!StringUtils.isEmpty(userInfo.getUserNo())) {
                            // The id label is a localized prefix followed by the user number; when
                            // the number is empty the previous text stays.
                            String uId = APP.getContext().getString(R.string.str_mft_user_id) + userInfo.getUserNo();
                            mTvMineUerId.setText(uId);
                        }
                        seeds = userInfo.getCountScore();
                        maxIncom = userInfo.getMaxIncome();//钱包界面的累计总收益
                        // maxIncom is truncated to an int before formatting, so 99.9 displays as
                        // the formatting of "99".
                        tvTotalMoney.setText(NumberFormatUtil.getFormatlong("" + (int) maxIncom));
                        clickNum = userInfo.getClickNum();//活跃度领取次数
                        huoyueduan = userInfo.getUpgradeLevel();//活跃度段位
                        // "##0.00" gives two decimals without grouping; 1234.5 becomes "1234.50"
                        // and 0.5 becomes "0.50".
                        tvTotalRevenue.setText(""+new DecimalFormat("##0.00").format(new Double(userInfo.getRestMoney())));
                        // Setting resmoney here is what lets the withdrawal branch of isCipher
                        // open.
                        resmoney = "" + userInfo.getRestMoney();
                        if (userWorld != null) {
                            duanwei.setText(userWorld.getWorldLevel());
                            nengliangzhi.setText(userWorld.getWorldTurn());
                            // The ten-thousand threshold is tested on the world miner value, which
                            // is also the number shown.
                            double v = Double.parseDouble(userWorld.getWorldMiner());
                            if (v >= 10000) {  //此处应该是万
                                // Example: a miner value of "25000" shows as "2.5" followed by the
                                // unit string, and "9876.54" shows as "9876.5". A non-numeric
                                // value throws and skips everything after it.
                                gongxianzhi.setText(new DecimalFormat("##0.0").format(Double.parseDouble(userWorld.getWorldMiner()) / 10000) + getString(R.string.str_lu_num_unit));
                            } else {
                                gongxianzhi.setText(new DecimalFormat("##0.0").format(Double.parseDouble(userWorld.getWorldMiner())));
                            }
                        }
                        // A null or non-numeric fire seed throws here, so kuangshi and the country
                        // code stay unchanged.
                        shuliang = Double.parseDouble(userInfo.getFireSeed());
                        zongzhichan = userInfo.getFireSeed();  //金矿数量   总资产
                        // Example: a fire seed of 15000 shows as "1.5" followed by the unit
                        // string, and 850 shows as "850.0".
                        if (Double.parseDouble(userInfo.getFireSeed()) >= 10000) {
                            kuangshi.setText(new DecimalFormat("##0.0").format(shuliang / 10000) + getString(R.string.str_lu_num_unit));
                        } else {
                            kuangshi.setText(new DecimalFormat("##0.0").format(shuliang));
                        }
                        AccountUtils.putCountryCode(userInfo.getPhoneInterCode());
                        break;
                    default:
                        // Any status other than 200 or the four login ones resets the header to
                        // the default picture and the placeholder texts.
                        Glide.with(mContext).load(R.mipmap.user).into(mHeadIcon);
                        mTvMineUerId.setText(APP.getContext().getString(R.string.str_mft_user_id));
                        mTvUserNickname.setText(APP.getContext().getString(R.string.str_mft_nick));
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 请求数据字典
     *
     * @param dataDictionaryResult
     */
    @Override
    public void queryActorTypes(DataDictionaryResult dataDictionaryResult) {
        // The same four statuses mean login is needed. Otherwise only "200" caches the whole
        // result as JSON under actor_types in the account preferences, and other statuses are
        // ignored.
        if (!StringUtils.equals(dataDictionaryResult.getState(), "5002")
                && !StringUtils.equals(dataDictionaryResult.getState(), "5003")
                && !StringUtils.equals(dataDictionaryResult.getState(), "5004")
                && !StringUtils.equals(dataDictionaryResult.getState(), "5005")) {
            if (StringUtils.equals(dataDictionaryResult.getState(), "200")) {
                SPUtils.getInstance("account").put("actor_types", GsonUtil.toJson(dataDictionaryResult));
            }
        } else {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_mft_login_gq));
            LoginUtils.showLogin(getActivity());
        }
    }


    /**
     * 任务详情
     *
     * @param myTaskDetailsResult
     */
    @Override
    public void getMyTaskDetails(GetMyTaskDetailsResult myTaskDetailsResult) {
    }

    /**
     * 返回结果：1 签到，2 结算
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither requestCode nor resultCode is checked, so any returning screen that supplies
        // result_string in its data is parsed here.
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result_string");
            // Splits on "&": a result of "2&t9" gives tag "2" and settles task "t9". Results with
            // fewer than two parts, and tag "3", do nothing.
            String[] results = result.split("&");
            if (results.length >= 2) {
                String tag = results[0];
                switch (tag) {
                    case "1":
                        // The presenter reports back through signInMyTask.
                        mPresenter.signInMyTask(results[1]);
                        break;
                    case "2":
                        // The presenter reports back through settleAccounts.
                        mPresenter.settleAccountsMyTask(results[1]);
                        break;
                    case "3":

                        break;
                }
            }
        }
    }

    @Override
    public void cancelSignUp(CancelMyTaskResultBean myTaskCancelSignResult) {

    }


    /**
     * Fetches the latest notice, with RequestUtil given -1 as its page argument.
     */
    private void getInformation() {
        Map<String, Object> requestData = RequestUtil.getRequestData(-1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getInformation(body);
        HttpManager.get().subscriber(ob, new SimpleObserver<NewInformationBean>() {
            @Override
            public void onSuccess(NewInformationBean data) {
                // Returns when the views are gone, because the reply can arrive after they are
                // unbound.
                if (tv_information == null || more == null) return;
                switch (data.getStatus()) {
                    case "200":
                        // A 200 reply without obj is treated like 204: the no-notice text is shown
                        // and the more link is hidden.
                        if (data.getObj() != null) {
                            newInformationBean = data.getObj();
                            tv_information.setText(data.getObj().getTitle());
                        } else {
                            tv_information.setText(APP.getContext().getString(R.string.str_mft_no_notice));
                            more.setVisibility(View.GONE);
                        }
                        break;
                    // Any status other than 200 or 204 leaves the notice row unchanged.
                    case "204":
                        tv_information.setText(APP.getContext().getString(R.string.str_mft_no_notice));
                        more.setVisibility(View.GONE);
                        break;
                }

            }

            @Override
            public void onFailure(int error, String msg) {
                // The toast is shown only while the fragment is attached to an activity.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 任务签到
     *
     * @param bean
     */
    @Override
    public void signInMyTask(StatusBean bean) {
        // Toasts the sign-in outcome for 200, 204 and 500; other statuses produce no message.
        switch (bean.getStatus()) {
            case "200":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_mft_sign_success));
                break;
            case "204":
                LogUtils.d(APP.getContext().getString(R.string.str_asa_data_empty));
                ToastUtils.showShort(APP.getContext().getString(R.string.str_mft_sign_fail));
                break;
            case "500":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
                break;
        }
    }

    /**
     * 任务结算
     *
     * @param bean
     */
    @Override
    public void settleAccounts(StatusBean bean) {
        // Toasts the settlement outcome for 200, 204 and 500; other statuses produce no message.
        switch (bean.getStatus()) {
            case "200":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_mft_js_success));
                break;
            case "204":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_close_account_fail));
                break;
            case "500":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
                break;
        }
    }

    /**
     * Called by GZHDialog with a code, which is placed on the system clipboard under the label
     * "label" before the confirmation toast.
     */
    @Override
    public void onClick(String code) {
        // 实例化剪贴板服务
        ClipboardManager cm = (ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里
        cm.setPrimaryClip(ClipData.newPlainText("label", code));
        ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
    }

    private void checkShopsData() {
        // The progress dialog is shown before the request; every branch below dismisses it except
        // 203, which hands that to checkShopsStatus.
        ProgressHelp.get().showDialog(getActivity());

        String userId = AccountUtils.getUerId();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).queryStoreShops(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<QueryStoreShopsBean>() {
            @Override
            public void onSuccess(QueryStoreShopsBean bean) {
                try {
                    String status = bean.getStatus();
                    // "200" opens the shop's main screen, and "201" opens the page for an
                    // application already submitted.
                    if (status.equals("200")) {
                        ProgressHelp.get().dismissDialog();
                        Intent intent = new Intent(mActivity, ShopsMainActivity.class);
                        startActivity(intent);
                    } else if (status.equals("201")) {  //已经申请过
                        ProgressHelp.get().dismissDialog();
                        Intent intent = new Intent(mActivity, StoreAppliSuccessActivity.class);
                        mActivity.startActivity(intent);
                    } else if (status.equals("202")) { //还没有申请过
                        ProgressHelp.get().dismissDialog();
                        // The one-time prompt is marked as shown only when the user taps through
                        // it; closing it by touching outside leaves the flag false, so the prompt
                        // returns on the next tap.
                        if (!AccountUtils.getDisplayApplyStoreOnece()) {
                            DisplayOneceApplyStoreDialog displayStoreDialog = new DisplayOneceApplyStoreDialog(mContext, 1.0f, Gravity.CENTER);
                            displayStoreDialog.setCanceledOnTouchOutside(true);
                            displayStoreDialog.setCallBack(new DisplayOneceApplyStoreDialog.CreatBTeamNumCallBack() {
                                @Override
                                public void goToCreatStoreActivity() {
                                    AccountUtils.putDisplayApplyStoreOnece(true);
                                    Intent inte = new Intent(mActivity, StoreApplicaionActivity.class);
                                    startActivity(inte);
                                    displayStoreDialog.dismiss();
                                }
                            });
                            displayStoreDialog.show();
                        } else {
                            Intent intent = new Intent(mActivity, StoreApplicaionActivity.class);
                            startActivity(intent);
                        }
                    } else if (status.equals("301")) {
                        ProgressHelp.get().dismissDialog();
                        Toast.makeText(getActivity(), APP.getContext().getString(R.string.ayd_qxktkoldr), Toast.LENGTH_LONG).show();
                    } else if (status.equals("300")) {
                        ProgressHelp.get().dismissDialog();
                        Toast.makeText(getActivity(), APP.getContext().getString(R.string.ayd_qxktkoldr), Toast.LENGTH_LONG).show();
                    } else if (status.equals("203")) { //查询当前的申请状态的
                        // "203" chains to the status lookup with the progress dialog still open.
                        checkShopsStatus();
                    } else {
                        ProgressHelp.get().dismissDialog();
                        ToastUtils.showErrorCode(bean.getMsg());
                    }
                } catch (Exception e) {
                    // A null status or another exception here still dismisses the progress dialog
                    // before printing.
                    ProgressHelp.get().dismissDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Fetches the current application status. The progress dialog left open by checkShopsData is
     * dismissed first, and "200" passes the returned obj as objdata to the results screen.
     */
    private void checkShopsStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).checkShops(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<CheckShopsStatusBean>() {
            @Override
            public void onSuccess(CheckShopsStatusBean bean) {
                ProgressHelp.get().dismissDialog();
                try {
                    String status = bean.getStatus();
                    if (status.equals("200")) {
                        Intent intent = new Intent(mActivity, StoreAppliResultsActivity.class);
                        intent.putExtra("objdata", bean.getObj());
                        startActivity(intent);
                    } else {
                        // Any other status shows the server's message.
                        ToastUtils.showErrorCode(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                // On failure the dialog is dismissed and the message is shown.
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 跳转到视频直播界面
     */
    private void permissionInfo() {
        // Both location permissions are needed. If either is missing, both are requested with code
        // 100 and the studio is not opened on this tap; it opens on a later tap once both are
        // granted.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {//请求定位权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        } else {
            startActivity(new Intent(getActivity(), StudioActivity.class));
        }
    }
}
