/*
 * Shows a user's profile page. The header holds counters, a grade badge, a sex icon, a signature
 * and actor-type labels, and below it is a paged list of that user's posts. initView reads the
 * intent extras, asks for the follow state, requests the artist category dictionary and loads page
 * 1 of posts; the user info request is sent only after the dictionary arrives in success(), so
 * actor-type codes can be turned into labels. The adapter's per-position maps of frames,
 * thumbnails and state icons are shared with the playback methods. Those methods keep at most one
 * IjkVideoView, attached to the frame of the tapped item. Handler message 10 releases that player;
 * it is sent on pause, on refresh, on load-more and when the playing item scrolls off. Follow,
 * like, comment and report actions go through presenters or direct HttpManager calls, and their
 * callbacks update the header and the list in place.
 */
package com.video.whotok.mine.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.HeadImgActivity;
import com.video.whotok.R;
import com.video.whotok.help.bean.CategoryBean;
import com.video.whotok.help.bean.InviteActor;
import com.video.whotok.help.impl.CategoryPresentImpl;
import com.video.whotok.help.present.CategoryView;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.mine.adapter.PersonalHomeInfoAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.NewPersonalInfoBean;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentImpl;
import com.video.whotok.mine.present.impl.InviteActorImpl;
import com.video.whotok.mine.present.impl.PersonalInfoPresenterImpl;
import com.video.whotok.mine.present.impl.VideoStatePresentImpl;
import com.video.whotok.mine.present.ipresenter.IPersonalIfoPresenter;
import com.video.whotok.mine.present.ipresenter.InviteActorView;
import com.video.whotok.mine.present.ipresenter.VideoStateView;
import com.video.whotok.mine.view.iview.IGetPersonalIfoVIew;
import com.video.whotok.newlive.server.LivingServer;
import com.video.whotok.swipback.SwipeBackActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.activity.ReportDynamicActivity;
import com.video.whotok.video.base.utils.FastClickUtil;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.VideoPositionObj;
import com.video.whotok.video.fragment.FireVideoFragment;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.impl.ThumbPresentImpl;
import com.video.whotok.video.present.CommendView;
import com.video.whotok.video.present.ThumbView;
import com.video.whotok.view.CommendDynamicDialog;
import com.video.whotok.view.DropLeftPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for several presenters and as the adapter's click listener, so most public
 * methods below are callbacks that other objects invoke after a request finishes or a list item is
 * tapped.
 */
public class PersonalHomePageActivity extends SwipeBackActivity implements IGetPersonalIfoVIew, FollowView, CategoryView, OnLoadMoreListener, OnRefreshListener, InviteActorView, PersonalHomeInfoAdapter.OnViewClickListener,
        ThumbView, CommendDynamicDialog.CallBack, CommendView, VideoStateView {
    private String TAG = "PersonalHomePage";
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.works_recyclerView)
    RecyclerView worksRecyclerView;
    @BindView(R.id.iv_head_icon)
    CircleImageView ivHeadIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_thumb)
    TextView tvThumb;
    @BindView(R.id.iv_change_bg)
    ImageView iv_change_bg;
    @BindView(R.id.tv_id)
    TextView tvId;
    /**
     * Entry to InviteActiveActivity, hidden when the page is opened with a non-empty "from" extra.
     */
    @BindView(R.id.invite_my_active)
    TextView invitemyactive;
    /**
     * Invite button, made visible only when the "from" extra is non-empty; its click listener
     * removes itself on the first tap.
     */
    @BindView(R.id.Invitations)
    TextView Invitations;

    @BindView(R.id.iv_sex)
    ImageView mIvSex;

    /**
     * Title bar whose background the scroll listener sets on every scroll event.
     */
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    /**
     * Grade badge: setPersonalInfo sets its text to the experience level and picks its background
     * through getPic.
     */
    @BindView(R.id.moneygrade)
    TextView moneyGrade;
    /**
     * Follow button. Its drawable and text show the current follow state, and it is disabled while
     * a follow or unfollow request is in flight.
     */
    @BindView(R.id.img_guanzhu)
    TextView imgGuanZhu;
    /**
     * Signature line, filled by setPersonalInfo with a label prefix and either the hobby label or
     * "...".
     */
    @BindView(R.id.gxqm)
    TextView gxqm;

    /**
     * Avatar URL from the latest user info. While it stays empty, tapping the head icon does
     * nothing.
     */
    private String photo = "";

    private LinearLayoutManager linearLayoutManager;
    /**
     * The only player instance. It is null whenever nothing is playing, and every release path
     * sets it back to null so later checks can tell.
     */
    private IjkVideoView mIjkVideoView;

    private PlayerConfig config;
    /**
     * Value of the "from" extra; a non-empty value switches the page into invite mode in initView.
     */
    private String from;
    /**
     * Request map reused by getFollowState; each call overwrites the same two keys instead of
     * building a new map.
     */
    private Map<String, Object> map;
    private IPersonalIfoPresenter mIfoPresenter;
    private InviteActorImpl inviteActor;
    /**
     * Value of the "id" extra, sent as activityIds when the invite button is tapped.
     */
    private String id;
    private FollowPresentImpl followPresent;
    private PersonalHomeInfoAdapter personalInfoAdapter;
    private ThumbPresentImpl thumbPresent;
    private CommendPresentImpl commendPresent;
    /**
     * Latest user record from the server. It stays null until a user-info response arrives, and
     * both the follow and chat clicks do nothing while it is null.
     */
    private UserInfo userBean;
    /**
     * 1 when the last isFocus response said the current user follows this profile. The default 0
     * makes the follow button send a follow request.
     */
    private int isAttention;

    @BindView(R.id.ll_private_active)
    LinearLayout ll_private_active;

    @BindView(R.id.rel_view)
    RelativeLayout rel_view;

    /**
     * Raw "user_id" extra. Unlike userId it is never replaced by the signed-in user's id, so the
     * sticky follow events are posted only when the extra was given.
     */
    private String UserId;

    private String proxyUrl;

    private Intent intent;

    /**
     * Owner of the profile shown: the "user_id" extra, or the signed-in user's id when the extra
     * is absent.
     */
    private String userId;
    @BindView(R.id.head_noble_iv)
    ImageView imgNoble;

    /**
     * Window in milliseconds used to throttle disabling of the follow button.
     */
    public static final int MIN_CLICK_DELAY_TIME = 4000;
    private long lastClickTime = 0;
    @BindView(R.id.ll_atp_layoutEmpty)
    LinearLayout llAtpLayoutEmpty;
    /**
     * One-based page number for getReleaseInfo. It is reset to 1 on refresh or when a child
     * activity returns data, and incremented on load-more.
     */
    private int page = 1;

    /**
     * Posts backing the adapter. On page 1 this field is replaced by the list object from the
     * response; later pages append to it.
     */
    private ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean> workList = new ArrayList<>();
    /**
     * Index of the item last tapped for like, comment, more or open. thumb() applies the like
     * result to whatever index this holds when the response arrives.
     */
    private int currentPosition = -1;

    @BindView(R.id.tv_actor_type1)
    TextView mTvOne;
    @BindView(R.id.tv_actor_type2)
    TextView mTvTwo;
    @BindView(R.id.tv_actor_type3)
    TextView mTvThree;
    /**
     * Three actor-type label views in the order type1, type2, type3, filled by
     * AccountUtils.setActorType.
     */
    private TextView[] mTextViews;
    /**
     * Dictionary entries appended by success() and used to translate actor-type codes into label
     * text.
     */
    private List<SysDictBean> category;

    /**
     * Set once the user taps the follow button. Only after that do isFocus and cancelFollow post
     * VideoPositionObj events.
     */
    private boolean isClickGuanZhu = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_home_page;

    }

    /**
     * 上一次点击的是哪一个
     */
    private int lastVideoPosition = -1;

    /**
     * 是否是第一次开始播放
     */
    private boolean isFirstStart = true;

    /**
     * 评论
     */
    private CommendDynamicDialog commendDialog;

    /**
     * 点赞
     */
    private Map<String, Object> commendMap;

    /**
     * 点赞/取消
     */
    private VideoStatePresentImpl videoStatePresent;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // The array order decides which label view receives which translated actor type.
        mTextViews = new TextView[]{mTvOne, mTvTwo, mTvThree};
        inviteActor = new InviteActorImpl(this);
        mIfoPresenter = new PersonalInfoPresenterImpl(this);
        followPresent = new FollowPresentImpl(this);
        map = new HashMap<>();
        category = new ArrayList<>();

        // "from" and "id" are used only for invite mode; "showType" only controls whether the
        // private chat entry is visible.
        from = getIntent().getStringExtra("from");
        userId = getIntent().getStringExtra("user_id");
        int showType = getIntent().getIntExtra("showType", 0);
        id = getIntent().getStringExtra("id");

        // Kept separately from userId because userId may be overwritten by the fallback below.
        UserId = getIntent().getStringExtra("user_id");
        // Stored for isMobile, which reads the active network when the first video starts.
        connectivityManager = (ConnectivityManager) mActivity.getSystemService(mActivity.CONNECTIVITY_SERVICE);
        // showType 1 hides the private chat entry; any other value, including the default 0,
        // leaves it visible.
        if (showType == 1) {
            ll_private_active.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(from)) {
            Invitations.setVisibility(View.VISIBLE);
            invitemyactive.setVisibility(View.GONE);
        }
        // Without a "user_id" extra the page shows the signed-in user's own profile.
        if (userId == null) {
            userId = AccountUtils.getUerId();
        }

        // Must run after the userId fallback, because getFollowState sends userId as
        // attentionerId.
        getFollowState();
        // Starts the chain that loads the header: success() requests user info only after the
        // dictionary arrives.
        getArtistCategory();

        thumbPresent = new ThumbPresentImpl(this);
        commendPresent = new CommendPresentImpl(this);
        videoStatePresent = new VideoStatePresentImpl(this);

        commendMap = new HashMap<>();

        // The list callback calls setWorktList on the adapter without a null check, so the adapter
        // must exist before getReleaseInfo is first called.
        initRecycler();

        page = 1;
        getReleaseInfo();
    }


    private void initRecycler() {
        linearLayoutManager = new LinearLayoutManager(this);
        //设置上下或左右
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        worksRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts with the current list object. After a page-1 load, setWorktList hands
        // it the replacement list.
        personalInfoAdapter = new PersonalHomeInfoAdapter(mActivity, workList);
        worksRecyclerView.setAdapter(personalInfoAdapter);
        personalInfoAdapter.setOnViewClickListener(this);
    }


    /**
     * Fetches one page of posts for userId as seen by the signed-in observer. The body is the
     * request-data wrapper built by RequestUtil, serialised as JSON and sent to the dynamic base
     * URL. The ProgressObserver shows progress on this activity.
     */
    private void getReleaseInfo() {

        Map<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("observer", AccountUtils.getUerId());
        // The page goes out as a string, for example "2" after one load-more.
        param.put("page", "" + page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(param)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.dynamicUrl).getApiService(MineServiceApi.class).fetchFriendCircleUpdates(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<NewPersonalInfoBean>(mActivity) {
            @Override
            public void onSuccess(NewPersonalInfoBean bean) {

                // Both indicators are stopped, so the same callback serves pull-to-refresh and
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                try {
                    // The status is an int inside the parameter object, unlike the string statuses
                    // the user-info and follow callbacks check.
                    if (bean.getParameter().getStatus() == 200) {
                        if (personalInfoAdapter != null) {
                            personalInfoAdapter.mapCleanAll();
                        }
                        // Page 1 drops the old items and adopts the response's list object, so
                        // later appends go into that object. The cast needs the parsed list to be
                        // an ArrayList; any exception here is caught below and only printed.
                        if (page == 1) {
                            workList.clear();
                            workList = (ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean>) bean.getParameter().getObj();
                        } else {
                            // Later pages are appended, so positions of items already shown stay
                            // the same.
                            workList.addAll(bean.getParameter().getObj());
                        }

                        personalInfoAdapter.setWorktList(workList);

                        // The empty-state layout follows the total list size, not the size of the
                        // page just received.
                        if (workList.size() != 0) {
                            llAtpLayoutEmpty.setVisibility(View.GONE);
                        } else {
                            llAtpLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On a non-200 status, items already loaded stay visible; the empty-state
                        // layout is shown only if nothing has been loaded at all.
                        ToastUtils.showErrorCode(bean.getParameter().getMsg());
                        if (workList.size() == 0) {
                            llAtpLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A transport failure stops both indicators and shows the message, leaving the list as
            // it was.
            @Override
            public void onFailure(int code, String message) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        Invitations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the listener first means repeated taps send one invite. The listener is
                // not restored in the shown code, even when the invite response is not "200" or
                // "280".
                Invitations.setOnClickListener(null);
                Map<String, Object> map = new HashMap<>();
                // activityIds carries the "id" extra, userId the invited profile owner, and
                // activityUserId the signed-in user.
                map.put("activityIds", id);
                map.put("userId", userId);
                map.put("activityUserId", AccountUtils.getUerId());
                inviteActor.Invitations(RequestUtil.getRequestData(map), PersonalHomePageActivity.this);
            }
        });


        worksRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.alpha));
                } else {
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.alpha));
                }
            }
        });

        worksRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                try {
                    // Each item that becomes attached has its rl_hai_allView container made
                    // visible. Items without that view throw inside the try, which only logs.
                    RelativeLayout rlGoneContainer = view.findViewById(R.id.rl_hai_allView);
                    rlGoneContainer.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    FrameLayout frameLayout = view.findViewById(R.id.fl_hai_videoLayout);
                    // The frame is compared by reference with the one the adapter mapped to
                    // lastVideoPosition. Only when the playing item scrolls off is its play icon
                    // restored and message 10 sent to release the player.
                    if (mIjkVideoView != null && frameLayout == personalInfoAdapter.getMapFrameLayout().get(lastVideoPosition)) {

                        ImageView imageView = view.findViewById(R.id.iv_hai_videoState);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setSelected(false);
                        // 10: 释放播放器
                        getHandler().sendEmptyMessage(10);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


        ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The full-size avatar opens only after a user-info response has supplied a photo
                // URL.
                if (!TextUtils.isEmpty(photo)) {
                    Intent intent = new Intent(PersonalHomePageActivity.this, HeadImgActivity.class);
                    intent.putExtra("photo", photo);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Asks whether the signed-in user follows userId; the answer arrives in isFocus. Called again
     * after each successful follow or unfollow so isAttention tracks the server.
     */
    private void getFollowState() {
        map.put("myUserId", AccountUtils.getUerId());
        map.put("attentionerId", userId);
        followPresent.isFocus(RequestUtil.getRequestData(map));
    }

    //请求服务器得到艺人分类
    private void getArtistCategory() {
        // Requests the dictionary of type ARTIST_CATEGORY using the default page; the presenter
        // reports back through success or error.
        Map<String, Object> map = new HashMap();
        map.put("type", Constant.ARTIST_CATEGORY);
        CategoryPresentImpl categoryPresent = new CategoryPresentImpl(this);
        Map<String, Object> categoryMap = RequestUtil.getRequestData(map, Constant.defPage);
        categoryPresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(categoryMap)));
    }


    @OnClick({R.id.ll_private_active, R.id.iv_back, R.id.invite_my_active, R.id.img_guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_guanzhu:

                // An empty user id means nobody is signed in, so every guarded action here shows
                // the login prompt instead.
                if (!AccountUtils.getUerId().equals("")) {
                    // While user info has not loaded, tapping follow does nothing, with no
                    // message.
                    if (userBean != null) {
                        if (userBean.getId() != null) {
                            try {
                                // Following oneself is refused with a message and no request is
                                // sent.
                                if (AccountUtils.getUerId().equals(userBean.getId())) {
                                    //不能关注自己
                                    MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                                } else {
                                    // Set before the request so the resulting isFocus or
                                    // cancelFollow callback knows the change came from this
                                    // button.
                                    isClickGuanZhu = true;
                                    // The button is disabled only when more than 4000 ms have
                                    // passed since the last disable. With lastClickTime at 0 the
                                    // first tap always disables it; a tap 3000 ms after that
                                    // leaves it enabled. The request below is sent either way.
                                    long currentTime = Calendar.getInstance().getTimeInMillis();
                                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                        lastClickTime = currentTime;
                                        imgGuanZhu.setEnabled(false);
                                    }
                                    // isAttention 0 sends a follow request and any other value
                                    // sends an unfollow request. The follow callbacks re-enable
                                    // the button.
                                    if (isAttention == 0) {
                                        follow();
                                    } else {
                                        cancel();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The user record has no id, so a combined message is shown instead of
                            // a request.
                            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_php_no_user_info)
                                    + APP.getContext().getString(R.string.str_php_not_gz));
                        }
                    }
                } else {
                    LoginUtils.showLogin(this);
                }


                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_private_active:
                if (!AccountUtils.getUerId().equals("")) {
                    if (userBean != null) {
                        // Stores a flag through SpUtils before the one-to-one chat with the
                        // profile owner is opened.
                        SpUtils.put(this, "isGroup", "mark", 1);
                        ChatActivity.startC2CChat(this, userBean.getId(), userBean.getNickname());
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;

            case R.id.invite_my_active:
                if (!AccountUtils.getUerId().equals("")) {
                    // Passes the profile owner's id to the invite-activity list.
                    intent = new Intent(this, InviteActiveActivity.class);
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
        }
    }

    /**
     * Asks the server to drop the relation from the signed-in user to userId; the result arrives
     * in cancelFollow.
     */
    private void cancel() {
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", userId);
        followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }

    /**
     * Asks the server to create the relation from the signed-in user to userId; the result arrives
     * in insertFollow.
     */
    private void follow() {
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", userId);
        followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }


    /**
     * Presenter callback for user info. A "204" status shows a message; any other status fills the
     * avatar, counters, name, ID and actor types. Grade, sex, background and signature are left as
     * they were, unlike setPersonalInfo. Any exception, such as a null user, is only printed.
     */
    @Override
    public void getPersonalInfo(UserInfoResult result) {
        try {
            if (result.getStatus().equals("204")) {
                MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_php_no_user_info));
            } else {
                userBean = result.getUser();

                if (userBean.getPhoto() != null) {
                    GlideUtil.setUserImgUrl(this, userBean.getPhoto(), ivHeadIcon);
                    photo = userBean.getPhoto();
                }
                tvFans.setText(String.valueOf(userBean.getNumberFans()));
                tvFollow.setText(String.valueOf(userBean.getAttention()));
                tvThumb.setText(String.valueOf(userBean.getLikeNum()));
                tvName.setText(userBean.getNickname());
                // The ID line is a fixed prefix followed by the user number.
                tvId.setText("ID：" + userBean.getUserNo());
                String typeAll = userBean.getActorType();
                if (typeAll != null) {
                    // Actor types arrive as a comma-separated string. It is split, translated with
                    // the category dictionary loaded earlier, and written into the three label
                    // views. An empty dictionary at this point gives untranslated results.
                    String[] array = AccountUtils.string2Array(typeAll, ",");
                    String[] strings = AccountUtils.actorArray2ArrayHZ(array, category);
                    AccountUtils.setActorType(mTextViews, strings);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * "1" selects the boy icon and every other value, including "null", selects the girl icon; the
     * icon is always made visible.
     */
    private void setSex(String sex) {
        mIvSex.setVisibility(View.VISIBLE);
        if (StringUtils.equals(sex, "1")) {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.live_boy, mIvSex);
        } else {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.live_gril, mIvSex);
        }
    }

    @Override
    public void isFocus(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The value is stored before the check, so a 0 after an unfollow resets isAttention
            // and routes the next tap to follow.
            isAttention = jsonObject.getInt("isAttention");
            // Only the followed state changes the button here. Switching back to the unfollowed
            // look is done in cancelFollow.
            if (isAttention == 1) {
                // Posted only after a user tap, so the initial state query at startup sends no
                // event.
                if (isClickGuanZhu)
                    EventBus.getDefault().post(new VideoPositionObj(false));
                imgGuanZhu.setBackground(getResources().getDrawable(R.mipmap.new_yiguanzhu));
                imgGuanZhu.setText(getResources().getString(R.string.str_gma_already_gz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelFollow(StatusBean statusBean) {
        // Re-enabled whatever the outcome, undoing the disable done in onViewClicked.
        if (imgGuanZhu != null) {
            imgGuanZhu.setEnabled(true);
        }
        if (statusBean.getStatus().equals("200")) {
            if (isClickGuanZhu)
                EventBus.getDefault().post(new VideoPositionObj(true));
            if (userBean != null) {
                // The fan count is adjusted locally rather than reloaded, for example 10 becomes
                // 9. It is not clamped at zero.
                userBean.setNumberFans(userBean.getNumberFans() - 1);
                userBean.setRelate(false);
                tvFans.setText(String.valueOf(userBean.getNumberFans()));
            }

            imgGuanZhu.setBackground(getResources().getDrawable(R.mipmap.new_guanzhu));
            imgGuanZhu.setText(getResources().getString(R.string.str_gma_gz));

            // Re-queries the server; isFocus then stores 0 in isAttention so the next tap follows
            // again.
            getFollowState();

            // A sticky post stays available to subscribers that register after this page posts,
            // carrying the profile id and the new relation state.
            if (!TextUtils.isEmpty(UserId))
                EventBus.getDefault().postSticky(new FireVideoFragment.UpdateFllowMessageEvent(UserId, false));

        } else {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    /**
     * Mirror of cancelFollow for a follow: on "200" the button shows the followed state, the fan
     * count goes up by one (10 becomes 11), the state is re-queried and a sticky event with true
     * is posted. Any other status shows a failure message.
     */
    @Override
    public void insertFollow(StatusBean statusBean) {
        if (imgGuanZhu != null) {
            imgGuanZhu.setEnabled(true);
        }

        if (statusBean.getStatus().equals("200")) {
            imgGuanZhu.setBackground(getResources().getDrawable(R.mipmap.new_yiguanzhu));
            imgGuanZhu.setText(getResources().getString(R.string.str_gma_already_gz));

            if (userBean != null) {
                userBean.setNumberFans(userBean.getNumberFans() + 1);
                userBean.setRelate(true);
                tvFans.setText(String.valueOf(userBean.getNumberFans()));
            }
            getFollowState();

            if (!TextUtils.isEmpty(UserId))
                EventBus.getDefault().postSticky(new FireVideoFragment.UpdateFllowMessageEvent(UserId, true));

        } else {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void success(CategoryBean bean) {
        if (bean != null) {
            // Only state "200" with a non-null dictionary continues to user info. Any other
            // outcome leaves the header empty until a pull-to-refresh calls getUserInfo directly.
            switch (bean.getState()) {
                case "200":
                    if (bean.getSysDict() != null) {
                        // Entries are appended, not replaced; the only caller, initView, runs the
                        // request once.
                        category.addAll(bean.getSysDict());
                        getUserInfo(userId);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void error(String error) {
        // Shows the dictionary request's error text; user info is then not requested by this
        // chain.
        MyToast.show(getApplicationContext(), error);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The player is released before paging because its frame belongs to a list position that
        // the reload rebinds.
        getHandler().sendEmptyMessage(10);
        page++;
        getReleaseInfo();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新上面数据
        getHandler().sendEmptyMessage(10);

        getUserInfo(userId);
        page = 1;
        getReleaseInfo();
    }

    @Override
    public void InviteActor(InviteActor invite) {
        // Status "200" or "280" shows a message and closes the page. Every other status does
        // nothing, and the invite button stays without a listener.
        switch (invite.getStatus()) {
            case "200":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_php_invite_success));
                finish();
                break;
            case "280":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_php_yr_already_invite));
                finish();
                break;
            case "204":
                break;
            case "300":
                break;
            case "500":
                break;
            default:
                break;
        }
    }

    /**
     * Requests the user record for the given id as seen by the signed-in user. The page argument
     * -1 is passed to getRequestData, and the request goes to the main base URL instead of the
     * dynamic one. A "200" response is stored and rendered by setPersonalInfo; a "204" response
     * shows the server message.
     */
    private void getUserInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("opUserId", AccountUtils.getUerId());
        Map<String, Object> requestMap = RequestUtil.getRequestData(map, -1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestMap));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getPersonalInfo(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<UserInfoResult>(this) {
            @Override
            public void onSuccess(UserInfoResult bean) {
                // Stops any spinner a pull-to-refresh started, since onRefresh calls this together
                // with getReleaseInfo.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                switch (bean.getStatus()) {
                    case "200":
                        userBean = bean.getUser();
                        setPersonalInfo(bean);
                        break;
                    case "204":
                        ToastUtils.showErrorCode(bean.getMsg());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure still ends both indicators; only the success flag is passed.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });

    }

    /**
     * Renders the full header from a user-info result: grade badge, sex icon, avatar, background
     * image, signature, counters, name, ID and actor types. A "204" status shows the no-user
     * message instead.
     */
    public void setPersonalInfo(UserInfoResult result) {
        try {
            if (result.getStatus().equals("204")) {
                MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_php_no_user_info));
            } else {
                userBean = result.getUser();
                try {
                    // The experience level is parsed as an int, turned into a grade level by
                    // LivingServer, then into a drawable by getPic. The raw level is also the
                    // badge text.
                    moneyGrade.setBackground(getResources().getDrawable(getPic(LivingServer.getInstance().getGradeLevelByDuanWei(Integer.parseInt(userBean.getExperLevel())))));
                    moneyGrade.setText(userBean.getExperLevel());
                } catch (Exception e) {
                    // Any failure above, such as a null or non-numeric level, falls back to grade
                    // 0 and the text "0".
                    moneyGrade.setBackground(getResources().getDrawable(getPic(LivingServer.getInstance().getGradeLevelByDuanWei(0))));
                    moneyGrade.setText("0");
                }
                // String.valueOf turns a null sex into the text "null", so this check passes for
                // any value and setSex then picks its non-"1" icon.
                if (!StringUtils.isEmpty(String.valueOf(userBean.getSex())))
                    setSex(String.valueOf(userBean.getSex()));

                if (userBean.getPhoto() != null) {
                    GlideUtil.setUserImgUrl(this, userBean.getPhoto(), ivHeadIcon);
                    photo = userBean.getPhoto();
                }
                // Attribute2 is loaded as the header background image only when non-empty, so the
                // layout's default background otherwise stays.
                if (!StringUtils.isEmpty(userBean.getAttribute2())) {
                    GlideUtil.setImgUrl(mContext, userBean.getAttribute2(), iv_change_bg);
                }
                if (!StringUtils.isEmpty(userBean.getHobbyLabel())) {
                    gxqm.setText(APP.getContext().getString(R.string.str_php_per_signature) + ": " + userBean.getHobbyLabel());
                } else {
                    gxqm.setText(APP.getContext().getString(R.string.str_php_per_signature) + ": ...");
                }
                tvFans.setText(String.valueOf(userBean.getNumberFans()));
                tvFollow.setText(String.valueOf(userBean.getAttention()));
                tvThumb.setText(String.valueOf(userBean.getLikeNum()));
                tvName.setText(userBean.getNickname());
                tvId.setText("ID：" + userBean.getUserNo());
                String typeAll = userBean.getActorType();
                if (typeAll != null) {
                    String[] array = AccountUtils.string2Array(typeAll, ",");
                    String[] strings = AccountUtils.actorArray2ArrayHZ(array, category);
                    AccountUtils.setActorType(mTextViews, strings);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Interface callbacks this page has no use for; each is left empty.
     */
    @Override
    public void modifyResult(StatusBean bean) {

    }

    @Override
    public void writeResult(String str) {

    }

    @Override
    public void queryActorTypes(DataDictionaryResult actorTypes) {

    }

    @Override
    public void getActiveList(MyPublishActiveResultBean myPubActive) {

    }

    @Override
    public void queryRecomAdtor(ArtistRecommendResult result) {

    }

    /**
     * The like result for videos is handled in thumb() instead, which edits the list item
     * directly.
     */
    @Override
    public void thumbOrCancel(StatusBean bean) {

    }


    /**
     * 举报视频列表点击事件
     *
     * @param videoId 视频id
     */
    @Override
    public void juBao(String videoId) {
        // Reporting a video needs a signed-in user; the video id goes to ReportActivity under its
        // VIDEOID key.
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            Intent intent = new Intent();
            intent.setClass(this, ReportActivity.class);
            intent.putExtra(ReportActivity.VIDEOID, videoId);
            startActivity(intent);
        } else {
            LoginUtils.showLogin(this);
        }
    }

    /**
     * Like tap from the list. currentPosition is stored before the login check. Type "1" likes a
     * post through dynamicDz; any other type sends a video thumb request whose result comes back
     * in thumb(). FastClickUtil drops rapid repeats in both branches.
     */
    @Override
    public void dzViewClick(int position, String type) {
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {

            if (type.equals("1")) {
                if (!FastClickUtil.isFastClick())
                    dynamicDz(position);
            } else {
                if (!FastClickUtil.isFastClick()) {
                    // classify_id and district_no are sent empty, videoType is fixed at "1", and
                    // haveVideo carries the post owner's user id.
                    HashMap<String, Object> map = new HashMap<>();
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

    /**
     * 朋友圈动态点赞
     */
    private void dynamicDz(int position) {

        Map<String, Object> param = new HashMap<>();
        param.put("userId", AccountUtils.getUerId());
        param.put("circleId", workList.get(position).getId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(param)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.dynamicUrl).getApiService(MineServiceApi.class).doLikeFriendCircle(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<NewPersonalInfoBean>() {
            @Override
            public void onSuccess(NewPersonalInfoBean bean) {

                try {
                    if (bean.getParameter().getStatus() != 200) {
                        ToastUtils.showErrorCode(bean.getParameter().getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * 视频评论列表点击事件
     *
     * @param position 点击的第几个
     * @param type    1=动态   2=视频
     */
    @Override
    public void commentViewClick(int position, String type) {
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            if (type.equals("1")) {
                commentDynamic(position);
            }
        } else {
            LoginUtils.showLogin(this);
        }
    }

    /**
     * 动态评论
     *
     * @param position
     */
    private void commentDynamic(int position) {
        if (commendDialog != null && commendDialog.isPlaying()) {
            return;
        }
        commendDialog = new CommendDynamicDialog(this, workList.get(position).getId());
        commendDialog.showDialog(true);
        commendDialog.setCallBack(this);
    }


    /**
     * 视频更多列表点击事件
     *
     * @param position 点击的第几个
     */
    @Override
    public void moreViewClick(View view, int position, String type) {
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            showPopWindow(view, position, type);
        } else {
            LoginUtils.showLogin(this);
        }
    }


    /**
     * 列表更多
     *
     * @param view
     * @param position
     * @param type
     */
    private void showPopWindow(View view, int position, String type) {
        DropLeftPopupWindow dropLeftPopupWindow = new DropLeftPopupWindow(mActivity, position, view, 2);
        dropLeftPopupWindow.setCallBack(new DropLeftPopupWindow.PopCallBack() {
            @Override
            public void callBack(int position) {
                new AlertDialog.Builder(mActivity)
                        .setMessage(APP.getContext().getString(R.string.str_php_jb_zp))
                        .setNegativeButton(APP.getContext().getString(R.string.str_mga_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Type "1" reports a post with its content; other types open
                                // ReportActivity with the video id under "videoId".
                                if (type.equals("1")) {
                                    reportDynamic(workList.get(position).getId(), workList.get(position).getContent());
                                } else {
                                    intent = new Intent(mActivity, ReportActivity.class);
                                    intent.putExtra("videoId", workList.get(position).getVideoId());
                                    mActivity.startActivity(intent);

                                }
                            }
                        }).setPositiveButton(APP.getContext().getString(R.string.str_mga_cancel), null).create().show();
            }
        });
        dropLeftPopupWindow.showPop();
    }

    /**
     * 举报朋友圈动态
     *
     * @param circleId
     * @param reportContent
     */
    private void reportDynamic(String circleId, String reportContent) {
        Intent intent = new Intent(mActivity, ReportDynamicActivity.class);
        intent.putExtra("circleId", circleId);
        intent.putExtra("type", 1);
        intent.putExtra("reportContent", reportContent);
        startActivity(intent);
    }


    /**
     * 视频播放点击事件
     *
     * @param position 播放的是第几个item
     */
    @Override
    public void playVideoPosition(int position) {
        //不是同一个
        if (lastVideoPosition != position) {
            startVideoState(position);
            startVideoLogical(position);
        } else if (mIjkVideoView != null) {
            // The adapter's icon map is keyed by list position; a missing entry, such as an
            // unbound item, is skipped.
            Map<Integer, ImageView> imageView = personalInfoAdapter.getMapImageView();
            if (mIjkVideoView.isPlaying()) {
                //播放状态,执行暂停,显示图标
                mIjkVideoView.pause();
                // The icon changes are posted to the handler so they run after the pause or resume
                // call returns.
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageView.get(position) != null) {
                            imageView.get(position).setVisibility(View.VISIBLE);
                            imageView.get(position).setSelected(false);
                        }
                    }
                });


            } else {
                //暂停状态,执行播放,隐藏图标
                mIjkVideoView.resume();
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageView.get(position) != null) {
                            imageView.get(position).setVisibility(View.INVISIBLE);
                            imageView.get(position).setSelected(true);
                        }
                    }
                });
            }
        } else {                  //初始化播放
            startVideoState(position);
            startVideoLogical(position);
        }
    }

    /**
     * 执行播放逻辑
     *
     * @param position
     */
    private void startVideoLogical(int position) {
        try {
            if (null != mIjkVideoView) {
                mIjkVideoView.release();
                mIjkVideoView = null;
            }
            mIjkVideoView = new IjkVideoView(mActivity);
            config = new PlayerConfig.Builder()
                    .setLooping()
                    .build();
            mIjkVideoView.setPlayerConfig(config);
            mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
            //关闭
            mIjkVideoView.setCloseViewInterface(() -> {

                Map<Integer, RelativeLayout> thumbView = personalInfoAdapter.getmThumbView();
                //关闭后隐藏缩略图
                if (thumbView.get(position) != null) {
                    thumbView.get(position).setVisibility(View.GONE);
                }
            });
            getHandler().post(() -> {
                Map<Integer, RelativeLayout> thumbView = personalInfoAdapter.getmThumbView();
                //显示缩略图
                if (thumbView.get(position) != null) {
                    thumbView.get(position).setVisibility(View.VISIBLE);
                }

                // The frame comes from the adapter's map for this position, so the item must have
                // been bound for the player to be attached.
                FrameLayout clTopRootLayout = personalInfoAdapter.getMapFrameLayout().get(position);

                ViewParent parent = mIjkVideoView.getParent();
                // A view that still has a parent cannot be added to another one; detaching first
                // keeps addView from throwing.
                if (parent != null && parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(mIjkVideoView);
                }
                clTopRootLayout.addView(mIjkVideoView);

                // The item's video URL is routed through the app's proxy before being handed to
                // the player.
                proxyUrl = APP.getProxy(mActivity).getProxyUrl(workList.get(position).getVideoUrl());

                mIjkVideoView.setUrl(proxyUrl);
                mIjkVideoView.start();
            });

            // Only the first start checks the network; isMobile clears the flag once it has warned
            // about mobile data.
            if (isFirstStart) {
                isMobile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行切换遮罩逻辑
     */
    private void startVideoState(final int position) {
        try {
            getHandler().post(() -> {
                Map<Integer, ImageView> imageView = personalInfoAdapter.getMapImageView();
                Map<Integer, RelativeLayout> thumbView = personalInfoAdapter.getmThumbView();
                //将之前播放的状态还原
                if (lastVideoPosition != -1) {
                    //关闭后缩略图显示
                    if (thumbView.get(lastVideoPosition) != null) {
                        thumbView.get(lastVideoPosition).setVisibility(View.VISIBLE);
                    }
                    if (imageView.get(lastVideoPosition) != null) {
                        imageView.get(lastVideoPosition).setVisibility(View.VISIBLE);
                        imageView.get(lastVideoPosition).setSelected(false);
                    }
                }
                //将现在播放的状态改变
                if (imageView.get(position) != null) {
                    imageView.get(position).setVisibility(View.INVISIBLE);
                    imageView.get(position).setSelected(true);
                }
                //记录播放的位置
                lastVideoPosition = position;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 重置所有状态
     */
    private void resetAllState() {
        try {
            getHandler().post(() -> {
                Map<Integer, ImageView> imageView = personalInfoAdapter.getMapImageView();
                Map<Integer, RelativeLayout> thumbView = personalInfoAdapter.getmThumbView();
                //关闭后缩略图显示
                if (thumbView.get(lastVideoPosition) != null) {
                    thumbView.get(lastVideoPosition).setVisibility(View.VISIBLE);
                }
                if (null != mIjkVideoView) {
                    mIjkVideoView.release();
                    mIjkVideoView = null;
                }

                if (imageView.get(lastVideoPosition) != null) {
                    imageView.get(lastVideoPosition).setVisibility(View.VISIBLE);
                    imageView.get(lastVideoPosition).setSelected(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到播放
     */
    @Override
    public void itemClick(int position, String type) {
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            // Only type "2" items open a detail screen; the player is reset first so nothing keeps
            // playing behind it.
            if (type.equals("2")) {
                resetAllState();

                Intent intent = new Intent(mActivity, PersonalVideoDetailActivity.class);
                intent.putExtra("videoId", workList.get(currentPosition).getVideoId());
                // Request code 1; onActivityResult reloads the list whenever any result intent
                // comes back, starting again from page 1.
                startActivityForResult(intent, 1);
            }
        } else {
            LoginUtils.showLogin(this);
        }
    }

    /**
     * 跳转到大图
     *
     * @param position
     * @param picShow
     */
    @Override
    public void pictureClick(int position, ArrayList<String> picShow) {
        // Viewing pictures needs no sign-in, unlike the other item actions. Playback is reset
        // before the viewer opens at the tapped index.
        resetAllState();
        Intent intent = new Intent(mActivity, LookPicActivity2.class);
        intent.putExtra("picUrl", picShow);
        intent.putExtra("position", position);
        startActivity(intent);
    }


    /**
     * 点赞结果
     *
     * @param result
     */
    @Override
    public void thumb(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String msg = jsonObject.getString("msg");
            if (msg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(msg)) {
                workList.get(currentPosition).setMyLike("1");
                workList.get(currentPosition).setLikeNum("" + (Integer.parseInt(workList.get(currentPosition).getLikeNum()) + 1));

            } else {
                workList.get(currentPosition).setMyLike("0");
                if (Integer.parseInt(workList.get(currentPosition).getLikeNum()) > 0) {
                    workList.get(currentPosition).setLikeNum("" + (Integer.parseInt(workList.get(currentPosition).getLikeNum()) - 1));
                }
            }

            // The whole list is handed back to the adapter so the changed item is redrawn.
            personalInfoAdapter.setWorktList(workList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点赞失败
     *
     * @param error
     */
    @Override
    public void onError(String error) {
        try {
            JSONObject jsonObject = new JSONObject(error);
            ToastUtils.showShort(jsonObject.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 评论内容发送
     *
     * @param content
     * @param circleId
     */
    @Override
    public void sendMsg(String content, String circleId) {
        Map<String, Object> param = new HashMap<>();
        param.put("circleId", circleId);
        param.put("userId", AccountUtils.getUerId());
        param.put("replyContent", content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(param)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.dynamicUrl).getApiService(MineServiceApi.class).replyFriendCircle(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<NewPersonalInfoBean>() {
            @Override
            public void onSuccess(NewPersonalInfoBean bean) {

                try {
                    if (bean.getParameter().getStatus() != 200) {
                        ToastUtils.showErrorCode(bean.getParameter().getMsg());
                    } else {
                        if (commendDialog != null) {
                            commendDialog.setSendSuccessData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Empty callbacks; comments are sent through sendMsg instead.
     */
    @Override
    public void commend(Commend commend) {

    }

    @Override
    public void fail(String msg) {
    }


    /**
     * 执行播放逻辑
     */
    private void startVideoOrPauseLogical(int position) {
        try {
            mIjkVideoView = new IjkVideoView(this);
            config = new PlayerConfig.Builder()
                    .setLooping()
                    .build();
            mIjkVideoView.setPlayerConfig(config);
            FrameLayout clTopRootLayout = personalInfoAdapter.getMapFrameLayout().get(position);
            ViewParent parent = mIjkVideoView.getParent();
            if (parent != null && parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(mIjkVideoView);
            }
            clTopRootLayout.addView(mIjkVideoView);

            proxyUrl = APP.getProxy(this).getProxyUrl(workList.get(position).getVideoUrl());
            mIjkVideoView.setUrl(proxyUrl);
            mIjkVideoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 10 releases the player and clears the field. Callers such as the detach listener,
     * onPause and refresh therefore release it through the activity's handler, not inline.
     */
    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            // 释放播放器
            case 10: {
                if (null != mIjkVideoView) {
                    mIjkVideoView.release();
                    mIjkVideoView = null;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 界面切换
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page releases the player, so a later tap on the same item goes through
        // playVideoPosition's restart branch.
        getHandler().sendEmptyMessage(10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (personalInfoAdapter != null) {
            personalInfoAdapter.mapCleanAll();
        }
        if (null != mIjkVideoView) {
            mIjkVideoView.release();
            mIjkVideoView = null;
        }
    }

    /**
     * Set in initView and read only by isMobile.
     */
    private ConnectivityManager connectivityManager;

    /**
     * 判断是否移动网络
     */
    private void isMobile() {
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return;
            }
            //移动网络
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_php_no_wife_zy));
                isFirstStart = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            //刷新动态列表
            page = 1;
            getReleaseInfo();
        }
    }

    /**
     * Maps a grade level to a badge drawable. Levels 0 and 1 share the first drawable, and 20 as
     * well as any unlisted level, negative ones included, falls to the last drawable.
     */
    private int getPic(int level) {
        switch (level) {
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
