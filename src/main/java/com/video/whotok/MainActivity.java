/*
 * Hosts the app's main screen: a bottom RadioGroup whose clicks swap the four fragments held in
 * the fragments list, where qiehuan hides them all and shows the chosen index inside R.id.content.
 * Startup in initView waits on runtime permissions. Several other flows also request permissions,
 * each with its own request code, and onRequestPermissionsResult maps each code back to the step
 * that asked: location, the publish dialog's live and record buttons, and login(). A location
 * listener saves the city and coordinates to the "account" preferences and reports them through
 * maidian. An optional "uri" intent extra opens a shared video, live room, shop or product.
 * EventBus events open a goods dialog or fire the two DivergeView animations, and the back key
 * exits only on a second press within two seconds.
 */
package com.video.whotok;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.geetest.onelogin.OneLoginHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.bugly.Bugly;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.constant.GlobalAPPData;
import com.video.whotok.db.dao.AttentionDetailDao;
import com.video.whotok.db.dao.LiveLookDao;
import com.video.whotok.db.dao.NearDao;
import com.video.whotok.db.dao.TopicDao;
import com.video.whotok.http.ApiService;
import com.video.whotok.im.fragment.QuChatFragment;
import com.video.whotok.im.fragment.ShoppingMallFragment;
import com.video.whotok.live.Content;
import com.video.whotok.live.activity.ApplyAcivity;
import com.video.whotok.live.activity.shoping.FireShopingDialog;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.live.mode.PushVideoInfoBean;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.logical.LocationService;
import com.video.whotok.mark.fragment.MarkFarment;
import com.video.whotok.mine.fragment.MineFragment;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.GoodsList;
import com.video.whotok.mine.model.bean.ProfitBean;
import com.video.whotok.mine.model.bean.VersionBean;
import com.video.whotok.newlive.activity.PKLivingActivity;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.newlive.inner.PreKey;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.AppUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.LKPrefUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.SPUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.OthterVidoeActivity;
import com.video.whotok.video.activity.OutsideActivity;
import com.video.whotok.video.activity.ReleaseDynamicActivity;
import com.video.whotok.video.bean.LiveRoomInfo;
import com.video.whotok.video.fragment.VideoFragment;
import com.video.whotok.view.SqDetailDialog;
import com.video.whotok.wxapi.MessageEvent;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.homhomlib.view2.DivergeView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Description: 点评首页
 */
public class MainActivity extends BaseActivity implements VideoFragment.ChangeList, VideoFragment.ChangeBackround {

    /**
     * Bottom tab bar. Its background changes between the bottom_bg drawable, plain white and
     * black, depending on which tab is styled and on what VideoFragment reports through
     * backround().
     */
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.btn_vip)
    RadioButton btnVip;
    @BindView(R.id.btn_video)
    RadioButton btnVideo;

    @BindView(R.id.btn_me)
    RadioButton btnMe;
    @BindView(R.id.btn_shop)
    RadioButton btnShop;
    @BindView(R.id.btn_news)
    RadioButton btnNews;
    @BindView(R.id.btn_task)
    RadioButton btnTask;
    @BindView(R.id.btn_help)
    RadioButton btnHelp;

    @BindView(R.id.yanyuan)
    RadioButton yanyuan;

    /**
     * Tab indicator views. Each tab-styling block makes exactly one of one, three, four or five
     * visible and hides the others, and each block also sets their shared background colour to
     * white or blue.
     */
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.five)
    TextView five;
    @BindView(R.id.six)
    TextView six;

    /**
     * Publish entry point: a tap shows the login screen when no user id is stored, otherwise it
     * opens the bottom dialog built by showDialog.
     */
    @BindView(R.id.img)
    ImageView img;
    /**
     * Bound to R.id.hongbao. A tap opens TosigninActivity with the extra from="zhang" and then
     * hides the ishongbao container it sits in.
     */
    @BindView(R.id.hongbao)
    TextView baoming;
    /**
     * Hidden until getmoney receives status 200. Tapping anywhere on it hides it again, and it is
     * not shown again until getmoney next runs.
     */
    @BindView(R.id.ishongbao)
    LinearLayout ishongbao;

    /**
     * Shared by the getVideoObjById and getLiveObjById success callbacks. Each callback overwrites
     * it with a fresh Intent before starting the target activity.
     */
    private Intent intent;

    /**
     * Animated emitter fed by Provider from likemList. addlike sets its end point and provider,
     * and event 10095 starts it.
     */
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.divergeView1)
    DivergeView divergeView1;


    /**
     * Taken from getSupportFragmentManager in initFragment. qiehuan fills it in as well if it is
     * still null when a switch happens first.
     */
    private FragmentManager fm;
    private VideoFragment videoFragment;
    private MineFragment mineFragment;
    private QuChatFragment quchatFragment;
    private ShoppingMallFragment shopFragment;
    /**
     * Tab index used to re-check the right radio button when btn_me or btn_help is pressed while
     * logged out: 0 re-checks btnVideo, 1 btnHelp and 2 btnNews.
     */
    private int currentPosition = 0;
    private FragmentTransaction transaction;
    /**
     * Reused across getInfo responses. It is cleared and refilled before each new
     * FireShopingDialog is built on it, so a dialog sees only the latest goods.
     */
    private List<GoodsList.ObjBean> shopinglist = new ArrayList<>();
    public static int targetFragment = 100;
    private FireShopingDialog fireShopingDialog; //商品列表的dialog
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always toasts.
     */
    private long mExitTime;

    /**
     * The most recent publish dialog. showDialog replaces it on every call. data() and startRecord
     * dismiss it, and startRecord dereferences it without a null check, so showDialog must have
     * run first.
     */
    private Dialog dialog;
    private MarkFarment markFarment;
    /**
     * Confirm button of the publish dialog. It is disabled on tap and re-enabled in both data()
     * callbacks, so a second room query cannot start while one is pending.
     */
    private LinearLayout sure;
    /**
     * Last position passed to onSelectListener, defaulting to 1. btn_video uses it to choose its
     * styling: 1 gives the bottom_bg drawable with white text, and any other value gives a white
     * background with blue text.
     */
    private int mPosition = 1;
    /**
     * Together with mUserId, holds a shared live room that arrived while logged out. onResume
     * opens it once the user is logged in, then clears both fields so it opens only once.
     */
    private boolean mIsnotlogin;
    private String mUserId;
    /**
     * Stays true until an ipToAddress call succeeds. Until then every failed location fix triggers
     * another ipToAddress lookup.
     */
    private boolean isFirst = true;


    /**
     * Index of VideoFragment in the fragments list.
     */
    public static final int tVideoFragment = 0;

    /**
     * Besides returning the layout, sets the light status bar flag. setSystemUiVisibility assigns
     * the whole flag set, so any other system UI flags are cleared; btn_video repeats this, and
     * btn_me and btn_help reset the flags to SYSTEM_UI_FLAG_VISIBLE.
     */
    @Override
    protected int getLayoutId() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return R.layout.activity_main;
    }

    /**
     * Five identical bitmaps, indexed by Provider; filled only by addlike. likemList1 plays the
     * same role for divergeView1 and addlike1.
     */
    private ArrayList<Bitmap> likemList = new ArrayList<>();
    private ArrayList<Bitmap> likemList1 = new ArrayList<>();

    /**
     * Startup order: reset the ZHUBO_LIVING flag, bold the video tab, then start location and
     * build the fragments once permissions allow. On M and above, permissionInfo may defer both
     * until the permission result arrives, so the fragments list can still be empty after this
     * method returns. Click listeners, the red-packet query and the deep link follow.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        //推流使用
        LKPrefUtil.putBoolean(PreKey.ZHUBO_LIVING, false);
        btnVideo.getPaint().setFakeBoldText(true);

        // Below M there are no runtime permission prompts, so location and fragments start at
        // once. From M on, permissionInfo decides, and the permission callback for request 100
        // finishes the job if it had to ask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionInfo();

        } else {
            getLocal();
            initFragment();
        }

        // The login check happens on every tap rather than once here, so a user who logs in later
        // gets the dialog without restarting the activity.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(AccountUtils.getUerId())) {
                    LoginUtils.showLogin(MainActivity.this);
                } else {
                    showDialog();
                }
            }
        });

        // The red-packet query needs a user id, so logged-out users never see ishongbao.
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
             getmoney();
        }
        baoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MainActivity.this, TosigninActivity.class);
                intent.putExtra("from","zhang");
                startActivity(intent);
                ishongbao.setVisibility(View.GONE);
            }
        });
        ishongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ishongbao.setVisibility(View.GONE);
            }
        });

        //点评第三方接入
        String uri = getIntent().getStringExtra("uri");
        if (!TextUtils.isEmpty(uri)) {
            Uri data = Uri.parse(uri);
            if (data != null) {
                Uri data2 = Uri.parse(uri);
                String type = data2.getQueryParameter("type");
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "1":
                            //分享的视频点评
                            String videoId = data2.getQueryParameter("videoId");
                            Log.e("videoId", "---------" + videoId);
                            getVideoObjById(videoId);
                            break;

                        // A live room needs a login. When logged in it opens now; otherwise the id
                        // stays in mUserId and mIsnotlogin is set, so onResume can open it after
                        // the login screen returns.
                        case "2":
                            //分享的直播间
                            mUserId = data2.getQueryParameter("liveUserId");
                            Log.e("liveId", "---------" + mUserId);
                            if (LoginUtils.isLogin()) {
                                getLiveObjById(mUserId);
                                mIsnotlogin = false;
                                mUserId = "";
                            } else {
                                mIsnotlogin = true;
                                LoginUtils.showLogin(MainActivity.this);
                            }
                            break;

                        // Shop and product links open directly without a login check. The id is
                        // passed through as a string, even if it is null because the query
                        // parameter is missing.
                        case "3":
                            //分享的店铺接口
                            String sellerId = data2.getQueryParameter("sellerId");
                            Log.e("sellerId", "---------" + sellerId);
                            Intent intent = new Intent(MainActivity.this, ShopDetailActivity.class);
                            intent.putExtra("sellerid", sellerId);
                            startActivity(intent);
                            break;

                        case "4":
                            //分享的商品接口
                            String goodsId = data2.getQueryParameter("goodsId");
                            Log.e("goodsId", "---------" + goodsId);
                            Intent intent2 = new Intent(MainActivity.this, ProductDetailTwoActivity.class);
                            intent2.putExtra("goodsId", goodsId);
                            startActivity(intent2);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Logs into the chat SDK with the stored user id and signature. On success permissionChat
     * either switches to fragment index 2 now, or requests four permissions with code 123, whose
     * result handler does the same switch. Errors are not reported, and any exception thrown by
     * permissionChat is caught and printed.
     */
    public void login() {
        TUIKit.login(AccountUtils.getUerId(), AccountUtils.getUserImSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                try {
                    permissionChat();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String module, int code, String desc) {

            }
        });

    }

    /**
     * Sets the shared Content.ISshou and Content.ISMark flags to true whenever the activity leaves
     * the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Content.ISshou = true;
        Content.ISMark = true;
    }

    /**
     * Switches fragments in one transaction: hide every entry, then show the target, adding it to
     * R.id.content first if needed. commitAllowingStateLoss lets this run even after
     * onSaveInstanceState. If the list is still empty, because initFragment has not run,
     * fragments.get throws IndexOutOfBoundsException; the outer catch prints it and nothing is
     * committed.
     */
    public void qiehuan(int position) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            transaction = fm.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                // A NullPointerException from one entry is swallowed so the loop still hides the
                // remaining fragments.
                try {
                    transaction.hide(fragments.get(i));
                } catch (NullPointerException e) {
                }
            }
            // A fragment is added only the first time it is shown; later switches just show it
            // again. Fragments therefore keep their state while hidden, and none is added twice to
            // the same manager.
            if (fragments.get(position).isAdded()) {
                transaction.show(fragments.get(position));
            } else {
                transaction.add(R.id.content, fragments.get(position));
                transaction.show(fragments.get(position));
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // VideoFragment.ChangeList
    @Override
    public void changeList() {

    }

    /**
     * Fills likemList with five copies of the dianzan bitmap, then configures divergeView. The
     * cast to BitmapDrawable assumes the mipmap decodes as a bitmap.
     */
    public void addlike() {
        likemList.clear();
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        // Posted so the code runs after layout, when getMeasuredWidth is real rather than 0. The
        // null check covers a view that is gone by the time the runnable runs.
        divergeView.post(new Runnable() {
            @Override
            public void run() {
                if (divergeView != null) {
                    // The end point is the horizontal centre of the top edge, using integer
                    // division. For example, a width of 301 gives (150, 0).
                    PointF point = new PointF(divergeView.getMeasuredWidth() / 2, 0);
                    divergeView.setEndPoint(point);
                    divergeView.setDivergeViewProvider(new Provider());
                }
            }
        });
    }

    /**
     * Maps an emitted item to a bitmap. The item is cast to Integer and used as an index into
     * likemList, so it must be 0 to 4 once addlike has filled the list. Event 10095 passes 0.
     */
    class Provider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object item) {
            if (likemList == null) {
                return null;
            }
            return likemList.get((Integer) item);
        }
    }

    /**
     * Same setup as addlike, but for divergeView1, using five copies of the taiyang bitmap.
     */
    public void addlike1() {
        likemList1.clear();
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        divergeView1.post(new Runnable() {
            @Override
            public void run() {
                PointF point1 = new PointF(divergeView1.getMeasuredWidth() / 2, 0);
                divergeView1.setEndPoint(point1);
                divergeView1.setDivergeViewProvider(new Provider1());
            }
        });
    }

    /**
     * Same mapping as Provider, but reads likemList1. Event 10096 passes index 0.
     */
    class Provider1 implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object item) {
            if (likemList1 == null) {
                return null;
            }
            return likemList1.get((Integer) item);

        }
    }

    /**
     * 查询红包状态
     */
    private void getmoney() {
        // Sends {"id": userId}, wrapped by RequestUtil.getRequestData, as UTF-8 JSON to
        // querySeedStatus on Constant.baseUrl. Only status 200 shows ishongbao; any other status
        // leaves it as it was, and a failure only shows a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<ProfitBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class).querySeedStatus(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ProfitBean>() {
            @Override
            public void onSuccess(ProfitBean response) {
                if (response.getStatus() ==  200){
                    ishongbao.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Live-button flow. It looks up the user's room, sets GlobalAPPData.islive and runs the
     * requestPermission chain. Only when all four permissions are held does it copy account values
     * into GlobalAPPData and start ApplyAcivity (not live) or PKLivingActivity (live). If a
     * permission is missing, the permission callback calls data() again, which repeats the room
     * query.
     */
    public void data() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<RoomDetail> findRoomInfobservable = HttpManager.get().getApiService(LiveApiService.class)
                .findRoomInfo(requestBody);
        HttpManager.get().subscriber(findRoomInfobservable, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail response) {

                // sure is re-enabled in both callbacks whatever the outcome, undoing the disable
                // done by the click handler.
                if (sure != null) {
                    sure.setEnabled(true);
                }
                // Any status other than "200" counts as not live, so the user is sent to
                // ApplyAcivity.
                if (response.getStatus().equals("200")) {
                    GlobalAPPData.islive = true;
                } else {
                    GlobalAPPData.islive = false;
                }


                if (requestPermission()) {
                    // 所有权限都已经有了
                    GlobalAPPData.DEVICEID = DeviceUtils.getDeviceId();
                    GlobalAPPData.TOKEN = AccountUtils.getToken();
                    GlobalAPPData.vipType = AccountUtils.getVipType();
                    GlobalAPPData.USER_ID = AccountUtils.getUerId();
                    GlobalAPPData.ISVIP = AccountUtils.getIsVip();
                    if(!GlobalAPPData.islive){
                        Intent intent = new Intent(MainActivity.this, ApplyAcivity.class);
                        startActivity(intent);
                    }else
                    {
                        Intent intent = new Intent(MainActivity.this, PKLivingActivity.class);
                        startActivity(intent);
                    }
                    // The dialog is dismissed only after a screen has been started. While
                    // permissions are still being requested, it stays open.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (sure != null) {
                    sure.setEnabled(true);
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds a new bottom dialog on every call, as wide as the screen and closable by an outside
     * touch. btn_cancel starts the record flow, btn_sure the live flow, btn_chuan opens
     * ReleaseDynamicActivity, btn_wai opens OutsideActivity, and finish only dismisses.
     */
    public void showDialog() {
        dialog = new Dialog(this, R.style.BottomDialog);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_main, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        // Kept in a field rather than a local so the data() callbacks can re-enable it.
        sure = inflate.findViewById(R.id.btn_sure);
        LinearLayout cancel = inflate.findViewById(R.id.btn_cancel);
        LinearLayout chuan = inflate.findViewById(R.id.btn_chuan);
        LinearLayout wai = inflate.findViewById(R.id.btn_wai);
        TextView finish = inflate.findViewById(R.id.finish);

        //获得布局的属性
        ViewGroup.LayoutParams dLayoutParams = inflate.getLayoutParams();
        //宽度设置为屏幕宽度
        dLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The width is forced to widthPixels so the sheet spans the display. The gravity and
        // animation set next anchor it to the bottom edge.
        inflate.setLayoutParams(dLayoutParams);

        //设置弹出位置
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        //设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        //显示Dialog
        dialog.show();
        // Despite its name, btn_cancel goes to recordPermission, and from there to startRecord.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Content.ISshou = true;
                recordPermission();

            }
        });
        // Disabled right away so repeated taps cannot start several room queries; data()
        // re-enables it when the request ends.
        sure.setOnClickListener(view -> {
            sure.setEnabled(false);
            Content.ISshou = true;
            data();

        });
        chuan.setOnClickListener(view -> {
                   Content.ISshou = true;
                   Intent intent = new Intent(MainActivity.this, ReleaseDynamicActivity.class);
                   startActivity(intent);
                   dialog.dismiss();
               });
        finish.setOnClickListener(view -> {
                   dialog.dismiss();
               });
        wai.setOnClickListener(view -> {
                   Content.ISshou = true;
                   Intent intent = new Intent(MainActivity.this, OutsideActivity.class);
                   startActivity(intent);
                   dialog.dismiss();
               });
    }


    /**
     * Opens the recorder for a logged-in user. The maximum length is 15 s plus 5 s per upgrade
     * level, capped at 60 s; for example, level 3 gives 30 s and level 10 gives 65, capped to 60.
     * Durations are passed in milliseconds, with a fixed 3000 ms minimum.
     */
    private void startRecord() {
        if (TextUtils.isEmpty(AccountUtils.getUerId())) {
            LoginUtils.showLogin(this);
        } else {
            int maxDuration = 15;
            // An empty level keeps the 15 s base; otherwise the level string is parsed as an
            // integer.
            if (!TextUtils.isEmpty(AccountUtils.getUpgradeLevel())) {
                maxDuration += Integer.parseInt(AccountUtils.getUpgradeLevel()) * 5;
            }
            maxDuration = maxDuration <= 60 ? maxDuration : 60;
            // The stored play-video input is reset to an empty string before recording starts.
            AccountUtils.putPlayVideoInput("");
            Intent intent = new Intent(MainActivity.this, TCVideoRecordActivity.class);
            intent.putExtra("record_config_min_duration", 3 * 1000);
            intent.putExtra("record_config_max_duration", maxDuration * 1000);
            intent.putExtra("type", 3);
            intent.putExtra("record_config_touch_focus", true);
            intent.putExtra("record_config_go_editer", true);
            startActivity(intent);
            dialog.dismiss();
        }
    }

    /**
     * All four permissions held: switch to index 2 and style the bottom bar with a white
     * background, indicator five and a bold blue btnNews. Otherwise it requests them with code
     * 123, and onRequestPermissionsResult repeats the same styling if the first result, camera, is
     * granted.
     */
    private void permissionChat() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            qiehuan(2);
            radioGroup.setBackgroundColor(getResources().getColor(R.color.white));
            one.setVisibility(View.GONE);
            three.setVisibility(View.GONE);
            four.setVisibility(View.GONE);
            six.setVisibility(View.GONE);
            five.setVisibility(View.VISIBLE);
            btnVideo.getPaint().setFakeBoldText(false);
            btnHelp.getPaint().setFakeBoldText(false);
            btnMe.getPaint().setFakeBoldText(false);
            btnNews.getPaint().setFakeBoldText(true);
            btnShop.getPaint().setFakeBoldText(false);

            btnVideo.setTextColor(getResources().getColor(R.color.color_FF999999));
            btnMe.setTextColor(getResources().getColor(R.color.color_FF999999));
            btnHelp.setTextColor(getResources().getColor(R.color.color_FF999999));
            btnShop.setTextColor(getResources().getColor(R.color.color_FF999999));
            btnNews.setTextColor(getResources().getColor(R.color.blue_3d75bd));

            three.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
            one.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
            five.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
            four.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
            six.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
            }, 123);
        }


    }


    /**
     * Checks permissions in three stages: camera, then camera plus write and read storage, then
     * record audio. It returns true only when every stage passes. A failing stage requests its
     * missing set with code 1, 2 or 3 and returns false; each grant calls data() again, so the
     * chain moves forward one stage per grant.
     */
    private boolean requestPermission() {
        boolean cameraPermission = false, storagePermission = false;
        // check the camera permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            cameraPermission = false;
            // request missing permissions.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            cameraPermission = true;
        }

        // Without camera permission it returns immediately, so the later stages are not checked or
        // requested in the same pass.
        if (cameraPermission) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // This stage re-checks camera together with storage and requests all three with
                // code 2; onRequestPermissionsResult then requires every entry to be granted
                // (allGranted).
                storagePermission = false;
                // request missing permissions.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                }, 2);
            } else {
                storagePermission = true;
            }
        } else {
            return false;
        }

        // Reached only when storage was granted. Missing record-audio permission triggers request
        // code 3; otherwise the full set is present and true is returned.
        if (storagePermission) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.RECORD_AUDIO,
                }, 3);
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the main thread. An event marked as home switches to index 0 and checks btnVideo,
     * but unlike btn_video it does not change the tab styling.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.isHome()) {
            qiehuan(0);
            btnVideo.setChecked(true);
        }
    }

    /**
     * Dispatches by event type: 10093 loads the given user's goods into a dialog, and 10095 and
     * 10096 fire the two emitters. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.video.whotok.help.bean.MessageEvent event) {
        switch (event.getType()) {

            case 10093:
                getInfo(event.getUserid());
                break;
            case 10095:
                // Five startDiverges(0) calls in a row, each with index 0, so every emitted item
                // uses likemList's first bitmap.
                for (int s = 0; s < 5; s++) {
                    divergeView.startDiverges(0);
                }
                break;
            case 10096:
                for (int s = 0; s < 5; s++) {
                    divergeView1.startDiverges(0);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Requests the goods of userId, with delFlag "0" and page argument 1. The body is parsed with
     * Gson into GoodsList; a response without obj is ignored, malformed JSON is caught and
     * printed, and a request failure shows a toast.
     */
    public void getInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("delFlag", "0");
        Map<String, Object> requestData = RequestUtil.getRequestData(map, 1);
        String resquestString = GsonUtil.mapToJson(requestData);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), resquestString);
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoods(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String response) {

                try {
                    GoodsList goodsList = new Gson().fromJson(response, GoodsList.class);
                    if (goodsList != null) {
                        if (goodsList.getObj() != null) {
                            // Emptied before the new goods are appended, so a second event does
                            // not stack goods from an earlier user.
                            if (shopinglist.size()>0){
                                shopinglist.clear();
                            }
                            shopinglist.addAll(goodsList.getObj());
                            // A fresh dialog is built for every response, so the isShow check
                            // applies to that new instance.
                            fireShopingDialog = new FireShopingDialog(MainActivity.this, shopinglist);
                            if (!fireShopingDialog.isShow()) {
                                fireShopingDialog.showDialog();
                            }

                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * The order here fixes the indices that qiehuan uses: 0 is videoFragment, 1 shopFragment, 2
     * quchatFragment and 3 mineFragment. The list is empty until initFragment runs.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Creates the fragments, registers this activity as VideoFragment's list and background
     * callback, fills the list and shows index 0 with btnVideo checked.
     */
    private void initFragment() {
        fm = getSupportFragmentManager();
        radioGroup.setBackground(getResources().getDrawable(R.mipmap.bottom_bg));
        videoFragment = new VideoFragment();
        videoFragment.setChangeList(this);
        videoFragment.setBackround(this);
        mineFragment = new MineFragment();
        markFarment = new MarkFarment();
        shopFragment = new ShoppingMallFragment();

        // markFarment is not placed in fragments, so qiehuan never shows it. It still receives
        // setjixu and setqiehuan calls from the tab handlers, and its detail requests open
        // SqDetailDialog through this callback.
        markFarment.setShowDialog(new MarkFarment.ShowDialog() {
            @Override
            public void showDialog(String detailId, boolean isOwner) {
                showSpDetailDialog(detailId, isOwner);
            }
        });

        quchatFragment = new QuChatFragment();

        fragments.add(videoFragment);
        fragments.add(shopFragment); //fragment下标为1
        fragments.add(quchatFragment);
        fragments.add(mineFragment);

        qiehuan(0);
        btnVideo.setChecked(true);
        currentPosition = 0;
    }


    /**
     * Opens SqDetailDialog for detailId, passing the owner flag and the fixed tag "fromsq".
     */
    private void showSpDetailDialog(String detailId, boolean isOwner) {
        new SqDetailDialog(mActivity, detailId, isOwner, "fromsq").showDialog();
    }

    /**
     * On every resume it sets the OneLogin orientation and initialises Bugly. If Content.ISTUI is
     * set, it returns to the video tab with bottom_bg styling. It then hides any open soft
     * keyboard and opens a live room that was deferred for login. Any exception ends the rest of
     * the method and is printed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            OneLoginHelper.with().setRequestedOrientation(this, true);
            Bugly.init(getApplicationContext(), Constant.BuglyId, true);
            if (Content.ISTUI) {
                currentPosition = 0;
                if (videoFragment != null) {
                    videoFragment.setjixu();
                }
                qiehuan(0);
                radioGroup.setBackground(getResources().getDrawable(R.mipmap.bottom_bg));
                one.setVisibility(View.VISIBLE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                btnVideo.getPaint().setFakeBoldText(true);
                btnMe.getPaint().setFakeBoldText(false);
                btnShop.getPaint().setFakeBoldText(false);
                btnHelp.getPaint().setFakeBoldText(false);
                btnNews.getPaint().setFakeBoldText(false);

                btnVideo.setTextColor(getResources().getColor(R.color.white));
                btnMe.setTextColor(getResources().getColor(R.color.color_FF999999));
                btnHelp.setTextColor(getResources().getColor(R.color.color_FF999999));
                btnNews.setTextColor(getResources().getColor(R.color.color_FF999999));
                btnShop.setTextColor(getResources().getColor(R.color.color_FF999999));

                one.setBackgroundColor(getResources().getColor(R.color.white));
                three.setBackgroundColor(getResources().getColor(R.color.white));
                four.setBackgroundColor(getResources().getColor(R.color.white));
                five.setBackgroundColor(getResources().getColor(R.color.white));
                six.setBackgroundColor(getResources().getColor(R.color.white));
                videoFragment.onResume();
            }
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
            // All three conditions are needed: logged in now, a deferred flag and a non-empty id.
            // The two fields are then cleared, so returning to this screen again does not reopen
            // the room.
            if (LoginUtils.isLogin() && mIsnotlogin && !TextUtils.isEmpty(mUserId)) {
                getLiveObjById(mUserId);
                mIsnotlogin = false;
                mUserId = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With coarse location, fine location and phone state all granted, location and fragments
     * start now. Otherwise the three are requested with code BAIDU_READ_PHONE_STATE, and the
     * callback builds the fragments whatever the user chose.
     */
    private void permissionInfo() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        ) {
            getLocal();
            initFragment();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            }, MainActivity.BAIDU_READ_PHONE_STATE);
        }
    }
    /**
     * Record flow gate: camera, write and read storage, and SYSTEM_ALERT_WINDOW must all be
     * granted before startRecord runs. Otherwise they are requested with code 101, and that result
     * handler checks only the first entry, camera.
     */
    private void recordPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.SYSTEM_ALERT_WINDOW) == PackageManager.PERMISSION_GRANTED) {

            startRecord();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
            }, 101);
        }

    }


    /**
     * Request code for the startup location and phone-state permissions, matched in
     * onRequestPermissionsResult.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求

    /**
     * 百度定位
     */

    private LocationService locationService;
    /**
     * Registered by getLocal. It removes itself and stops the service after one good fix, or once
     * the tenth failed fix has arrived.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Failure path: a null location or any result that is not a GPS, network or offline
            // fix. Default city code and default coordinates are stored so later readers always
            // find values.
            if (bdLocation == null || (bdLocation.getLocType() != BDLocation.TypeGpsLocation
                    && bdLocation.getLocType() != BDLocation.TypeNetWorkLocation
                    && bdLocation.getLocType() != BDLocation.TypeOffLineLocation)) {
                // Failures are still reported to maidian, but with empty coordinates.
                maidian("", "");
                locationFailCount++;
                SPUtils.getInstance("account").put("cityCode", "029");
                SPUtils.getInstance("account").put("lat", String.valueOf(Constant.lat));
                SPUtils.getInstance("account").put("lng", String.valueOf(Constant.lng));
                SPUtils.getInstance("account").put("adCode", Constant.AD_CODE);
                // Falls back to an IP-based city lookup until one lookup succeeds. After that,
                // failed fixes no longer trigger it.
                if (isFirst) {
                    ipToAddress();
                }
                // A fix whose type is rejected can still carry a city and province, and those are
                // kept when present.
                if (bdLocation != null) {
                    Constant.cityName = bdLocation.getCity();
                    Constant.citySheng = bdLocation.getProvince();
                }
                // locationFailCount is never reset, so the service stops at the tenth failure
                // counted since the activity was created, even if good fixes came in between.
                if (locationFailCount >= 10) {
                    if (locationService != null) {
                        locationService.unregisterListener(this);
                        locationService.stop();
                    }
                }
            } else {
                // A good fix overwrites the stored defaults with its own city code, coordinates
                // and area code, stored as strings.
                SPUtils.getInstance("account").put("cityCode", bdLocation.getCityCode());
                SPUtils.getInstance("account").put("lat", String.valueOf(bdLocation.getLatitude()));
                SPUtils.getInstance("account").put("lng", String.valueOf(bdLocation.getLongitude()));
                SPUtils.getInstance("account").put("adCode", bdLocation.getAdCode());
                AccountUtils.putcity(bdLocation.getCity());
                Constant.cityName = bdLocation.getCity();
                Constant.citySheng = bdLocation.getProvince();
                // The coordinates sent here are read back through AccountUtils rather than taken
                // from bdLocation.
                maidian(AccountUtils.getCityLat() + "", AccountUtils.getCityLng() + "");

                if (locationService != null) {
                    locationService.unregisterListener(mListener);
                    locationService.stop();
                }
            }
        }

    };

    /**
     * maidian sends a report only while this is true. It starts true and a successful report sets
     * it to true again.
     */
    private boolean isdingwei = true;
    /**
     * Counts failed fixes for the ten-failure stop in mListener.
     */
    private int locationFailCount = 0;

    /**
     * Uses the LocationService held by the APP application object. The cast means the manifest's
     * application class must be APP.
     */
    private void getLocal() {
        locationService = ((APP) getApplication()).locationService;
        locationService.registerListener(mListener);

        locationService.start();
    }

    /**
     * Maps each request code back to the flow that asked: 100 startup, 1 to 3 the live chain in
     * data(), 101 recording and 123 the login() tab switch. All of them except 2 look only at
     * grantResults[0].
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:  //定位和电话权限回调
                // Only the first entry of grantResults is read. For this request that is coarse
                // location: if it is denied, location is not started, but the fragments are still
                // set up.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Location starts only if the first permission is granted, but the fragments
                    // below are built in every case, so the UI still comes up after a denial.
                    getLocal();

                }
                initFragment();

                break;

            // Camera was granted, so data() runs again and requestPermission continues to the
            // storage stage.
            case 1:      //相机回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    data();
                }

                break;

            // Requires every permission in the storage request; one denial stops the live flow
            // until the user taps again.
            case 2:       //存储回调
                if (allGranted(grantResults)) {
                    data();
                }
                break;
            // Record audio was the last stage, so data() now finds all permissions and starts a
            // live screen.
            case 3:       //录音回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    data();

                }
                break;
            // Only the first result, camera, is checked before recording starts.
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startRecord();

                }
                break;

            // Repeats permissionChat's granted-branch styling after the user accepts, again
            // checking only the camera result.
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    qiehuan(2);
                    radioGroup.setBackgroundColor(getResources().getColor(R.color.white));
                    one.setVisibility(View.GONE);
                    three.setVisibility(View.GONE);
                    four.setVisibility(View.GONE);
                    six.setVisibility(View.GONE);
                    five.setVisibility(View.VISIBLE);
                    btnVideo.getPaint().setFakeBoldText(false);
                    btnMe.getPaint().setFakeBoldText(false);
                    btnHelp.getPaint().setFakeBoldText(false);
                    btnShop.getPaint().setFakeBoldText(false);
                    btnNews.getPaint().setFakeBoldText(true);
                    btnVideo.setTextColor(getResources().getColor(R.color.color_FF999999));
                    btnMe.setTextColor(getResources().getColor(R.color.color_FF999999));
                    btnHelp.setTextColor(getResources().getColor(R.color.color_FF999999));
                    btnShop.setTextColor(getResources().getColor(R.color.color_FF999999));
                    btnNews.setTextColor(getResources().getColor(R.color.blue_3d75bd));

                    three.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                    one.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                    five.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                    four.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                    six.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                }
                break;

        }


    }

    /**
     * True only for a non-empty array in which every entry is PERMISSION_GRANTED. An empty array,
     * which Android delivers when a request is cancelled, counts as denied. For example, [0, -1]
     * gives false.
     */
    private static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports userId, deviceId and the given lat/lon to UpdateUserGeo on Constant.MAIDIAN, using
     * page argument -1 and serialising with plain Gson. A failure only dismisses any ProgressHelp
     * dialog.
     */
    private void maidian(String lat, String lon) {
        if (!isdingwei) return;

        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("deviceId", DeviceUtils.getDeviceId());
        map.put("lat",lat);
        map.put("lon",lon);
        Map<String, Object> requestData = RequestUtil.getRequestData(map,-1);
        Gson gson = new Gson();
        String resquestString = gson.toJson(requestData);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), resquestString);


        Observable<String> objectObservable;
        objectObservable = HttpManager.get()
                .localBaseUrl(Constant.MAIDIAN)
                .getApiService(ApiService.class)
                .UpdateUserGeo(requestBody);

        HttpManager.get().subscriber(objectObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                isdingwei = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressHelp.get().dismissDialog();
            }
        });
    }

    /**
     * Replaces whatever is in R.id.content with the given fragment and pushes the change onto the
     * back stack, committing even after state has been saved.
     */
    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }


    /**
     * Back handling: a press more than 2000 ms after the last toast shows the toast again; a press
     * within 2000 ms exits. For example, a press at 10,000 ms toasts, and a press at 11,500 ms (a
     * 1,500 ms gap) exits. The back event is always consumed, so the default finish never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                MyToast.show(this, APP.getContext().getString(R.string.l_zaiantuichu));
                mExitTime = System.currentTimeMillis();
            } else {

                // Cancels OneLogin, then ends the whole process with System.exit(0) instead of
                // finishing the activity.
                OneLoginHelper.with().cancel();
                // 退出app
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unregisters from EventBus only if registered, releases the location listener and empties the
     * four DAO caches. A DAO exception is printed so the remaining teardown is not interrupted.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        try {
            AttentionDetailDao.getInstance().removeAllData();
            LiveLookDao.getInstance().removeAllData();
            NearDao.getInstance().removeAllData();
            TopicDao.getInstance().removeAllData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts an empty map with page argument 1. The response holds a string field "ipJson" whose
     * text is itself JSON, so it is parsed twice; for example, {"ipJson":"{\"city\":\"X\"}"} leads
     * to putcity("X").
     */
    public void ipToAddress() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(map,1)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .ipToAddress(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // isFirst is cleared before parsing, so even a malformed response stops later
                    // fallback lookups.
                    isFirst = false;
                    JSONObject jsonObject = new JSONObject(response);
                    String string = jsonObject.getString("ipJson");
                    JSONObject jsonObject1 = new JSONObject(string);
                    AccountUtils.putcity(jsonObject1.getString("city"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    protected void initListener() {
    }


    /**
     * The switch below matches on R.id. A listed id with no case there falls to default and
     * does nothing.
     */
    @OnClick({R.id.btn_video, R.id.btn_help, R.id.btn_shop, R.id.btn_news, R.id.btn_me, R.id.btn_vip, R.id.btn_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Acts only when videoFragment is hidden, so tapping the tab that is already showing
            // changes nothing. It resets the shared Content flags, calls setqiehuan on
            // markFarment, calls setjixu on videoFragment and shows index 0.
            case R.id.btn_video:
                try {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    Content.ISMark = false;
                    Content.ISInMark = false;
                    if (markFarment  != null) {
                        markFarment.setqiehuan();
                    }
                    if (videoFragment != null) {
                        if (videoFragment.isHidden()) {
                            Content.ISMAIN = true;
                            Content.ISshou = true;
                            currentPosition = 0;
                            videoFragment.setjixu();
                            qiehuan(0);
                            // Same two styles as onSelectListener. mPosition 1 gives the drawable
                            // background with white text, and any other value gives a white
                            // background with a blue video label.
                            if (mPosition == 1) {
                                radioGroup.setBackground(getResources().getDrawable(R.mipmap.bottom_bg));
                                one.setVisibility(View.VISIBLE);
                                three.setVisibility(View.GONE);
                                four.setVisibility(View.GONE);
                                five.setVisibility(View.GONE);
                                six.setVisibility(View.GONE);
                                btnVideo.getPaint().setFakeBoldText(true);
                                btnMe.getPaint().setFakeBoldText(false);
                                btnHelp.getPaint().setFakeBoldText(false);
                                btnNews.getPaint().setFakeBoldText(false);
                                btnShop.getPaint().setFakeBoldText(false);

                                btnVideo.setTextColor(getResources().getColor(R.color.white));
                                btnMe.setTextColor(getResources().getColor(R.color.color_FF999999));
                                btnHelp.setTextColor(getResources().getColor(R.color.color_FF999999));
                                btnNews.setTextColor(getResources().getColor(R.color.color_FF999999));
                                btnShop.setTextColor(getResources().getColor(R.color.color_FF999999));

                                one.setBackgroundColor(getResources().getColor(R.color.white));
                                three.setBackgroundColor(getResources().getColor(R.color.white));
                                four.setBackgroundColor(getResources().getColor(R.color.white));
                                five.setBackgroundColor(getResources().getColor(R.color.white));
                                six.setBackgroundColor(getResources().getColor(R.color.white));

                            } else {
                                radioGroup.setBackgroundColor(getResources().getColor(R.color.white));
                                one.setVisibility(View.VISIBLE);
                                three.setVisibility(View.GONE);
                                four.setVisibility(View.GONE);
                                five.setVisibility(View.GONE);
                                six.setVisibility(View.GONE);
                                btnVideo.getPaint().setFakeBoldText(true);
                                btnMe.getPaint().setFakeBoldText(false);
                                btnHelp.getPaint().setFakeBoldText(false);
                                btnNews.getPaint().setFakeBoldText(false);
                                btnShop.getPaint().setFakeBoldText(false);

                                btnVideo.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                                btnMe.setTextColor(getResources().getColor(R.color.color_FF999999));
                                btnHelp.setTextColor(getResources().getColor(R.color.color_FF999999));
                                btnNews.setTextColor(getResources().getColor(R.color.color_FF999999));
                                btnShop.setTextColor(getResources().getColor(R.color.color_FF999999));


                                three.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                                one.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                                four.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                                five.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                                six.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));

                            }
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // btn_news and btn_shop only show the l_kaifang string; they do not switch fragments.
            case R.id.btn_news:
                ToastUtils.showShort(APP.getContext().getString(R.string.l_kaifang));
                break;
            case R.id.btn_shop:
                ToastUtils.showShort(APP.getContext().getString(R.string.l_kaifang));
                break;
            // Logged out: sets Content.ISMAIN and Content.ISshou, shows the login screen, unchecks
            // btnMe and re-checks the button for currentPosition. Logged in: shows index 3 on a
            // white bar with indicator three and a bold blue btnMe.
            case R.id.btn_me:
                try {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    Content.ISMAIN = false;
                    if (videoFragment != null) {
                        videoFragment.setqiehuan();
                    }
                    Content.ISMark = false;
                    Content.ISInMark = false;
                    if (markFarment != null) {
                        markFarment.setqiehuan();
                    }
                    if (AccountUtils.getUerId().equals("")) {
                        Content.ISMAIN = true;
                        Content.ISshou = true;
                        LoginUtils.showLogin(this);
                        btnMe.setChecked(false);
                        // Restores the visible check state, because RadioGroup has already checked
                        // btnMe by the time this handler runs. A position outside 0 to 2 leaves no
                        // button checked.
                        switch (currentPosition) {
                            case 0:
                                btnVideo.setChecked(true);
                                break;
                            case 1:
                                btnHelp.setChecked(true);
                                break;
                            case 2:
                                btnNews.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    } else {
                        qiehuan(3);
                       radioGroup.setBackgroundColor(getResources().getColor(R.color.white));
                        one.setVisibility(View.GONE);
                        three.setVisibility(View.VISIBLE);
                        four.setVisibility(View.GONE);
                        five.setVisibility(View.GONE);
                        six.setVisibility(View.GONE);
                        btnVideo.getPaint().setFakeBoldText(false);
                        btnMe.getPaint().setFakeBoldText(true);
                        btnHelp.getPaint().setFakeBoldText(false);
                        btnNews.getPaint().setFakeBoldText(false);
                        btnShop.getPaint().setFakeBoldText(false);

                        btnVideo.setTextColor(getResources().getColor(R.color.color_FF999999));
                        btnMe.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                        btnHelp.setTextColor(getResources().getColor(R.color.color_FF999999));
                        btnNews.setTextColor(getResources().getColor(R.color.color_FF999999));
                        btnShop.setTextColor(getResources().getColor(R.color.color_FF999999));

                        three.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                        one.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                        four.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                        five.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                        six.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // Same login gate as btn_me. It also sets Content.ISMark and Content.ISInMark to true
            // and calls setjixu on markFarment. When logged in it shows index 2 on the bottom_bg
            // drawable, with indicator four and white btnHelp text.
            case R.id.btn_help:
                try {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    Content.ISMAIN = false;
                    if (videoFragment != null) {
                        videoFragment.setqiehuan();
                    }
                    Content.ISMark = true;
                    Content.ISInMark = true;
                    if (markFarment != null) {
                        markFarment.setjixu();
                    }
                    if (AccountUtils.getUerId().equals("")) {
                        Content.ISMAIN = true;
                        Content.ISshou = true;
                        LoginUtils.showLogin(this);
                        btnHelp.setChecked(false);
                        switch (currentPosition) {
                            case 0:
                                btnVideo.setChecked(true);
                                break;
                            case 1:
                                btnHelp.setChecked(true);
                                break;
                            case 2:
                                btnNews.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    } else {
                        qiehuan(2);
                        radioGroup.setBackground(getResources().getDrawable(R.mipmap.bottom_bg));
                        one.setVisibility(View.GONE);
                        three.setVisibility(View.GONE);
                        four.setVisibility(View.VISIBLE);
                        five.setVisibility(View.GONE);
                        six.setVisibility(View.GONE);
                        btnVideo.getPaint().setFakeBoldText(false);
                        btnMe.getPaint().setFakeBoldText(false);
                        btnHelp.getPaint().setFakeBoldText(true);
                        btnNews.getPaint().setFakeBoldText(false);
                        btnShop.getPaint().setFakeBoldText(false);

                        btnVideo.setTextColor(getResources().getColor(R.color.color_FF999999));
                        btnMe.setTextColor(getResources().getColor(R.color.color_FF999999));
                        btnHelp.setTextColor(getResources().getColor(R.color.white));
                        btnNews.setTextColor(getResources().getColor(R.color.color_FF999999));
                        btnShop.setTextColor(getResources().getColor(R.color.color_FF999999));

                        three.setBackgroundColor(getResources().getColor(R.color.white));
                        one.setBackgroundColor(getResources().getColor(R.color.white));
                        four.setBackgroundColor(getResources().getColor(R.color.white));
                        five.setBackgroundColor(getResources().getColor(R.color.white));
                        six.setBackgroundColor(getResources().getColor(R.color.white));

                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }


    /**
     * VideoFragment callback: true paints the tab bar black, false restores the bottom_bg
     * drawable. The activity registers itself again as the background listener each time.
     */
    @Override
    public void backround(boolean ishei) {
        videoFragment.setBackround(this);
        if (ishei) {
            radioGroup.setBackgroundColor(getResources().getColor(R.color.black));
        }else {
            radioGroup.setBackground(getResources().getDrawable(R.mipmap.bottom_bg));
        }
    }

    /**
     * VideoFragment callback that saves position in mPosition for later btn_video taps and
     * restyles the video tab right away using the same rule: 1 gives the drawable with white text,
     * anything else a white bar with blue text.
     */
    @Override
    public void onSelectListener(int position) {
        mPosition = position;
        if (position == 1) {
            radioGroup.setBackground(getResources().getDrawable(R.mipmap.bottom_bg));
            one.setVisibility(View.VISIBLE);
            three.setVisibility(View.GONE);
            four.setVisibility(View.GONE);
            five.setVisibility(View.GONE);
            six.setVisibility(View.GONE);
            btnVideo.getPaint().setFakeBoldText(true);
            btnMe.getPaint().setFakeBoldText(false);
            btnHelp.getPaint().setFakeBoldText(false);
            btnNews.getPaint().setFakeBoldText(false);
            btnShop.getPaint().setFakeBoldText(false);

            btnVideo.setTextColor(getResources().getColor(R.color.white));
            btnMe.setTextColor(getResources().getColor(R.color.color_FF999999));
            btnHelp.setTextColor(getResources().getColor(R.color.color_FF999999));
            btnNews.setTextColor(getResources().getColor(R.color.color_FF999999));
            btnShop.setTextColor(getResources().getColor(R.color.color_FF999999));

            three.setBackgroundColor(getResources().getColor(R.color.white));
            one.setBackgroundColor(getResources().getColor(R.color.white));
            four.setBackgroundColor(getResources().getColor(R.color.white));
            five.setBackgroundColor(getResources().getColor(R.color.white));
            six.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            radioGroup.setBackgroundColor(getResources().getColor(R.color.white));
            one.setVisibility(View.VISIBLE);
            three.setVisibility(View.GONE);
            four.setVisibility(View.GONE);
            five.setVisibility(View.GONE);
            six.setVisibility(View.GONE);
            btnVideo.getPaint().setFakeBoldText(true);
            btnMe.getPaint().setFakeBoldText(false);
            btnHelp.getPaint().setFakeBoldText(false);
            btnNews.getPaint().setFakeBoldText(false);
            btnShop.getPaint().setFakeBoldText(false);

            btnVideo.setTextColor(getResources().getColor(R.color.blue_3d75bd));
            btnMe.setTextColor(getResources().getColor(R.color.color_FF999999));
            btnHelp.setTextColor(getResources().getColor(R.color.color_FF999999));
            btnNews.setTextColor(getResources().getColor(R.color.color_FF999999));
            btnShop.setTextColor(getResources().getColor(R.color.color_FF999999));

            three.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
            one.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
            four.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
            five.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
            six.setBackgroundColor(getResources().getColor(R.color.blue_3d75bd));
        }
    }

    /**
     * Queries the app version with device 2 and Constant.defPage. Statuses "204" and "500" show
     * the server message. For "200" it reads the local version code and parses the server's
     * versionCode when that field is present. Request failures are silent.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void getVersionInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("device", 2);
        Map<String, Object> requestData = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(requestData));
        Observable<VersionBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getAppVersion(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<VersionBean>() {

            @Override
            public void onSuccess(VersionBean response) {
                switch (response.getStatus()) {
                    case "200":
                        int versionCode1 = AppUtils.getAppVersionCode();
                        if (response.getData().getVersionCode() != null) {
                            versionCode1 = AppUtils.getAppVersionCode();
                            int versionCode = Integer.parseInt(response.getData().getVersionCode());
                        }
                        break;
                    case "204":
                        MyToast.show(MainActivity.this, response.getMsg());
                        break;
                    case "500":
                        MyToast.show(MainActivity.this, response.getMsg());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
    /**
     * Checks five permissions. If any is missing, it requests a larger set of ten on the given
     * activity with code 102. The return value reflects the state before that request, so a user
     * who is prompted still gets false.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean checkPermission(AppCompatActivity context) {
        boolean isAllGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }
            if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }

            if (context.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }

            if (!isAllGranted) {
                context.requestPermissions(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.VIBRATE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.CAMERA
                }, 102);
            }
        }
        return isAllGranted;
    }
    /**
     * Fetches one video by id, with type "6". On status "200" with a non-null obj, it wraps the
     * item in a one-element list and opens OthterVidoeActivity. The same bean is also passed as
     * the "position" extra, together with source "fenxiang", page "1", the stored coordinates and
     * its classify id.
     */
    private void getVideoObjById(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "6");
        Map<String, Object> requestData = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<PushVideoInfoBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .getVideoObjById(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<PushVideoInfoBean>() {
            @Override
            public void onSuccess(PushVideoInfoBean response) {
                if (response.getStatus().equals("200")) {
                    if (response.getObj() != null) {
                        ArrayList<PushVideoInfoBean.ObjBean> beanList = new ArrayList<>();
                        beanList.add(response.getObj());
                        intent = new Intent(MainActivity.this, OthterVidoeActivity.class);
                        intent.putExtra("video", beanList);
                        intent.putExtra("position", (Serializable) beanList.get(0));
                        intent.putExtra("from", "fenxiang");
                        intent.putExtra("userId", response.getObj().getUserId());
                        intent.putExtra("page", "1");
                        intent.putExtra("lat", AccountUtils.getCityLat());
                        intent.putExtra("lng", AccountUtils.getCityLng());
                        intent.putExtra("type", response.getObj().getClassifyId());
                        // FLAG_ACTIVITY_NEW_TASK is added to this start. Other statuses and
                        // request failures open nothing.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Fetches a live room by user id, with type "5". On status "200" with a non-null obj, it
     * converts the result through LiveRoomInfo and opens ScrollLiveActivity with the "infor"
     * extra, in a new task excluded from recents. Failures are silent.
     */
    private void getLiveObjById(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "5");
        Map<String, Object> requestData = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<PushMessageBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .getLiveObjById(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<PushMessageBean>() {
            @Override
            public void onSuccess(PushMessageBean response) {
                if (response.getStatus().equals("200")) {
                    if (response.getObj() != null) {
                        intent = new Intent();
                        intent.setClass(APP.getContext(), ScrollLiveActivity.class);
                        LiveRoomInfo roomInfo = new LiveRoomInfo(response.getObj());
                        intent.putExtra("infor", roomInfo.getLiveRoomInfo());
                        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

}
