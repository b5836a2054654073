/*
 * Shows a user's profile header and a paged, vertically scrolled feed of that user's posts, with
 * local video drafts mixed in, and lets the owner change the avatar or background, like, comment
 * on and delete posts, and play videos inline. initView builds the adapter, reads the drafts from
 * local storage and asks for page 1 of posts, while onStart asks the presenter for the profile,
 * which comes back through getPersonalInfo. An image change runs as a chain: chooser dialog,
 * permission, gallery or camera, crop, upload, then modifyBg or setperson, chosen by the
 * isChangeBg flag. One IjkVideoView is moved between the rows' video frames and tracked by
 * lastVideoPosition, and handler message 10 releases it. currentPosition is set by each row click
 * so that later callbacks such as thumb and deleteNewVideo know which post in workList to change.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.videoediter.TCVideoEditerMgr;
import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.adapter.PersonalInfoAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.ModifyImgeAndAutograph;
import com.video.whotok.mine.model.bean.NewPersonalInfoBean;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.present.impl.PersonalInfoPresenterImpl;
import com.video.whotok.mine.present.impl.VideoStatePresentImpl;
import com.video.whotok.mine.present.ipresenter.IPersonalIfoPresenter;
import com.video.whotok.mine.present.ipresenter.VideoStateView;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.mine.view.iview.IGetPersonalIfoVIew;
import com.video.whotok.mine.view.iview.ISetPersonalInfoView;
import com.video.whotok.newlive.server.LivingServer;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LKPrefUtil;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.DraftListActivity;
import com.video.whotok.video.activity.ReleaseDynamicActivity;
import com.video.whotok.video.base.utils.FastClickUtil;
import com.video.whotok.video.bean.CaoGaoDataObj;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.DraftDataBean;
import com.video.whotok.video.bean.VideoDraftEventObj;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.impl.ThumbPresentImpl;
import com.video.whotok.video.present.CommendView;
import com.video.whotok.video.present.ThumbView;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.CommendDynamicDialog;
import com.video.whotok.view.DropLeftPopupWindow;
import com.video.whotok.wxapi.MessageEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for the profile, video-state, thumb and comment presenters, as the adapter's
 * row-click listener and as the comment dialog's callback, so results from all of them land in
 * this one activity.
 */
public class PersonalInfoActivity extends BaseActivity implements IGetPersonalIfoVIew, OnRefreshListener, OnLoadMoreListener, ISetPersonalInfoView, PersonalInfoAdapter.OnViewClickListener, ThumbView, CommendDynamicDialog.CallBack, CommendView, VideoStateView {

    @BindView(R.id.iv_back)
    LinearLayout mIvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_information;
    }
    @BindView(R.id.profile_image)
    CircleImageView mProfileImage;
    /**
     * Required by an implemented view interface; this screen does nothing with the result.
     */
    @Override
    public void modifyResult(StatusBean bndModify) {
    }
    @Override
    public void writeResult(String object) {

    }
    @Override
    public void thumbOrCancel(StatusBean bean) {
    }
    @BindView(R.id.tv_follow)
    TextView mTvFollow;//    关注
    @BindView(R.id.tv_fans)
    TextView mTvFans;//    粉丝
    @BindView(R.id.tv_thumb)
    TextView mTvThumb;//    获赞
    /**
     * Shows "ID：" followed by the user number, set in getPersonalInfo.
     */
    @BindView(R.id.yhid)
    TextView yhid;
    //标题栏
    @BindView(R.id.layout_title)
    LinearLayout layoutTtitle;

    @BindView(R.id.iv_sex)
    ImageView mIvSex;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Saved-draft record read from LKPrefUtil under the key "DRAFT" plus the signed-in user id.
     */
    private DraftDataBean draftDataBean;

    /**
     * Dictionary list kept only when queryActorTypes gets state "200".
     */
    private List<SysDictBean> mSysDict;
    /**
     * Last profile from a successful getPersonalInfo; it is null until then, so the signature
     * click and modifyBg fall back to empty strings.
     */
    private UserInfo user;
    private Intent intent;
    private RxPermissions mPermissions;
    /**
     * Id whose profile refreshPage asks for; loadData takes it from the "user_id" extra and
     * onResume sets it back to the signed-in id whenever the two differ.
     */
    private String mUserId;
    /**
     * Two presenters of the same class: this one is built with the activity as IGetPersonalIfoVIew
     * and serves profile fetches, while mPersonalIfoPresenter is built as ISetPersonalInfoView and
     * serves profile edits.
     */
    private IPersonalIfoPresenter mIfoPresenter;
    private IPersonalIfoPresenter mPersonalIfoPresenter;
    private MessageEvent messageEvent= new MessageEvent();
    /**
     * Set when a permission is granted, just before the gallery or camera opens, and read after
     * the upload to pick modifyBg (true) or setperson (false); it must hold its value through the
     * whole activity-result round trip.
     */
    private boolean isChangeBg = false;
    /**
     * Signature line; it shows the hobby label and, when tapped, opens ModifySignatureActivity.
     */
    @BindView(R.id.gxqm)
    TextView gxqm;
    /**
     * Background image, loaded from the profile's attribute2 value.
     */
    @BindView(R.id.iv_change_bg)
    ImageView iv_change_bg;
    /**
     * Level badge: its text is the experience level and its background is picked through getPic.
     */
    @BindView(R.id.moneygrade)
    TextView moneyGrade;
    @BindView(R.id.works_recyclerView)
    RecyclerView worksRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Bound to tv_income_details; tapping it opens StorePersonalInfoActivity.
     */
    @BindView(R.id.tv_income_details)
    TextView rightTv;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Posts backing the adapter; the row positions passed to the click callbacks index straight
     * into this list. Page 1 replaces it and later pages append to it.
     */
    private ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean> workList = new ArrayList<>();
    /**
     * Editor drafts from TCVideoEditerMgr, loaded only when the "draftvideo" preferences hold the
     * current user id.
     */
    private ArrayList<TCVideoFileInfo> draftList = new ArrayList<>();
    /**
     * Saved drafts taken from draftDataBean; an empty list when none are stored.
     */
    private ArrayList<CaoGaoDataObj> saveDraftList = new ArrayList<>();
    /**
     * One-based page sent to the feed request; every full reload sets it to 1 and onLoadMore adds
     * one before asking.
     */
    private int page = 1;
    private PersonalInfoAdapter personalInfoAdapter;
    /**
     * Request codes for the image chain: gallery and camera both lead to a crop, and the crop
     * result starts the upload.
     */
    public static final int PHOTO_REQUEST_CODE = 5001;// 相册选择
    public static final int CAMERA_REQUEST_CODE = 5000;// 拍照
    public static final int CROP_PIC_REQUEST_CODE = 5003;//裁剪图片
    private LoadingDialog loadingDialog;
    /**
     * Compared with the resultCode, not the requestCode, at the end of onActivityResult; its value
     * also equals the request code used for the draft list.
     */
    public static final int REFRESH = 100;
    /**
     * Request code for ReleaseDynamicActivity, whose result carries an int "isReFresh" flag.
     */
    public static final int RELEASEDYNAMIC = 101;
    /**
     * Cached from the profile so that setperson resends the current nickname along with a new
     * photo.
     */
    private String nickname;

    /**
     * Stays true until the mobile-network warning has been shown once.
     */
    private boolean isFirstStart = true;
    private ConnectivityManager connectivityManager;
    private SharedPreferences sharedPreferences;
    private ThumbPresentImpl thumbPresent;
    private CommendPresentImpl commendPresent;
    /**
     * Row index of the last click, -1 before any; thumb and deleteNewVideo act on this index.
     */
    private int currentPosition = -1;
    private CommendDynamicDialog commendDialog;
    private Map<String, Object> commendMap;
    private VideoStatePresentImpl videoStatePresent;
    /**
     * The single inline player; it is created for each newly played row and set back to null
     * wherever it is released, so a null value means nothing is playing.
     */
    private IjkVideoView mIjkVideoView;
    /**
     * Position whose play icon and thumbnail show the playing state; it is written inside the
     * runnable posted by startVideoState.
     */
    private int lastVideoPosition = -1;
    private String proxyUrl;
    private PlayerConfig config;
    /**
     * Bottom release dialog; startRecord also dismisses it, so it must be shown before recording
     * starts.
     */
    private Dialog dialog;
    @Override
    protected void initView() {
        thumbPresent = new ThumbPresentImpl(this);
        commendPresent = new CommendPresentImpl(this);
        videoStatePresent = new VideoStatePresentImpl(this);
        commendMap = new HashMap<>();
        // Used by isMobile to read the active network type.
        connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        initRecycler();
        getDraftData();
        page = 1;
        getReleaseInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads drafts and the first page of posts when the activity gets a new intent; the
        // "user_id" extra of the new intent is not read again.
        super.onNewIntent(intent);
        getDraftData();
        page = 1;
        getReleaseInfo();
    }


    /**
     * EventBus delivers this on the main thread; only events with upDataList set cause a reload of
     * drafts and page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoDraftEventObj event) {
        if (event.upDataList) {
            getDraftData();
            page = 1;
            getReleaseInfo();
        }
    }

    /**
     * Fetches one page of posts for the signed-in user, who is sent as both userId and observer,
     * from the dynamic base URL; a ProgressObserver tied to mActivity carries the result.
     */
    private void getReleaseInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("observer", AccountUtils.getUerId());
        map.put("page", page + "");

        // The map is wrapped by RequestUtil.getRequestData, turned into JSON and sent as a UTF-8
        // JSON body.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        final Observable<NewPersonalInfoBean> mService = HttpManager.get().localBaseUrl(Constant.dynamicUrl).getApiService(MineServiceApi.class).fetchFriendCircleUpdates(body);
        HttpManager.get().subscriber(mService, new ProgressObserver<NewPersonalInfoBean>(mActivity) {
            @Override
            public void onSuccess(NewPersonalInfoBean newPersonalInfoBean) {
                // Both indicators are stopped whichever gesture started the request, so neither
                // the refresh header nor the load-more footer keeps spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                try {
                    // Success is judged by the status inside the parameter object; any other
                    // status only shows its message and leaves the list as it was.
                    if (newPersonalInfoBean.getParameter().getStatus() != 200) {
                        ToastUtils.showErrorCode(newPersonalInfoBean.getParameter().getMsg());
                    } else {
                        // Clears the adapter's per-position view maps before the rows are rebound,
                        // so no stale frame or icon is reused for a different post.
                        if (personalInfoAdapter != null) {
                            personalInfoAdapter.mapCleanAll();
                        }
                        // Page 1 replaces the posts and rebinds the drafts too; later pages
                        // append. For example, 10 posts on page 1 plus 10 on page 2 give 20 rows
                        // through setWorktList.
                        if (page == 1) {
                            workList.clear();
                            // After this line workList points at the list in the response, so the
                            // clear above acted on the previous list object; the cast throws if
                            // the response list is not an ArrayList.
                            workList = (ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean>) newPersonalInfoBean.getParameter().getObj();
                            personalInfoAdapter.setWorktListOther(workList, draftList, saveDraftList);
                        } else {
                            workList.addAll(newPersonalInfoBean.getParameter().getObj());
                            personalInfoAdapter.setWorktList(workList);
                        }
                    }

                } catch (Exception e) {
                    // Any exception here, such as a null parameter, is printed and the list stays
                    // unchanged.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getDraftData() {
        // Editor drafts are read only when the "deviceid" entry in the "draftvideo" preferences
        // equals the signed-in id; otherwise draftList keeps its earlier contents, empty on first
        // use.
        sharedPreferences = mContext.getSharedPreferences("draftvideo", MODE_PRIVATE);
        if (sharedPreferences.getString("deviceid", "").equals(AccountUtils.getUerId())) {
            try {
                draftList = TCVideoEditerMgr.getInstance(mActivity).getDraftVideo();
                // A null result is turned into an empty list so the adapter is never handed null.
                if (draftList == null) {
                    draftList = new ArrayList<>();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // A missing bean or a bean without a list both give an empty saveDraftList. Because
            // both fields are reassigned, callers must pass the new lists to the adapter, as
            // onActivityResult does with setDraftList.
            draftDataBean = (DraftDataBean) LKPrefUtil.getObject("DRAFT" + AccountUtils.getUerId(), new DraftDataBean());
            if (draftDataBean == null) {
                saveDraftList = new ArrayList<>();
            } else {
                if (draftDataBean.getDraftList() == null) {
                    saveDraftList = new ArrayList<>();
                } else {

                    saveDraftList = draftDataBean.getDraftList();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is given the initial list objects, and the activity registers itself for the row
     * callbacks.
     */
    private void initRecycler() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        worksRecyclerView.setLayoutManager(linearLayoutManager);
        personalInfoAdapter = new PersonalInfoAdapter(mActivity, workList, draftList, saveDraftList);
        worksRecyclerView.setAdapter(personalInfoAdapter);
        personalInfoAdapter.setOnViewClickListener(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        worksRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The title bar background is set to R.color.alpha whichever way the list scrolls.
                if (dy > 0) {
                    layoutTtitle.setBackgroundColor(getResources().getColor(R.color.alpha));
                } else {
                    layoutTtitle.setBackgroundColor(getResources().getColor(R.color.alpha));
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        worksRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                try {
                    // Each row that becomes attached gets its rl_hai_allView shown; a row without
                    // that view raises an exception, which is caught and printed.
                    RelativeLayout rl_hai_allView = (RelativeLayout) view.findViewById(R.id.rl_hai_allView);
                    rl_hai_allView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    // When a row detaches, its video frame is compared with the frame the adapter
                    // maps to lastVideoPosition. For example, if row 3 is playing and scrolls off,
                    // its frame equals map.get(3), so its icon is reset and the player is
                    // released.
                    FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_hai_videoLayout);
                    Map<Integer, FrameLayout> mapFrameLayout = personalInfoAdapter.getMapFrameLayout();

                    // release the player when the playing item scrolls out of view
                    if (mIjkVideoView != null && frameLayout == mapFrameLayout.get(lastVideoPosition)) {

                        ImageView iv_img_videoState = (ImageView) view.findViewById(R.id.iv_hai_videoState);
                        iv_img_videoState.setVisibility(View.VISIBLE);
                        iv_img_videoState.setSelected(false);
                        // The player is released through handler message 10, handled in
                        // onHandleMsg, rather than directly here.
                        getHandler().sendEmptyMessage(10);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // mUserId must be set by loadData before onResume runs, because onResume calls equals on
        // it.
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
        mPersonalIfoPresenter = new PersonalInfoPresenterImpl((ISetPersonalInfoView) this);
        mActivity = this;
        mIfoPresenter = new PersonalInfoPresenterImpl((IGetPersonalIfoVIew) this);
        loadData();
    }

    /**
     * A missing or empty "user_id" extra means the signed-in user's own profile.
     */
    private void loadData() {
        Intent intent = getIntent();
        String otherUserId = intent.getStringExtra("user_id");
        if (StringUtils.isEmpty(otherUserId)) {
            mUserId = AccountUtils.getUerId();

        } else {
            mUserId = otherUserId;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first start onStart fetches the profile for the id from the extra; once onResume
        // has reset mUserId, every later onStart fetches the signed-in user's profile.
        if (!mUserId.equals(AccountUtils.getUerId())) {
            mUserId = AccountUtils.getUerId();
        }
    }

    /**
     * ButterKnife routes taps on these ids here.
     */
    @OnClick({R.id.iv_back, R.id.tv_income_details, R.id.gxqm, R.id.profile_image, R.id.bt_changebg, R.id.view_guanzhu, R.id.profile_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_changebg:
                // "BG" and "TX" tell the chooser whether the image will be the background or the
                // avatar.
                initChoosePhotoDialogView("BG");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.gxqm:
                Intent intent = new Intent(mContext, ModifySignatureActivity.class);
                // If the profile has not loaded yet, empty strings are passed instead of the
                // background path and signature.
                if (user != null) {
                    intent.putExtra("imagepath", user.getAttribute2());
                    intent.putExtra("signtext", user.getHobbyLabel());
                } else {
                    intent.putExtra("imagepath", "");
                    intent.putExtra("signtext", "");
                }
                startActivity(intent);
                break;
            case R.id.profile_fans:
                this.intent = new Intent(this, MyFansActivity.class);
                startActivity(this.intent);
                break;
            case R.id.view_guanzhu:
                this.intent = new Intent(this, MyFollowFriendsActivity.class);
                startActivity(this.intent);
                break;
            case R.id.tv_income_details:
                this.intent = new Intent(this, StorePersonalInfoActivity.class);
                startActivity(this.intent);
                break;
            case R.id.profile_image:
                initChoosePhotoDialogView("TX");
                break;
            default:
                break;
        }
    }

    /**
     * type is "TX" or "BG"; any other value leaves isChangeBg as it was, so the result goes
     * wherever the last choice pointed.
     */
    private void initChoosePhotoDialogView(final String type) {
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser closes before the permission prompt appears.
                chooseImage.cancel();
                // requestEach emits one Permission per name; there is only one here.
                Disposable localToSelectImgPermission = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Three outcomes: granted sets the flag and opens the gallery,
                                // denied with a rationale shows a toast, and permanently denied
                                // opens a dialog pointing to the app settings.
                                if (permission.granted) {
                                    if (type.equals("TX")) {
                                        isChangeBg = false;
                                    } else if (type.equals("BG")) {
                                        isChangeBg = true;
                                    }
                                    PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {

                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build().show();
                                }
                            }
                        });
                // The subscription is added to the inherited mCompositeDisposable.
                mCompositeDisposable.add(localToSelectImgPermission);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEachCombined emits a single Permission that counts as granted only when
                // storage and camera are both granted.
                Disposable cameraPremision = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    if (type.equals("TX")) {
                                        isChangeBg = false;
                                    } else if (type.equals("BG")) {
                                        isChangeBg = true;
                                    }
                                    PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {

                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build().show();
                                }
                            }
                        });
                mCompositeDisposable.add(cameraPremision);
            }
        });
        chooseImage.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled by this switch; the REFRESH check further down
        // compares the result code on its own.
        if (resultCode == RESULT_OK) {
            Uri imageUri;
            switch (requestCode) {
                case PHOTO_REQUEST_CODE://相册选择
                    // A gallery pick returns its Uri in the result intent, which is then handed to
                    // the crop step.
                    imageUri = data.getData();
                    PhotoUtils.cropImage(this, imageUri, CROP_PIC_REQUEST_CODE);

                    break;
                case CAMERA_REQUEST_CODE://拍照
                    // A camera shot is read from the Uri kept in PhotoUtils.imageUriFromCamera,
                    // not from the result intent.
                    imageUri = PhotoUtils.imageUriFromCamera;
                    PhotoUtils.cropImage(this, imageUri, CROP_PIC_REQUEST_CODE);

                    break;
                case CROP_PIC_REQUEST_CODE://裁剪图片
                    // The cropped file's path is resolved from PhotoUtils.cropImageUri and
                    // uploaded.
                    String imageAbsolutePath = PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri);
                    upLoadPic(imageAbsolutePath);
                    break;
                // 100 is the request code that draftViewClick uses for DraftListActivity; a true
                // "isReFresh" extra reloads the drafts.
                case 100:
                    if (data.getBooleanExtra("isReFresh", false)) {

                        getDraftData();
                        personalInfoAdapter.setDraftList(draftList, saveDraftList);
                    }
                    break;
                case RELEASEDYNAMIC:
                    // 1 reloads only the drafts, 2 reloads page 1 of posts, and any other value
                    // does nothing.
                    int isRefresh = data.getIntExtra("isReFresh", 0);
                    if (isRefresh == 1) {
                        getDraftData();
                        personalInfoAdapter.setDraftList(draftList, saveDraftList);
                    } else if (isRefresh == 2) {
                        page = 1;
                        getReleaseInfo();
                    }
                    break;
            }
        }

        // A result code equal to REFRESH with data reloads posts at the current page without
        // resetting it to 1.
        if (resultCode == REFRESH && data != null) {
            getReleaseInfo();
        }
    }

    /**
     * 上传图片
     *
     * @param imagepath
     */
    private void upLoadPic(String imagepath) {
        // 文件的路径
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(imagepath);
        final PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();

        // After the upload, the first success path is used as the new image URL.
        photoUploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                List<String> list = photoUploadUtils.getSuccessPath();
                // Exactly one path was queued below, so index 0 is that image.
                String photoUrl = list.get(0);
                if (isChangeBg) {
                    modifyBg(photoUrl);
                } else {
                    setperson(photoUrl);
                }

            }
        });
        // Files go under the remote folder "UserPhoto/" plus the signed-in id.
        photoUploadUtils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), arrayList);
    }

    /**
     * Sends the new avatar with the cached nickname and empty strings for every other field; the
     * result comes back through storePersonalInfo.
     */
    public void setperson(String file) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountUtils.getUerId());
        map.put("photo", file);
        map.put("nickname", nickname);
        map.put("phone", "");
        map.put("sex", "");
        map.put("birthdayStr", "");
        map.put("longitude", "");
        map.put("dimensional", "");
        map.put("actorType", "");
        map.put("areaCode", "");
        mPersonalIfoPresenter.modifyPresonInfo(RequestUtil.getRequestData(map), this);
    }



    @Override
    protected void onStart() {
        super.onStart();
        refreshPage();
    }

    void refreshPage() {
        // Sends the token and mUserId; the response is delivered to getPersonalInfo.
        mIfoPresenter.getPersonalInfo(AccountUtils.getToken(), mUserId);
    }

    /**
     * Posts the new background together with the current hobby label as "autograph", or an empty
     * string if there is no profile, to the baseUrlF service.
     */
    void modifyBg(String backgroundImage) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("backgroundImage", backgroundImage);
        map.put("autograph", user != null ? user.getHobbyLabel() : "");
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        final Observable<ModifyImgeAndAutograph> mService = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).myImgeAndAutograph(body);
        HttpManager.get().subscriber(mService, new SimpleObserver<ModifyImgeAndAutograph>() {
            @Override
            public void onSuccess(ModifyImgeAndAutograph writeResultBean) {
                try {
                    // A "200" status refreshes the profile; the server message is shown on every
                    // successful response, whatever its status.
                    if (writeResultBean.getStatus().equals("200")) {
                        refreshPage();
                    }

                    ToastUtils.showErrorCode(writeResultBean.getMsg());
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


    /**
     * 设置性别
     *
     * @param sex
     */
    private void setSex(String sex) {
        mIvSex.setVisibility(View.VISIBLE);
        if (StringUtils.equals(sex, "1")) {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.live_boy, mIvSex);
        } else {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.live_gril, mIvSex);
        }
    }


    private void setHeadImage(String userImgUrl) {
        if (StringUtils.isTrimEmpty(userImgUrl)) {
            mProfileImage.setImageBitmap(AccountUtils.getUserPhoto());
        } else {
            Glide.with(mContext).load(userImgUrl).into(mProfileImage);
        }
    }


    /**
     * 修改用户信息
     *
     * @param bndPersonalInfo
     */
    @Override
    public void storePersonalInfo(StatusBean bndPersonalInfo) {
        // Each status gets its own toast: 200 also refreshes the profile, 201 and 300 have their
        // own messages, and anything else shows the server-error text.
        String status = bndPersonalInfo.getStatus();
        LogUtils.dTag(TAG, bndPersonalInfo.getStatus());
        if (StringUtils.equals(status, "200")) {
            refreshPage();
            ToastUtils.showShort(APP.getContext().getString(R.string.str_pfo_head_update_success));
        } else if (StringUtils.equals(status, "201")) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_pfo_nick_exist));
        } else if (StringUtils.equals(status, "300")) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_pfo_change_fail));
        } else {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
        }
    }

    /**
     * 获取个人信息
     *
     * @param bndPersonalInfo
     */
    @Override
    public void getPersonalInfo(UserInfoResult bndPersonalInfo) {
        String status = bndPersonalInfo.getStatus();
        LogUtils.json(GsonUtil.toJson(bndPersonalInfo));
        // Fields are filled only when the status is "200" and a user object is present.
        if (StringUtils.equals(status, "200") && bndPersonalInfo.getUser() != null) {
            user = bndPersonalInfo.getUser();
            //设置数据
            if (user != null) {
                try {
                    //设置粉丝、获赞、关注数量
                    mTvFans.setText(String.valueOf(user.getNumberFans()));
                    mTvFollow.setText(String.valueOf(user.getAttention()));
                    mTvThumb.setText(String.valueOf(user.getLikeNum()));
                    //设置昵称
                    if (user.getNickname() != null) {
                        // Nickname is cached for setperson only when it is not null.
                        nickname = user.getNickname();
                        mTvName.setText(user.getNickname());
                    }
                    if (user.getBirthday() != 0 || !StringUtils.isEmpty(String.valueOf(user.getSex()))) {
                        //设置生日
                        if (user.getBirthday() != 0) {
                            // The birthday timestamp is formatted as yyyy-MM-dd and shown after
                            // the birthday label; a value of 0 leaves the field untouched.
                            String birthday = TimeUtils.timeStamp2DateString(String.valueOf(user.getBirthday()), "yyyy-MM-dd");
                            mTvBirthday.setText(APP.getContext().getString(R.string.str_pfo_birthday) + birthday);
                            try {
                                getAge(parse(birthday));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        try {
                            // The experience level string is parsed, mapped to a grade by
                            // LivingServer and then to a drawable by getPic, while the raw level
                            // is shown as text. A non-numeric or null level, for example "abc",
                            // lands in the catch and shows grade 0 with the text "0".
                            moneyGrade.setBackground(getResources().getDrawable(getPic(LivingServer.getInstance().getGradeLevelByDuanWei(Integer.parseInt(user.getExperLevel())))));
                            moneyGrade.setText(user.getExperLevel());
                        } catch (Exception e) {
                            moneyGrade.setBackground(getResources().getDrawable(getPic(LivingServer.getInstance().getGradeLevelByDuanWei(0))));
                            moneyGrade.setText("0");
                        }

                        //设置性别
                        if (!StringUtils.isEmpty(String.valueOf(user.getSex()))) {
                            setSex(String.valueOf(user.getSex()));
                        }
                    }
                    if (!StringUtils.isEmpty(user.getPhoto())) {
                        GlideUtil.setUserImgUrl(mContext, user.getPhoto(), mProfileImage);
                    }
                    // attribute2 holds the background image; the signature click passes the same
                    // value as "imagepath".
                    if (!StringUtils.isEmpty(user.getAttribute2())) {
                        GlideUtil.setImgUrl(mContext, user.getAttribute2(), iv_change_bg);
                    }
                    if (!StringUtils.isEmpty(user.getHobbyLabel())) {
                        // Shows the signature label followed by the hobby label, or the label
                        // followed by "..." when the hobby label is empty.
                        gxqm.setText(APP.getContext().getString(R.string.str_php_per_signature) + ": " + user.getHobbyLabel());
                    } else {
                        gxqm.setText(APP.getContext().getString(R.string.str_php_per_signature) + ": ...");
                    }
                    yhid.setText("ID：" + user.getUserNo());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else if (StringUtils.equals(status, "204")) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_data_empty));

            } else if (StringUtils.equals(status, "500")) {
                ToastUtils.showShort(APP.getContext().getString(R.string.server_error));
            }
        }
    }

    @Override
    public void queryActorTypes(DataDictionaryResult typesBean) {
        if (StringUtils.equals(typesBean.getState(), "200")) {
            mSysDict = typesBean.getSysDict();
        }
    }

    /**
     * @param strDate yyyy-MM-dd
     * @return Date
     * @title parse
     * @description 与String类型日期可以进行转化
     */
    public Date parse(String strDate) throws ParseException {
        // A new formatter is built on each call, so it is not shared between threads; it uses the
        // device's default time zone and throws ParseException on malformed input.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.parse(strDate);
    }

    /**
     * @param birthDay
     * @return int
     * @title getAge
     * @description 计算年龄
     */
    public int getAge(Date birthDay) throws Exception {
        Calendar cal = Calendar.getInstance();

        if (cal.before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        // Calendar.MONTH is zero-based, but both dates read it the same way, so the comparison
        // below is unaffected.
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;
        // The year difference drops by one when this year's birthday is still ahead. For example,
        // a 30-year difference with birth month 5, day 20 and today month 5, day 10 gives 29;
        // today month 6 gives 30.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth)
                    age--;
            } else {
                age--;
            }
        }
        return age;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The player is released first, so no video keeps playing while its row is rebound, then
        // the profile and page 1 are reloaded.
        getHandler().sendEmptyMessage(10);
        refreshPage();
        page = 1;
        getReleaseInfo();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        getHandler().sendEmptyMessage(10);
        // page is advanced before the request is sent.
        page++;
        getReleaseInfo();
    }

    @Override
    public void draftViewClick() {
        // Playback stops before DraftListActivity opens; its result comes back under request code
        // 100.
        resetAllState();
        startActivityForResult(new Intent(mActivity, DraftListActivity.class), 100);
    }

    @Override
    public void releaseViewClick() {
        showReleaseDialog();
    }

    @Override
    public void dzViewClick(int position, String type) {
        currentPosition = position;
        // An empty user id is treated as signed out and shows the login prompt.
        if (!AccountUtils.getUerId().equals("")) {
            // Type "1" likes a post through dynamicDz; any other type sends a video thumb with the
            // video id and owner through thumbPresent, whose reply arrives in thumb. FastClickUtil
            // drops repeated taps in both cases.
            if (type.equals("1")) {

                if (!FastClickUtil.isFastClick()) {
                    dynamicDz(position);
                }
            } else {
                if (!FastClickUtil.isFastClick()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("videoId", workList.get(position).getVideoId());
                    map.put("userId", AccountUtils.getUerId());
                    map.put("classify_id", "");
                    map.put("district_no", "");
                    map.put("videoType", "1");
                    map.put("haveVideo", workList.get(position).getUserId());
                    thumbPresent.loadData(RequestUtil.getRequestData(map));
                }
            }
        } else {
            LoginUtils.showLogin(this);
        }
    }

    private void dynamicDz(final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // The post is identified by the id of the workList entry at this position.
        map.put("circleId", workList.get(position).getId());

        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        final Observable<NewPersonalInfoBean> mService = HttpManager.get().localBaseUrl(Constant.dynamicUrl).getApiService(MineServiceApi.class).doLikeFriendCircle(body);
        HttpManager.get().subscriber(mService, new SimpleObserver<NewPersonalInfoBean>() {
            @Override
            public void onSuccess(NewPersonalInfoBean newPersonalInfoBean) {
                try {
                    // Only a failure status is acted on; the local like state of the row is not
                    // changed here.
                    if (newPersonalInfoBean.getParameter().getStatus() != 200) {
                        ToastUtils.showErrorCode(newPersonalInfoBean.getParameter().getMsg());
                    }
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
    public void commentViewClick(int position, String type) {
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            // Only type "1" opens the comment dialog; other types do nothing.
            if (type.equals("1")) {
                commentDynamic(position);
            }
        } else {
            LoginUtils.showLogin(this);
        }
    }

    private void commentDynamic(final int position) {
        // A new dialog is not opened while the current one reports isPlaying.
        if (commendDialog != null && commendDialog.isPlaying()) {
            return;
        }
        // The dialog is given the post id, and setting the activity as callback routes typed
        // replies to sendMsg.
        commendDialog = new CommendDynamicDialog(this, workList.get(position).getId());
        commendDialog.showDialog(true);
        commendDialog.setCallBack(this);
    }

    @Override
    public void moreViewClick(View pisition, final int position, final String type) {
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            showPopWindow(pisition, position, type);
        } else {
            LoginUtils.showLogin(this);
        }
    }

    private void showPopWindow(View pisition, final int position, final String type) {
        DropLeftPopupWindow dropLeftPopupWindow = new DropLeftPopupWindow(mActivity, position, pisition, 1);
        dropLeftPopupWindow.setCallBack(new DropLeftPopupWindow.PopCallBack() {
            @Override
            public void callBack(int position) {
                // The confirm action sits on the negative button and the cancel label on the
                // positive button with no listener.
                new AlertDialog.Builder(mActivity)
                        .setMessage(APP.getContext().getString(R.string.str_pfo_confirm_del_zp))
                        .setNegativeButton(APP.getContext().getString(R.string.str_mga_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {


                                // Both branches delete the post; a type other than "1" also sends
                                // status 3 for the post's videoId through videoStatePresent.
                                if (type.equals("1")) {
                                    deleteNewVideo();
                                } else {
                                    deleteNewVideo();
                                    /*删除数据库接口*/
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("userId", AccountUtils.getUerId());
                                    map.put("videoId", workList.get(position).getVideoId());
                                    map.put("status", 3);
                                    videoStatePresent.modifyVideoState(RequestUtil.getRequestData(map), mActivity);
                                }
                            }
                        })
                        .setPositiveButton(APP.getContext().getString(R.string.str_mga_cancel), null)
                        .create()
                        .show();
            }
        });
        dropLeftPopupWindow.showPop();
    }

    /**
     * Works on currentPosition, which moreViewClick set, rather than the position given to the
     * popup.
     */
    private void deleteNewVideo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        try {
            // If the index is out of range, for example -1, the catch leaves circleId out and the
            // request is still sent.
            map.put("circleId", workList.get(currentPosition).getId());

        } catch (Exception e) {
            e.printStackTrace();
        }

        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        final Observable<NewPersonalInfoBean> mService = HttpManager.get().localBaseUrl(Constant.dynamicUrl).getApiService(MineServiceApi.class).deleteCircleId(body);
        HttpManager.get().subscriber(mService, new SimpleObserver<NewPersonalInfoBean>() {
            @Override
            public void onSuccess(NewPersonalInfoBean successBean) {
                try {
                    if (successBean.getParameter().getStatus() != 200) {
                        ToastUtils.showErrorCode(successBean.getParameter().getMsg());
                    } else {
                        // remove(int) drops the row at that index, and the adapter is rebound with
                        // the shortened list.
                        workList.remove(currentPosition);
                        personalInfoAdapter.setWorktList(workList);
                    }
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
    public void playVideoPosition(int position) {
        // A new row starts playback; the same row with a live player toggles pause and resume; the
        // same row after the player was released starts again from scratch. For example, tapping
        // row 2 while row 5 plays resets row 5's controls and moves a new player into row 2.
        if (lastVideoPosition != position) {

            startVideoState(position);
            startVideoLogical(position);
        } else {
            if (mIjkVideoView != null) {
                final Map<Integer, ImageView> mapImageView = personalInfoAdapter.getMapImageView();
                if (mIjkVideoView.isPlaying()) {
                    mIjkVideoView.pause();
                    // Icon changes are posted to the handler so they run after the pause or resume
                    // call.
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mapImageView.get(position) != null) {
                                mapImageView.get(position).setVisibility(View.VISIBLE);
                                mapImageView.get(position).setSelected(false);
                            }
                        }
                    });
                } else {
                    mIjkVideoView.resume();
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mapImageView.get(position) != null) {
                                mapImageView.get(position).setVisibility(View.INVISIBLE);
                                mapImageView.get(position).setSelected(true);
                            }
                        }
                    });
                }

            } else {
                startVideoState(position);
                startVideoLogical(position);
            }

        }

    }

    @Override
    public void itemClick(int position, String type) {
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            // Only type "2" opens the video detail page, after stopping inline playback.
            if (type.equals("2")) {
                resetAllState();
                Intent videoIntent = new Intent(mActivity, PersonalVideoDetailActivity.class);
                videoIntent.putExtra("videoId", workList.get(position).getVideoId());
                startActivity(videoIntent);
            }
        } else {
            LoginUtils.showLogin(this);
        }
    }

    @Override
    public void pictureClick(int position, ArrayList<String> list) {
        // Stops inline playback, then opens the image viewer with the whole list and the tapped
        // index.
        resetAllState();
        Intent intent2 = new Intent(mActivity, LookPicActivity2.class);
        intent2.putExtra("picUrl", list);
        intent2.putExtra("position", position);
        startActivity(intent2);
    }

    private void startVideoLogical(int position) {
        try {
            // Any earlier player is released so that only one exists at a time.
            if (mIjkVideoView != null) {
                mIjkVideoView.release();
                mIjkVideoView = null;
            }
            mIjkVideoView = new IjkVideoView(mActivity);
            config = new PlayerConfig.Builder().setLooping().build();
            mIjkVideoView.setPlayerConfig(config);
            mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
            // When the player signals close, this row's thumbnail overlay is hidden.
            mIjkVideoView.setCloseViewInterface(() -> {
                Map<Integer, RelativeLayout> thumbView = personalInfoAdapter.getmThumbView();
                if (thumbView.get(position) != null) {
                    thumbView.get(position).setVisibility(View.GONE);
                }
            });
            // Posted after startVideoState's runnable on the same handler, so lastVideoPosition is
            // already updated when the player is attached; startVideoState must therefore be
            // called first.
            getHandler().post(() -> {
                Map<Integer, RelativeLayout> thumbView = personalInfoAdapter.getmThumbView();
                if (thumbView.get(position) != null) {
                    thumbView.get(position).setVisibility(View.VISIBLE);
                }
                FrameLayout frameLayout = personalInfoAdapter.getMapFrameLayout().get(position);

                // The player is detached from any earlier FrameLayout before being added, because
                // a view can have only one parent.
                ViewParent parent = mIjkVideoView.getParent();
                if (parent != null && parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(mIjkVideoView);
                }
                frameLayout.addView(mIjkVideoView);
                // The post's video URL is passed through the app's proxy before it is given to the
                // player.
                proxyUrl = APP.getProxy(mActivity).getProxyUrl(workList.get(position).getVideoUrl());
                mIjkVideoView.setUrl(proxyUrl);
                mIjkVideoView.start();
            });
            // The network check runs only until the warning has been shown once.
            if (isFirstStart) {
                isMobile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startVideoState(int position) {
        try {
            getHandler().post(() -> {
                final Map<Integer, ImageView> mapImageView = personalInfoAdapter.getMapImageView();
                final Map<Integer, RelativeLayout> thumbView = personalInfoAdapter.getmThumbView();
                // The previous row's thumbnail and play icon are restored before the new row is
                // marked as playing.
                if (lastVideoPosition != -1) {
                    if (thumbView.get(lastVideoPosition) != null) {
                        thumbView.get(lastVideoPosition).setVisibility(View.VISIBLE);
                    }
                    if (mapImageView.get(lastVideoPosition) != null) {
                        mapImageView.get(lastVideoPosition).setVisibility(View.VISIBLE);
                        mapImageView.get(lastVideoPosition).setSelected(false);
                    }
                }
                if (mapImageView.get(position) != null) {
                    mapImageView.get(position).setVisibility(View.INVISIBLE);
                    mapImageView.get(position).setSelected(true);
                }
                // Recorded inside the posted runnable, so it changes only when the handler runs
                // this code.
                lastVideoPosition = position;
            });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void resetAllState() {
        try {
            // Restores the last row's thumbnail and icon and releases the player;
            // lastVideoPosition is kept, so tapping that row again takes the restart path in
            // playVideoPosition.
            getHandler().post(() -> {
                final Map<Integer, ImageView> mapImageView = personalInfoAdapter.getMapImageView();
                final Map<Integer, RelativeLayout> thumbView = personalInfoAdapter.getmThumbView();
                if (thumbView.get(lastVideoPosition) != null) {
                    thumbView.get(lastVideoPosition).setVisibility(View.VISIBLE);
                }
                if (mIjkVideoView != null) {
                    mIjkVideoView.release();
                    mIjkVideoView = null;
                }
                if (mapImageView.get(lastVideoPosition) != null) {
                    mapImageView.get(lastVideoPosition).setVisibility(View.VISIBLE);
                    mapImageView.get(lastVideoPosition).setSelected(false);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Message 10 only releases the player; callers reset the icons themselves, as the detach
        // listener does.
        if (msg.what == 10) {
            //释放播放器
            if (mIjkVideoView != null) {
                mIjkVideoView.release();
                mIjkVideoView = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen releases the player through the handler, so playback does not
        // continue in the background.
        getHandler().sendEmptyMessage(10);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the adapter's view maps and releases the player directly, without going through
        // the handler.
        if (personalInfoAdapter != null) {
            personalInfoAdapter.mapCleanAll();
        }

        if (mIjkVideoView != null) {
            mIjkVideoView.release();
            mIjkVideoView = null;
        }
    }

    public void showReleaseDialog() {
        dialog = new Dialog(mActivity, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_main, null);
        dialog.setContentView(inflate);
        LinearLayout btn_sure = (LinearLayout) inflate.findViewById(R.id.btn_sure);
        // Only the record and post buttons stay visible; btn_sure and btn_wai are hidden.
        btn_sure.setVisibility(View.GONE);
        LinearLayout btn_cancel = (LinearLayout) inflate.findViewById(R.id.btn_cancel);
        LinearLayout btn_chuan = (LinearLayout) inflate.findViewById(R.id.btn_chuan);
        LinearLayout btn_wai = (LinearLayout) inflate.findViewById(R.id.btn_wai);
        btn_wai.setVisibility(View.GONE);
        TextView finish = (TextView) inflate.findViewById(R.id.finish);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Makes the bottom sheet as wide as the screen in pixels.
        layoutParams.width = mActivity.getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
            }
        });
        dialog.show();
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button starts the recording path, which checks permissions first.
                recordPermission();
            }
        });

        btn_chuan.setOnClickListener(v -> {
            resetAllState();
            // Playback stops, then ReleaseDynamicActivity opens; its result is read under
            // RELEASEDYNAMIC.
            startActivityForResult(new Intent(this, ReleaseDynamicActivity.class), RELEASEDYNAMIC);
            dialog.dismiss();
        });
        finish.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    private void recordPermission() {
        // Recording needs camera, write-storage and read-storage permission; if any is missing,
        // all three are requested with code 101 and the user must tap again once they are granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            resetAllState();
            startRecord();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    101);
        }
    }

    private void startRecord() {
        if (TextUtils.isEmpty(AccountUtils.getUerId())) {
            LoginUtils.showLogin(mActivity);
        } else {
            // The maximum length is 15 seconds plus 5 per upgrade level, capped at 60. For
            // example, level 3 gives 30 seconds, sent as 30000 ms, and level 10 gives 65, which is
            // cut to 60.
            int duration = 15;
            if (!TextUtils.isEmpty(AccountUtils.getUpgradeLevel())) {
                duration = 15 + Integer.parseInt(AccountUtils.getUpgradeLevel()) * 5;
            }
            if (duration > 60) {
                duration = 60;
            }
            // The stored play-video input is cleared before a new recording begins.
            AccountUtils.putPlayVideoInput("");
            Intent intent = new Intent(mActivity, TCVideoRecordActivity.class);    //启动视频录制
            intent.putExtra("record_config_min_duration", 3000);
            intent.putExtra("record_config_max_duration", duration * 1000);
            intent.putExtra("type", 3);
            intent.putExtra("record_config_touch_focus", true);
            intent.putExtra("record_config_go_editer", true);
            startActivity(intent);
            // The release dialog closes once the recorder has been launched.
            dialog.dismiss();
        }
    }

    @Override
    public void onError(String msg) {
        try {
            // The error text is parsed as JSON and its "msg" field is shown; text that is not JSON
            // is only printed.
            JSONObject jsonObject = new JSONObject(msg);
            ToastUtils.showShort(jsonObject.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void thumb(String msg) {
        try {
            // A reply equal to Constant.THUMB_SUCCESS marks the row liked and adds one; any other
            // reply marks it unliked and subtracts one, but never below 0. For example, "7"
            // becomes "8" or "6", and "0" stays "0".
            if (new JSONObject(msg).getString("msg").equals(Constant.THUMB_SUCCESS)) {
                workList.get(currentPosition).setMyLike("1");
                workList.get(currentPosition).setLikeNum("" + (Integer.parseInt(workList.get(currentPosition).getLikeNum()) + 1));
            } else {
                workList.get(currentPosition).setMyLike("0");
                if (Integer.parseInt(workList.get(currentPosition).getLikeNum()) > 0) {
                    workList.get(currentPosition).setLikeNum("" + (Integer.parseInt(workList.get(currentPosition).getLikeNum()) - 1));
                }

            }
            // The whole list is rebound so the changed count and like state show up.
            personalInfoAdapter.setWorktList(workList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void commend(Commend commend) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void sendMsg(String msg, String videoId) {
        Map<String, Object> map = new HashMap<>();
        // The id given by the comment dialog is sent as circleId, with the reply text.
        map.put("circleId", videoId);
        map.put("userId", AccountUtils.getUerId());
        map.put("replyContent", msg);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        final Observable<NewPersonalInfoBean> mService = HttpManager.get().localBaseUrl(Constant.dynamicUrl).getApiService(MineServiceApi.class).replyFriendCircle(body);
        HttpManager.get().subscriber(mService, new SimpleObserver<NewPersonalInfoBean>() {
            @Override
            public void onSuccess(NewPersonalInfoBean mBean) {
                try {
                    if (mBean.getParameter().getStatus() != 200) {
                        ToastUtils.showErrorCode(mBean.getParameter().getMsg());
                    } else {
                        // On success the dialog is told so it can update its own view.
                        if (commendDialog != null) {
                            commendDialog.setSendSuccessData();
                        }
                    }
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

    // warns once when a video starts playing over mobile data
    private void isMobile() {
        try {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // With no active network, the method returns and isFirstStart stays true, so the check
            // repeats on the next new video; on Wi-Fi the flag also stays true.
            if (info == null) {
                return;
            }
            int type = info.getType();
            if (type == ConnectivityManager.TYPE_MOBILE) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_php_no_wife_zy));
                isFirstStart = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grades 0 and 1 share the first badge, and grade 20 or any other value, including negatives,
     * gets the last one. For example, grade 5 returns icon_liv_40_59.
     */
    private int getPic(int grideLevel) {
        switch (grideLevel) {
            case 0:
                return R.mipmap.icon_liv_1_9;
            case 1:
                return R.mipmap.icon_liv_1_9;
            case 2:
                return R.mipmap.icon_liv_10_19;
            case 3:
                return R.mipmap.icon_liv_20_29;
            case 4:
                return R.mipmap.icon_liv_30_39;
            case 5:
                return R.mipmap.icon_liv_40_59;
            case 6:
                return R.mipmap.icon_liv_60_79;
            case 7:
                return R.mipmap.icon_liv_80_99;
            case 8:
                return R.mipmap.icon_liv_100_119;
            case 9:
                return R.mipmap.icon_liv_120_149;
            case 10:
                return R.mipmap.icon_liv_150_179;
            case 11:
                return R.mipmap.icon_liv_180_209;
            case 12:
                return R.mipmap.icon_liv_210_239;
            case 13:
                return R.mipmap.icon_liv_240_269;
            case 14:
                return R.mipmap.icon_liv_270_299;
            case 15:
                return R.mipmap.icon_liv_300_329;
            case 16:
                return R.mipmap.icon_liv_330_369;
            case 17:
                return R.mipmap.icon_liv_370_409;
            case 18:
                return R.mipmap.icon_liv_410_449;
            case 19:
                return R.mipmap.icon_liv_450_490;
            case 20:
                return R.mipmap.icon_liv_491_500;
            default:
                return R.mipmap.icon_liv_491_500;
        }
    }
}
