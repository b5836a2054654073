/*
 * Shows a user's profile page: a header filled from the user-info service, a follow button driven
 * by the follow presenter, and a paged list of posts and videos in a RecyclerView that can play
 * one video inline. initView reads the host activity's intent extras, then asks for the follow
 * state and the artist categories; only a successful category reply calls getUserInfo, so
 * actor-type names can be resolved against the loaded categories. The list is loaded by
 * getReleaseInfo, where page 1 replaces the list and higher pages append. Adapter callbacks handle
 * liking, commenting, reporting, opening details and playback. A single IjkVideoView is moved
 * between item frames, and handler message 10 is the shared signal that releases it.
 */
package com.video.whotok.video.fragment;

import android.app.AlertDialog;
import android.content.Context;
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
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.bean.CategoryBean;
import com.video.whotok.help.bean.InviteActor;
import com.video.whotok.help.impl.CategoryPresentImpl;
import com.video.whotok.help.present.CategoryView;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.mine.activity.InviteActiveActivity;
import com.video.whotok.mine.activity.LookPicActivity2;
import com.video.whotok.mine.activity.PersonalVideoDetailActivity;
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
 * Presenters and the adapter report back through the implemented callback interfaces, so most
 * public methods here run when a request finishes or an item is tapped, not when this class calls
 * them.
 */
public class PersonalFragment extends BaseFragment implements IGetPersonalIfoVIew, FollowView,
        CategoryView, OnLoadMoreListener, OnRefreshListener, InviteActorView, PersonalHomeInfoAdapter.OnViewClickListener,
        ThumbView, CommendDynamicDialog.CallBack, CommendView, VideoStateView {
    /**
     * Empty-state layout. It is shown after a successful load that leaves the list empty, or after
     * a non-200 list reply while nothing is loaded yet.
     */
    @BindView(R.id.ll_atp_layoutEmpty)
    LinearLayout llAtpLayoutEmpty;
    private String TAG = "PersonalHomePage";
    /**
     * Head image URL from the last user-info reply. Tapping the head icon opens HeadImgActivity
     * only once this is non-empty, so taps do nothing before the first reply.
     */
    private String photo = "";
    @BindView(R.id.gxqm)
    TextView gxqm;
    @BindView(R.id.rel_view)
    RelativeLayout rel_view;
    @BindView(R.id.moneygrade)
    TextView moneyGrade;
    @BindView(R.id.iv_change_bg)
    ImageView iv_change_bg;
    @BindView(R.id.head_noble_iv)
    ImageView imgNoble;

    @BindView(R.id.img_guanzhu)
    ImageView imgGuanZhu;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    /**
     * Cached by newInstance, and cleared in onDestroy only while it still refers to the destroyed
     * object.
     */
    private static PersonalFragment instance;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.works_recyclerView)
    RecyclerView worksRecyclerView;


    @BindView(R.id.invite_my_active)
    TextView invitemyactive;
    /**
     * Latest user returned by the server, and null until the first reply. The follow button, the
     * private chat entry and the local fan-count changes all read it.
     */
    private UserInfo userBean;
    /**
     * Value of the "id" intent extra, sent as "activityIds" when the invite button is tapped.
     */
    private String id;
    @BindView(R.id.Invitations)
    TextView Invitations;
    /**
     * Value of the "from" intent extra. When it is non-empty, the invite button replaces the
     * invite-my-active entry.
     */
    private String from;
    private PersonalHomeInfoAdapter personalInfoAdapter;
    @BindView(R.id.ll_private_active)
    LinearLayout ll_private_active;

    @BindView(R.id.iv_head_icon)
    CircleImageView ivHeadIcon;

    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_sex)
    ImageView mIvSex;

    @BindView(R.id.tv_actor_type1)
    TextView mTvOne;

    @BindView(R.id.tv_actor_type2)
    TextView mTvTwo;

    @BindView(R.id.tv_actor_type3)
    TextView mTvThree;
    /**
     * Epoch milliseconds of the last follow click that disabled the button. Because it starts at
     * 0, the first click always passes the MIN_CLICK_DELAY_TIME check.
     */
    private long lastClickTime = 0;
    private ConnectivityManager connectivityManager;

    /**
     * Window in milliseconds: a follow click disables the button only if more than 4000 ms have
     * passed since the last click that did.
     */
    public static final int MIN_CLICK_DELAY_TIME = 4000;


    private PlayerConfig config;
    private String userId;
    /**
     * Reused for every follow-state request. getFollowState overwrites the same two keys each time
     * instead of building a new map.
     */
    private Map<String, Object> map;
    private IjkVideoView mIjkVideoView;
    private String proxyUrl;

    /**
     * One-based page of the post list. Setting it to 1 before getReleaseInfo replaces the list;
     * incrementing it appends the next page.
     */
    private int page = 1;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing list shared with the adapter, and the list that adapter positions index into. A
     * page-1 reply replaces this reference with the reply's own list, which is then passed to the
     * adapter through setWorktList.
     */
    private ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean> workList = new ArrayList<>();
    /**
     * Follow flag from the last isFocus reply. Zero makes the follow button send a follow request;
     * any other value sends a cancel.
     */
    private int isAttention;
    /**
     * Becomes true on the first follow-button click and is never reset, so later follow-state and
     * cancel replies post VideoPositionObj events.
     */
    private boolean isClickGuanZhu = false;
    /**
     * Artist-category dictionary entries used to turn actor-type codes into names. Each successful
     * category reply appends to whatever is already held.
     */
    private List<SysDictBean> category;
    @BindView(R.id.tv_thumb)
    TextView tvThumb;
    private ThumbPresentImpl thumbPresent;
    private CommendPresentImpl commendPresent;
    private Map<String, Object> commendMap;
    private VideoStatePresentImpl videoStatePresent;

    /**
     * thumb() applies a like reply to the item at this index as it stands when the reply arrives.
     */
    private int currentPosition = -1;//当前操作对象position
    private CommendDynamicDialog commendDialog;

    /**
     * -1 means nothing has played yet. It is only updated inside the runnable posted by
     * startVideoState, so it changes when the handler runs, not when that method returns.
     */
    private int lastVideoPosition = -1;//当前视频播放position

    private Intent intent;
    /**
     * Value of the "user_id" intent extra, kept apart from userId. When it is non-empty, each
     * successful follow or cancel posts a sticky UpdateFllowMessageEvent carrying it.
     */
    private String UserId;
    /**
     * Gates the mobile-network toast in startVideoLogical. Only a start on a mobile connection
     * clears it, so on other networks the check repeats at every start.
     */
    private boolean isFirstStart = true;
    /**
     * The three actor-type labels, handed to AccountUtils.setActorType together with the resolved
     * names.
     */
    private TextView[] mTextViews;

    /**
     * Returns the cached instance until it is destroyed; the instance keeps the views and fields of
     * its previous use.
     */
    public static synchronized PersonalFragment newInstance() {
        // Uses the same class-level lock as the block in onDestroy, so creating and clearing the
        // cached instance cannot interleave.
        if (instance == null) {
            instance = new PersonalFragment();
        }
        return instance;
    }

    @Override
    protected void initView() {
        // Built from the bound label fields as they are at this point, so it must be created here
        // rather than at field declaration, where the views are still null.
        mTextViews = new TextView[]{mTvOne, mTvTwo, mTvThree};
        inviteActor = new InviteActorImpl(PersonalFragment.this);
        mIfoPresenter = new PersonalInfoPresenterImpl(PersonalFragment.this);
        followPresent = new FollowPresentImpl(this);
        map = new HashMap<>();
        category = new ArrayList<>();
        // The host activity's intent sets this fragment's mode: "from" switches the invite
        // buttons, "showType" hides the chat entry, "id" feeds the invite request and "user_id"
        // feeds follow events.
        from = getActivity().getIntent().getStringExtra("from");
        // userId is the profile shown, and is sent as "userId", "id" or "attentionerId".
        // AccountUtils.getUerId() is sent as the viewer in each request and is compared with "" to
        // detect a logged-out state.
        userId = AccountUtils.getCurUserId();
        int showType = getActivity().getIntent().getIntExtra("showType", 0);
        id = getActivity().getIntent().getStringExtra("id");
        UserId = getActivity().getIntent().getStringExtra("user_id");
        connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A showType of 1 hides the private chat entry; the default of 0 keeps it.
        if (showType == 1) {
            ll_private_active.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(from)) {
            Invitations.setVisibility(View.VISIBLE);
            invitemyactive.setVisibility(View.GONE);
        }

        if (userId == null) {
            userId = AccountUtils.getCurUserId();
        }
        // The three presenters used here are created above. Only these two requests start now; the
        // header is filled later, when success() calls getUserInfo after the categories arrive.
        getFollowState();
        getArtistCategory();
        thumbPresent = new ThumbPresentImpl(PersonalFragment.this);
        commendPresent = new CommendPresentImpl(PersonalFragment.this);
        videoStatePresent = new VideoStatePresentImpl(PersonalFragment.this);
        commendMap = new HashMap<>();
        // The adapter must exist before getReleaseInfo, because its reply writes into
        // personalInfoAdapter without a null check.
        initRecycler();
        page = 1;
        getReleaseInfo();
    }

    private IPersonalIfoPresenter mIfoPresenter;

    /**
     * Builds a vertical list. The adapter is created with the current workList reference, and
     * later loads push their list through setWorktList.
     */
    private void initRecycler() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        worksRecyclerView.setLayoutManager(linearLayoutManager);
        personalInfoAdapter = new PersonalHomeInfoAdapter(mActivity, workList);
        worksRecyclerView.setAdapter(personalInfoAdapter);
        // Likes, comments, the more menu, playback, item taps and picture taps come back to this
        // fragment.
        personalInfoAdapter.setOnViewClickListener(this);
    }

    private void getReleaseInfo() {
        // Sends userId as the profile owner, the viewer as "observer", and the page as a string,
        // such as "2", to fetchFriendCircleUpdates on Constant.dynamicUrl.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("observer", AccountUtils.getUerId());
        params.put("page", page + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<NewPersonalInfoBean> observable = HttpManager.get()
                .localBaseUrl(Constant.dynamicUrl)
                .getApiService(MineServiceApi.class)
                .fetchFriendCircleUpdates(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<NewPersonalInfoBean>(mActivity) {
            @Override
            public void onSuccess(NewPersonalInfoBean bean) {
                // Both indicators are finished before the status is checked, so neither a refresh
                // nor a load-more stays spinning on a non-200 reply.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                try {
                    if (bean.getParameter().getStatus() != 200) {
                        ToastUtils.showErrorCode(bean.getParameter().getMsg());
                        // A failed status only shows the empty view when nothing is loaded.
                        // Already visible items stay on screen.
                        if (workList.size() == 0) {
                            llAtpLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (personalInfoAdapter != null) {
                            // mapCleanAll runs on each successful load, before the list changes.
                            personalInfoAdapter.mapCleanAll();
                        }
                        // Page 1 swaps in the reply's list object; later pages append, so with 10
                        // items loaded, a page-2 reply of 10 leaves 20. Any exception here, such
                        // as a null parameter or a list that cannot be cast, is only printed.
                        if (page == 1) {
                            workList.clear();
                            workList = (ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean>) bean.getParameter().getObj();
                        } else {
                            workList.addAll(bean.getParameter().getObj());
                        }
                        personalInfoAdapter.setWorktList(workList);
                        // An empty first page, or an empty result after appending, shows the
                        // empty-state view again.
                        if (workList.size() != 0) {
                            llAtpLayoutEmpty.setVisibility(View.GONE);
                        } else {
                            llAtpLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int state, String msg) {
                // Only ends the indicators and shows the message; the list and page are left as
                // they are.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && personalInfoAdapter != null) {//可见，转载数据
            page = 1;
            workList.clear();
            // Nothing is reloaded before initView has created the adapter; initView then loads the
            // first page itself.
            personalInfoAdapter.notifyDataSetChanged();
            // The profile id is read again each time the page becomes visible, so the header and
            // list follow whatever AccountUtils.getCurUserId returns then.
            userId = AccountUtils.getCurUserId();
            getUserInfo(userId);
            getReleaseInfo();
        } else {
            // Runs when the page is hidden, and also when it becomes visible before the adapter
            // exists. Any playing video is released so that it doesn't keep playing off screen.
            if (mIjkVideoView != null) {
                mIjkVideoView.release();
                mIjkVideoView = null;
            }
        }
    }

    @Override
    protected void initListener() {
        // This fragment handles both pull-to-refresh and load-more, through onRefresh and
        // onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        Invitations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener removes itself first, so each view sends at most one invite. The
                // outcome arrives in InviteActor.
                Invitations.setOnClickListener(null);
                Map<String, Object> params = new HashMap<>();
                params.put("activityIds", id);
                params.put("userId", userId);
                params.put("activityUserId", AccountUtils.getUerId());
                inviteActor.Invitations(RequestUtil.getRequestData(params), getActivity());
            }
        });
        worksRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.alpha));
                } else {
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.alpha));
                }
            }
        });
        worksRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                try {
                    // findViewById returns null for rows without this layout, and the resulting
                    // exception is caught.
                    RelativeLayout rlHaiAllView = view.findViewById(R.id.rl_hai_allView);
                    rlHaiAllView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                try {
                    FrameLayout fl_view = view.findViewById(R.id.fl_hai_videoLayout);
                    // The frame is compared by reference with the one stored for
                    // lastVideoPosition. Only when the row holding the playing video leaves the
                    // window is its play icon reset and message 10 sent to release the player.
                    if (mIjkVideoView != null && fl_view == personalInfoAdapter.getMapFrameLayout().get(lastVideoPosition)) {
                        ImageView iv_video_state = view.findViewById(R.id.iv_hai_videoState);
                        iv_video_state.setVisibility(View.VISIBLE);
                        iv_video_state.setSelected(false);
                        getHandler().sendEmptyMessage(10);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing opens until a user-info reply has supplied a head image URL.
                if (!TextUtils.isEmpty(photo)) {
                    Intent intent = new Intent(getActivity(), HeadImgActivity.class);
                    intent.putExtra("photo", photo);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getFollowState() {
        // The reply arrives in isFocus, which sets isAttention and the button icon.
        map.put("myUserId", AccountUtils.getUerId());
        map.put("attentionerId", userId);
        followPresent.isFocus(RequestUtil.getRequestData(map));
    }

    private void getArtistCategory() {
        // Asks for the ARTIST_CATEGORY dictionary with the default page. The local map shadows the
        // field of the same name, so the follow-state map is untouched. Replies arrive in success
        // or error.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("type", Constant.ARTIST_CATEGORY);
        CategoryPresentImpl present = new CategoryPresentImpl(this);
        Map<String, Object> map = RequestUtil.getRequestData(parameter, Constant.defPage);
        present.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map)));
    }

    private FollowPresentImpl followPresent;

    @OnClick({R.id.invite_my_active, R.id.img_guanzhu, R.id.iv_back, R.id.ll_private_active})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_guanzhu:
                // An empty viewer id means no login, and leads to the login prompt. With a login
                // but no userBean yet, the tap does nothing.
                if (!AccountUtils.getUerId().equals("")) {
                    if (userBean != null) {
                        if (userBean.getId() != null) {
                            try {
                                // Following oneself is refused with a toast before any request is
                                // sent.
                                if (AccountUtils.getUerId().equals(userBean.getId())) {
                                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                                    return;
                                } else {
                                    isClickGuanZhu = true;
                                    // The button is disabled only when more than 4000 ms have
                                    // passed since the last disabling click; insertFollow and
                                    // cancelFollow enable it again when their reply comes.
                                    Calendar now = Calendar.getInstance();
                                    long time = now.getTimeInMillis();
                                    if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                        lastClickTime = time;
                                        imgGuanZhu.setEnabled(false);
                                    }
                                    // The choice depends on the isAttention value from the last
                                    // isFocus reply, not on the icon shown.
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
                            MyToast.show(getActivity(), APP.getContext().getString(R.string.str_php_no_user_info) + APP.getContext().getString(R.string.str_php_not_gz));
                            return;
                        }
                    }
                } else {
                    LoginUtils.showLogin(getActivity());
                }
                break;
            case R.id.iv_back:
                // The "topicId" extra decides which EventBus string is posted, so the host can
                // close the matching fragment. The player is released on the way out.
                String topicId = getActivity().getIntent().getStringExtra("topicId");
                if (TextUtils.isEmpty(topicId)) {
                    EventBus.getDefault().post("finish_person_fragment");
                } else {
                    EventBus.getDefault().post("finish_topic_fragment");
                }
                if (mIjkVideoView != null) {
                    mIjkVideoView.release();
                    mIjkVideoView = null;
                }
                break;
            case R.id.invite_my_active:
                if (!AccountUtils.getUerId().equals("")) {
                    // Opens InviteActiveActivity for the shown profile, passing userId as
                    // "user_id".
                    intent = new Intent(getActivity(), InviteActiveActivity.class);
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                } else {
                    LoginUtils.showLogin(getActivity());
                }

                break;
            case R.id.ll_private_active:
                if (!AccountUtils.getUerId().equals("")) {
                    if (userBean != null) {
                        // Writes 1 under "isGroup" / "mark" through SpUtils, then starts a
                        // one-to-one chat with the loaded user's id and nickname. It needs
                        // userBean, so it waits for the first user-info reply.
                        SpUtils.put(getActivity(), "isGroup", "mark", 1);
                        ChatActivity.startC2CChat(getActivity(), userBean.getId(), userBean.getNickname());
                    }
                } else {
                    LoginUtils.showLogin(getActivity());
                }
                break;
        }
    }

    private void cancel() {
        // The reply arrives in cancelFollow, which re-enables the button and refreshes the follow
        // state.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("firstRelatePerson", AccountUtils.getUerId());//当前用户
        parameter.put("relatedPerson", userId);//关注对象
        followPresent.cancelFollow(RequestUtil.getRequestData(parameter, Constant.default_page));
    }

    private void follow() {
        // The reply arrives in insertFollow, which re-enables the button and refreshes the follow
        // state.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("firstRelatePerson", AccountUtils.getUerId());//当前用户
        parameter.put("relatedPerson", userId);//关注对象
        followPresent.insertFollow(RequestUtil.getRequestData(parameter, Constant.default_page));
    }

    @Override
    public void getPersonalInfo(UserInfoResult userInfoResult) {
        // Fills a subset of the header: head image, counts, name, ID and actor types. Level, sex,
        // background and signature are only set in setPersonalInfo. Status "204" shows a toast and
        // leaves the header unchanged.
        try {
            if (userInfoResult.getStatus().equals("204")) {
                MyToast.show(getActivity().getApplicationContext(), APP.getContext().getString(R.string.str_php_no_user_info));
                return;
            }
            userBean = userInfoResult.getUser();
            if (userBean.getPhoto() != null) {
                GlideUtil.setUserImgUrl(getActivity(), userBean.getPhoto(), ivHeadIcon);
                photo = userBean.getPhoto();
            }
            tvFans.setText(String.valueOf(userBean.getNumberFans()));
            tvFollow.setText(String.valueOf(userBean.getAttention()));
            tvThumb.setText(String.valueOf(userBean.getLikeNum()));
            tvName.setText(userBean.getNickname());
            tvId.setText("ID：" + userBean.getUserNo());
            String actorType = userBean.getActorType();
            if (actorType != null) {
                // actorType holds comma-separated codes. They are resolved against whatever
                // category holds at this moment.
                String types[] = AccountUtils.string2Array(actorType, ",");
                String[] typeNames = AccountUtils.actorArray2ArrayHZ(types, category);
                AccountUtils.setActorType(mTextViews, typeNames);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setSex(String sex) {
        mIvSex.setVisibility(View.VISIBLE);
        // "1" shows the boy icon; any other string shows the girl icon. The icon view is made
        // visible either way.
        if (StringUtils.equals(sex, "1")) {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.live_boy, mIvSex);
        } else {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.live_gril, mIvSex);
        }
    }

    @Override
    public void isFocus(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // If the key is missing or not a number, getInt throws before the assignment, so
            // isAttention keeps its old value.
            isAttention = jsonObject.getInt("isAttention");
            // Only 1 changes the icon, to the followed one. The unfollowed icon is set in
            // cancelFollow.
            if (isAttention == 1) {
                if (isClickGuanZhu) {
                    EventBus.getDefault().post(new VideoPositionObj(false));
                }
                imgGuanZhu.setImageResource(R.mipmap.new_yiguanzhu);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelFollow(StatusBean statusBean) {
        // The button is re-enabled before the status is checked, so it becomes usable again after
        // failures too.
        if (imgGuanZhu != null) {
            imgGuanZhu.setEnabled(true);
        }
        if (statusBean.getStatus().equals("200")) {
            if (isClickGuanZhu) {
                EventBus.getDefault().post(new VideoPositionObj(true));
            }
            if (userBean != null) {
                // The fan count is changed locally rather than fetched again: 12 becomes 11 and is
                // shown straight away. getFollowState then asks the server for the flag.
                userBean.setNumberFans(userBean.getNumberFans() - 1);
                userBean.setRelate(false);
                tvFans.setText("" + userBean.getNumberFans());
            }
            imgGuanZhu.setImageResource(R.mipmap.new_guanzhu);
            getFollowState();
            if (!TextUtils.isEmpty(UserId)) {
                EventBus.getDefault().postSticky(new FireVideoFragment.UpdateFllowMessageEvent(UserId, false));
            }
        } else {
            MyToast.show(getActivity().getApplicationContext(), APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    @Override
    public void insertFollow(StatusBean statusBean) {
        // The button is re-enabled first, whatever the status is.
        if (imgGuanZhu != null) {
            imgGuanZhu.setEnabled(true);
        }
        if (statusBean.getStatus().equals("200")) {
            imgGuanZhu.setImageResource(R.mipmap.new_yiguanzhu);
            if (userBean != null) {
                // The local fan count goes up by one (12 becomes 13), and the follow state is then
                // fetched again to update isAttention.
                userBean.setNumberFans(userBean.getNumberFans() + 1);
                userBean.setRelate(true);
                tvFans.setText("" + userBean.getNumberFans());
            }
            getFollowState();
            if (!TextUtils.isEmpty(UserId)) {
                EventBus.getDefault().postSticky(new FireVideoFragment.UpdateFllowMessageEvent(UserId, true));
            }
        } else {
            MyToast.show(getActivity().getApplicationContext(), APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void success(CategoryBean all) {
        // Only state "200" becomes type 0. Only then are the categories appended and the header
        // requested, so without a successful category reply getUserInfo is not called from here.
        if (all != null) {
            String state = all.getState();
            int type = -1;
            switch (state) {
                case "200":
                    type = 0;
                    break;
                default:
                    break;
            }
            switch (type) {
                case 0:
                    if (all.getSysDict() != null) {
                        category.addAll(all.getSysDict());
                        getUserInfo(userId);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void error(String msg) {
        // Shows the presenter's message as a toast.
        MyToast.show(getActivity().getApplicationContext(), msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Message 10 releases the player before the next page is requested, so a video never stays
        // attached to a row during the append.
        getHandler().sendEmptyMessage(10);
        page++;
        getReleaseInfo();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stops playback, reads the profile id again, then reloads the header and page 1 together.
        getHandler().sendEmptyMessage(10);
        userId = AccountUtils.getCurUserId();
        getUserInfo(userId);
        page = 1;
        getReleaseInfo();
    }

    private InviteActorImpl inviteActor;


    @Override
    public void InviteActor(InviteActor inviteActor) {
        // "200" and "280" show a toast and close the host activity. All other statuses, listed or
        // not, do nothing, and the invite button keeps no listener after its single use.
        switch (inviteActor.getStatus()) {
            case "200":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_php_invite_success));
                getActivity().finish();
                break;
            case "280":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_php_yr_already_invite));
                getActivity().finish();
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

    //获取用户详情
    private void getUserInfo(String uId) {
        // Sends the profile id as "id" and the viewer as "opUserId", with page -1, to
        // getPersonalInfo on Constant.baseUrl, not on the dynamic URL used for posts.
        Map<String, Object> map = new HashMap<>();
        map.put("id", uId);
        map.put("opUserId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map, -1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<UserInfoResult> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getPersonalInfo(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<UserInfoResult>(getActivity()) {
            @Override
            public void onSuccess(UserInfoResult userInfoResult) {
                // onRefresh starts this request next to getReleaseInfo, so both replies finish the
                // indicators.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                int type = -1;
                // "200" maps to type 1 and fills the header, "204" maps to type 0 and shows the
                // error code. Any other status is ignored.
                switch (userInfoResult.getStatus()) {
                    case "200":
                        type = 1;
                        break;
                    case "204":
                        type = 0;
                        break;
                    default:
                        break;
                }
                switch (type) {
                    case 0:
                        ToastUtils.showErrorCode(userInfoResult.getMsg());
                        break;
                    case 1:
                        userBean = userInfoResult.getUser();
                        setPersonalInfo(userInfoResult);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int state, String msg) {
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    public void setPersonalInfo(UserInfoResult userInfoResult) {
        try {
            // A "204" status shows a toast and leaves the header as it was.
            if (userInfoResult.getStatus().equals("204")) {
                MyToast.show(getActivity().getApplicationContext(), APP.getContext().getString(R.string.str_php_no_user_info));
                return;
            }
            userBean = userInfoResult.getUser();
            //设置等级
            try {
                // The level text is parsed as an int, turned into an index by
                // getGradeLevelByDuanWei, then into a badge by getPic; the raw level text is
                // displayed. A null or non-numeric level throws here and falls back to level 0
                // with the text "0".
                moneyGrade.setBackground(getResources().getDrawable((getPic(LivingServer.getInstance().getGradeLevelByDuanWei(Integer.parseInt(userBean.getExperLevel()))))));
                moneyGrade.setText(userBean.getExperLevel());
            } catch (Exception e) {
                moneyGrade.setBackground(getResources().getDrawable((getPic(LivingServer.getInstance().getGradeLevelByDuanWei(0)))));
                moneyGrade.setText("0");
            }
            // The value is turned into text by concatenation, so only a sex value that renders as
            // an empty string skips setSex.
            if (!StringUtils.isEmpty(userBean.getSex() + "")) {
                setSex(userBean.getSex() + "");
            }
            if (userBean.getPhoto() != null) {
                GlideUtil.setUserImgUrl(getActivity(), userBean.getPhoto(), ivHeadIcon);
                photo = userBean.getPhoto();
            }
            //设置背景
            if (!StringUtils.isEmpty(userBean.getAttribute2())) {
                GlideUtil.setImgUrl(mContext, userBean.getAttribute2(), iv_change_bg);
            }
            //设置个性签名
            if (!StringUtils.isEmpty(userBean.getHobbyLabel())) {
                // A missing signature shows the localized label followed by ": ...".
                gxqm.setText(APP.getContext().getString(R.string.str_php_per_signature) + ": " + userBean.getHobbyLabel());
            } else {
                gxqm.setText(APP.getContext().getString(R.string.str_php_per_signature) + ": ...");
            }
            tvFans.setText(String.valueOf(userBean.getNumberFans()));
            tvFollow.setText(String.valueOf(userBean.getAttention()));
            tvThumb.setText(String.valueOf(userBean.getLikeNum()));
            tvName.setText(userBean.getNickname());
            tvId.setText("ID：" + userBean.getUserNo());
            String actorType = userBean.getActorType();
            if (actorType != null) {
                String types[] = AccountUtils.string2Array(actorType, ",");
                String[] typeNames = AccountUtils.actorArray2ArrayHZ(types, category);
                AccountUtils.setActorType(mTextViews, typeNames);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void juBao(String videoId) {
        // Reporting needs a login, checked with isEmpty, which also treats a null id as logged
        // out. The video id goes to ReportActivity under its VIDEOID key.
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ReportActivity.class);
            intent.putExtra(ReportActivity.VIDEOID, videoId);
            startActivity(intent);
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    @Override
    public void dzViewClick(int position, String tag) {
        // Tag "1" marks a post liked through dynamicDz; any other tag is a video liked through
        // thumbPresent, whose reply arrives in thumb(). FastClickUtil drops rapid repeats in both
        // cases.
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            if (tag.equals("1")) {
                if (!FastClickUtil.isFastClick()) {
                    dynamicDz(position);
                }
            } else {
                if (!FastClickUtil.isFastClick()) {
                    HashMap<String, Object> parm = new HashMap<>();
                    parm.put("videoId", workList.get(position).getVideoId());
                    parm.put("userId", AccountUtils.getUerId());
                    parm.put("classify_id", "");
                    parm.put("district_no", "");
                    parm.put("videoType", "1");
                    // The video's publisher id is sent as "haveVideo", with empty "classify_id"
                    // and "district_no" and "videoType" set to "1".
                    parm.put("haveVideo", workList.get(position).getUserId());//视频发布者
                    thumbPresent.loadData(RequestUtil.getRequestData(parm));
                }
            }
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    private void dynamicDz(int position) {
        // Toggles the like on the post whose id is the "circleId" at this position. The position
        // is captured, so the reply updates that index even if currentPosition changes meanwhile.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("circleId", workList.get(position).getId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<NewPersonalInfoBean> observable = HttpManager.get().localBaseUrl(Constant.dynamicUrl)
                .getApiService(MineServiceApi.class)
                .doLikeFriendCircle(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<NewPersonalInfoBean>() {
            @Override
            public void onSuccess(NewPersonalInfoBean bean) {
                try {
                    if (bean.getParameter().getStatus() != 200) {
                        ToastUtils.showErrorCode(bean.getParameter().getMsg());
                    } else {
                        // After a 200 reply the like state is flipped locally: myLike "0" with
                        // count "5" becomes "1" and "6", while "1" with "5" becomes "0" and "4". A
                        // count of "0" stays "0", and a non-numeric count throws and is only
                        // printed.
                        String myLike = workList.get(position).getMyLike();
                        String likeNum = workList.get(position).getLikeNum();
                        if (myLike.equals("0")) {
                            workList.get(position).setMyLike("1");
                            workList.get(position).setLikeNum((Integer.parseInt(likeNum) + 1) + "");
                        } else {
                            workList.get(position).setMyLike("0");
                            if (Integer.parseInt(likeNum) > 0) {
                                workList.get(position).setLikeNum((Integer.parseInt(likeNum) - 1) + "");
                            }
                        }
                        personalInfoAdapter.setWorktList(workList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int state, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void commentViewClick(int position, String tag) {
        // After the login check, only tag "1" opens the comment dialog; other tags do nothing.
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            if (tag.equals("1")) {
                commentDynamic(position);
            }
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    private void commentDynamic(int position) {
        // No second dialog is made while the current one reports isPlaying. The new dialog calls
        // back into sendMsg.
        if (commendDialog != null && commendDialog.isPlaying()) {
            return;
        }
        commendDialog = new CommendDynamicDialog(getActivity(), workList.get(position).getId());
        commendDialog.showDialog(true);
        commendDialog.setCallBack(this);
    }


    @Override
    public void moreViewClick(View view, int position, String tag) {
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            // The popup's only action is reporting, so a login is needed before it opens.
            showPopWindow(view, position, tag);
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    private void showPopWindow(View view, int position, String tag) {
        // Built with mode 2 and anchored to the tapped view. The index given back to callBack
        // shadows this method's position.
        DropLeftPopupWindow dropLeftPopupWindow = new DropLeftPopupWindow(mActivity, position, view, 2);

        dropLeftPopupWindow.setCallBack(new DropLeftPopupWindow.PopCallBack() {
            @Override
            public void callBack(int position) {
                // The negative button carries the OK label and sends the report; the positive
                // button carries the cancel label and only closes the dialog.
                new AlertDialog.Builder(mActivity).setMessage(APP.getContext().getString(R.string.str_php_jb_zp))
                        .setNegativeButton(APP.getContext().getString(R.string.str_mga_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Tag "1" reports a post with its id and text; other tags open
                                // ReportActivity with the video id under "videoId".
                                if (tag.equals("1")) {
                                    reportDynamic(workList.get(position).getId(), workList.get(position).getContent());
                                } else {//正常视频举报
                                    intent = new Intent(mActivity, ReportActivity.class);
                                    intent.putExtra("videoId", workList.get(position).getVideoId());
                                    mActivity.startActivity(intent);
                                }
                            }
                        }).setPositiveButton(APP.getContext().getString(R.string.str_mga_cancel), null)
                        .create()
                        .show();
            }
        });
        dropLeftPopupWindow.showPop();
    }

    private void reportDynamic(String id, String content) {
        // Passes the post id as "circleId", its text as "reportContent", and type 1.
        Intent intent = new Intent(mActivity, ReportDynamicActivity.class);
        intent.putExtra("circleId", id);
        intent.putExtra("type", 1);
        intent.putExtra("reportContent", content);
        startActivity(intent);
    }

    @Override
    public void playVideoPosition(int position) {
        // Tapping a new row starts it. Tapping the playing row toggles pause and resume. Tapping
        // the same row after message 10 or resetAllState released the player starts it again. For
        // example: tap row 3 to play, tap 3 again to pause with the icon shown, and tap once more
        // to resume with it hidden.
        if (lastVideoPosition != position) {
            startVideoState(position);
            startVideoLogical(position);
        } else {
            if (mIjkVideoView != null) {
                Map<Integer, ImageView> mapImageView = personalInfoAdapter.getMapImageView();
                if (mIjkVideoView.isPlaying()) {
                    mIjkVideoView.pause();
                    // The icon change is posted to the handler, so it runs on its thread after
                    // tasks already queued there.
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

    private void startVideoLogical(final int position) {
        try {
            // Only one player exists at a time: the old one is released before a looping,
            // centre-cropped one is made.
            if (mIjkVideoView != null) {
                mIjkVideoView.release();
                mIjkVideoView = null;
            }
            mIjkVideoView = new IjkVideoView(mActivity);
            config = new PlayerConfig.Builder()
                    .setLooping()
                    .build();
            mIjkVideoView.setPlayerConfig(config);
            mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
            // When the player calls this, it hides the thumbnail layout stored for the captured
            // position.
            mIjkVideoView.setCloseViewInterface(() -> {
                Map<Integer, RelativeLayout> mapRel = personalInfoAdapter.getmThumbView();
                if (mapRel.get(position) != null) {
                    mapRel.get(position).setVisibility(View.GONE);
                }
            });
            // Attaching and starting are posted, so they run with the adapter's maps at handler
            // time. A view may have only one parent, so the player is detached from any old
            // FrameLayout before it is added to the row's frame.
            getHandler().post(() -> {
                Map<Integer, RelativeLayout> mapRel = personalInfoAdapter.getmThumbView();
                if (mapRel.get(position) != null) {
                    mapRel.get(position).setVisibility(View.VISIBLE);
                }

                FrameLayout fl_view = personalInfoAdapter.getMapFrameLayout().get(position);
                ViewParent parent = mIjkVideoView.getParent();
                if (parent != null && parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(mIjkVideoView);
                }
                fl_view.addView(mIjkVideoView);
                // The row's video URL is passed through the APP proxy, and the proxied URL is what
                // plays.
                proxyUrl = APP.getProxy(mActivity).getProxyUrl(workList.get(position).getVideoUrl());
                mIjkVideoView.setUrl(proxyUrl);
                mIjkVideoView.start();
            });
            // The mobile-network warning is only checked while isFirstStart is still true.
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
                Map<Integer, ImageView> mapImageView = personalInfoAdapter.getMapImageView();
                Map<Integer, RelativeLayout> mapRel = personalInfoAdapter.getmThumbView();
                // The previous row gets its thumbnail layout and play icon back (unselected), the
                // new row's icon is hidden and selected, and only then is lastVideoPosition moved.
                // The try covers the post call, not the posted work.
                if (lastVideoPosition != -1) {
                    if (mapRel.get(lastVideoPosition) != null) {
                        mapRel.get(lastVideoPosition).setVisibility(View.VISIBLE);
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
                lastVideoPosition = position;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetAllState() {
        try {
            // Releases the player and restores the thumbnail and icon of lastVideoPosition. The
            // index is kept, so a later tap on that row finds no player and starts again.
            getHandler().post(() -> {
                Map<Integer, ImageView> mapImageView = personalInfoAdapter.getMapImageView();
                Map<Integer, RelativeLayout> mapRel = personalInfoAdapter.getmThumbView();
                if (mapRel.get(lastVideoPosition) != null) {
                    mapRel.get(lastVideoPosition).setVisibility(View.VISIBLE);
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
    public void itemClick(int position, String tag) {
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            // Only tag "2" opens PersonalVideoDetailActivity, with request code 1. Playback is
            // stopped first, and onActivityResult reloads page 1 when data comes back.
            if (tag.equals("2")) {
                resetAllState();
                Intent intent = new Intent(mActivity, PersonalVideoDetailActivity.class);
                intent.putExtra("videoId", workList.get(position).getVideoId());
                startActivityForResult(intent, 1);
            }
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    @Override
    public void pictureClick(int position, ArrayList<String> imgs) {
        // Stops playback, then opens the viewer with the full URL list and the tapped index.
        resetAllState();
        Intent intent = new Intent(mActivity, LookPicActivity2.class);
        intent.putExtra("picUrl", imgs);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void thumb(String thumb) {
        try {
            JSONObject jsonObject = new JSONObject(thumb);
            String msg = jsonObject.getString("msg");
            // A msg equal to Constant.THUMB_SUCCESS or to the literal message counts as liked (+1,
            // for example "7" to "8"). Any other msg counts as unliked (-1, but never below 0).
            // The change goes to the item at currentPosition.
            if (msg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(msg)) {
                workList.get(currentPosition).setMyLike("1");
                workList.get(currentPosition).setLikeNum("" + (Integer.parseInt(workList.get(currentPosition).getLikeNum()) + 1));
            } else {
                workList.get(currentPosition).setMyLike("0");
                if (Integer.parseInt(workList.get(currentPosition).getLikeNum()) > 0) {
                    workList.get(currentPosition).setLikeNum("" + (Integer.parseInt(workList.get(currentPosition).getLikeNum()) - 1));
                }
            }
            personalInfoAdapter.setWorktList(workList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        try {
            // The error text is parsed as JSON and its "msg" is shown. Text that is not JSON is
            // only printed.
            JSONObject jsonObject = new JSONObject(error);
            String msg = jsonObject.getString("msg");
            ToastUtils.showShort(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void sendMsg(String content, String circleId) {
        // Called back by the comment dialog. It posts the reply text for circleId as the current
        // viewer, and on a 200 status tells the dialog through setSendSuccessData.
        Map<String, Object> map = new HashMap<>();
        map.put("circleId", circleId);
        map.put("userId", AccountUtils.getUerId());
        map.put("replyContent", content);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<NewPersonalInfoBean> observable = HttpManager.get().localBaseUrl(Constant.dynamicUrl)
                .getApiService(MineServiceApi.class)
                .replyFriendCircle(requestBody);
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
            public void onFailure(int state, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void commend(Commend com) {

    }

    private void startVideoOrPauseLogical(final int position) {
        try {
            mIjkVideoView = new IjkVideoView(getActivity());
            config = new PlayerConfig.Builder()
                    .setLooping()
                    .build();
            mIjkVideoView.setPlayerConfig(config);
            FrameLayout fl_view = personalInfoAdapter.getMapFrameLayout().get(position);
            ViewParent parent = mIjkVideoView.getParent();
            if (parent != null && parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(mIjkVideoView);
            }
            fl_view.addView(mIjkVideoView);
            proxyUrl = APP.getProxy(getActivity()).getProxyUrl(workList.get(position).getVideoUrl());
            mIjkVideoView.setUrl(proxyUrl);
            mIjkVideoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String result) {
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Message 10 is the one release signal, sent by onPause, onLoadMore, onRefresh and the
        // row-detach listener. Because it is queued, the release runs after work already posted to
        // the handler.
        if (msg.what == 10) {
            if (mIjkVideoView != null) {
                mIjkVideoView.release();
                mIjkVideoView = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page sends message 10, so no video keeps playing in the background.
        getHandler().sendEmptyMessage(10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same lock as newInstance. A newer cached instance is not cleared when an older one is
        // destroyed.
        synchronized (PersonalFragment.class) {
            if (instance == this) {
                instance = null;
            }
        }
        if (personalInfoAdapter != null) {
            // The adapter's cached views are dropped and the player is released, so nothing keeps
            // a destroyed view alive.
            personalInfoAdapter.mapCleanAll();
        }
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
            mIjkVideoView = null;
        }
    }

    /**
     * These callbacks of the implemented interfaces take no action on this page.
     */
    @Override
    public void thumbOrCancel(StatusBean statusBean) {
    }

    @Override
    public void queryActorTypes(DataDictionaryResult dataDictionaryResult) {
    }

    @Override
    public void queryRecomAdtor(ArtistRecommendResult artistRecommendResult) {
    }

    @Override
    public void getActiveList(MyPublishActiveResultBean myPublishActive) {
    }

    @Override
    public void modifyResult(StatusBean result) {
    }

    @Override
    public void writeResult(String result) {
    }

    private void isMobile() {//判断网络状态
        try {
            // Without an active network it returns and leaves isFirstStart set. On mobile data it
            // shows the toast once and clears the flag. Any other connection leaves the flag, so
            // the check runs again at the next start.
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null) {
                return;
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_php_no_wife_zy));
                isFirstStart = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data, whatever the request or result code, reloads page 1 of the
        // list.
        if (data != null) {
            page = 1;
            getReleaseInfo();
        }
    }

    private int getPic(int levelIndex) {
        // Indices 0 and 1 share the first badge, and 2 to 20 each have their own. Any value
        // outside 0 to 20, negatives included, falls through to the last badge.
        switch (levelIndex) {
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
        }
        return R.mipmap.icon_liv_491_500;
    }


}
