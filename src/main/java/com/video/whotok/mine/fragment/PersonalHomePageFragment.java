/*
 * Shows another user's profile: header, avatar, fan, follow and like counts, actor-type labels, a
 * follow toggle and a tabbed content pager, all filled in by async callbacks. On start, initView
 * reads the target user and activity from the host activity's intent, asks for the follow state,
 * and loads the artist-category dictionary. Only a successful category load calls getUserInfo, so
 * actor-type codes can be turned into names before setPersonalInfo shows them. The follow,
 * unfollow, invite and chat actions send requests through presenters, and results come back
 * through the view-interface callbacks below. Pull-to-refresh and load-more are passed on over
 * EventBus.
 */
package com.video.whotok.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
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
import com.video.whotok.mine.http.MineServiceApi;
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
import com.video.whotok.mine.present.ipresenter.IPersonalIfoPresenter;
import com.video.whotok.mine.present.ipresenter.InviteActorView;
import com.video.whotok.mine.view.iview.IGetPersonalIfoVIew;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.TabLayoutHomeUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.fragment.FireVideoFragment;
import com.video.whotok.video.impl.MyScrollView;
import com.video.whotok.view.SlidingTabLayout;
import com.video.whotok.widget.NewViewPager;
import com.video.whotok.wxapi.MessageEvent;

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
import org.json.JSONObject;

/**
 * 个人主页
 */

public class PersonalHomePageFragment extends BaseFragment implements IGetPersonalIfoVIew, FollowView, CategoryView, OnLoadMoreListener, OnRefreshListener, InviteActorView {
    private String TAG = "PersonalHomePage";
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tab_layout_personal)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NewViewPager viewPager;
    @BindView(R.id.iv_change_bg)
    ImageView iv_change_bg;
    

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.head_noble_iv)
    ImageView imgNoble;

    /**
     * Activity id from the "id" intent extra; it is sent as "activityIds" when this user is
     * invited, and updatePersonInfo overwrites it with its second argument.
     */
    private String id;

    private String[] artist;

    /**
     * Dictionary entries filled by success(); actorArray2ArrayHZ uses them to turn the profile's
     * actor-type codes into display text.
     */
    private List<SysDictBean> category;

    
    /**
     * Sends the invite request; its result comes back through InviteActor().
     */
    private InviteActorImpl inviteActor;


    @BindView(R.id.ll_private_active)
    LinearLayout ll_private_active;
    @BindView(R.id.tv_actor_type1)
    TextView mTvOne;
    @BindView(R.id.tv_actor_type2)
    TextView mTvTwo;
    @BindView(R.id.tv_actor_type3)
    TextView mTvThree;
    @BindView(R.id.img_guanzhu)
    ImageView imgGuanZhu;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_sex)
    ImageView mIvSex;


    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_fans)
    TextView tvFans;

    @BindView(R.id.gxqm)
    TextView gxqm;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_thumb)
    TextView tvThumb;

    @BindView(R.id.invite_my_active)
    TextView invitemyactive;
    private IPersonalIfoPresenter mIfoPresenter;
    private UserInfo userBean;
    /**
     * Profile owner's id. It comes from the "user_id" extra, or from the logged-in account when
     * that extra is absent, and it is the target of the follow, unfollow, profile and chat
     * requests.
     */
    private String userId;
    private TabLayoutHomeUtil tabLayoutUtil;
    private String[] tabs;
    private Intent intent;
    /**
     * 1 when the current user already follows this profile, per isFocus(); it stays 0 until that
     * reply arrives, so a click before then sends a follow.
     */
    private int isAttention;
    /**
     * Non-empty when the host intent has a "from" extra; this shows the invite button instead of
     * the "my activities" entry.
     */
    private String from;
    @BindView(R.id.iv_head_icon)
    CircleImageView ivHeadIcon;
    private FollowPresentImpl followPresent;
    /**
     * One map reused by every getFollowState call; its two keys are overwritten each time rather
     * than built fresh.
     */
    private Map<String, Object> map;
    /**
     * Supplied by the host through setmHandler; the back button only sends message 10 to it, and
     * does nothing while it is null.
     */
    private Handler mHandler;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;    //自定义滚动条
    private List<Fragment> fragments;
    @BindView(R.id.rel_view)
    RelativeLayout rel_view;
    /**
     * A single event object reused for both refresh and load-more; each post changes its type and
     * layout before sending it.
     */
    private MessageEvent messageEvent = new MessageEvent();    //通知碎片
    /**
     * Last known avatar URL; an empty value keeps the avatar click from opening the full-size
     * viewer.
     */
    private String photo = "";
    /**
     * Time in milliseconds of the last follow click that disabled the button, compared against
     * MIN_CLICK_DELAY_TIME.
     */
    private long lastClickTime = 0;
    public final static int MIN_CLICK_DELAY_TIME = 4000;
    /**
     * Raw "user_id" extra without the account fallback; follow-change events are posted only when
     * it is non-empty.
     */
    private String UserId;
    @BindView(R.id.Invitations)
    TextView Invitations;

    public void setmHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    /**
     * The three actor-label views, in display order, filled by AccountUtils.setActorType.
     */
    private TextView[] mTextViews;

    /**
     * Starts non-empty so the first updatePersonInfo call goes to the comparison branch and
     * reloads unless the id equals this text.
     */
    private String lastUserId = "默认上次ID";

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_personal_home_page;

    }

    /**
     * Switches the page to another user: the first argument becomes the userId field and the
     * second the id field, then follow state, categories (and so the profile) and the tab
     * fragments reload. Calling it twice with "A" loads once; the second call returns early.
     */
    public void updatePersonInfo(String id, String userId) {
        try {
            if(!TextUtils.isEmpty(lastUserId)) {
                if (lastUserId.equals(id)) {
                    return;
                } else {
                    // Remember this id so that a repeat call with the same value is skipped.
                    lastUserId = id;
                    this.userId = id;
                    this.id = userId;
                    getFollowState();
                    getArtistCategory();    //获取头衔
                    //刷新相应的布局
                    if (tabLayoutUtil != null) {
                        tabLayoutUtil.updateTabLayoutFragment(id);
                    }
                }
            }else if(!TextUtils.isEmpty(id)){
                    // Reached only after lastUserId was set to an empty or null id; an empty id
                    // here does nothing.
                    this.userId = id;
                    this.id = userId;
                    getFollowState();
                    getArtistCategory();    //获取头衔
                    //刷新相应的布局
                    if (tabLayoutUtil != null) {
                        tabLayoutUtil.updateTabLayoutFragment(id);
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // Tab titles for the pager come from a string-array resource.
        tabs = APP.getContext().getResources().getStringArray(R.array.str_spa_array_gr);
        // The array order decides which label view gets each actor-type name.
        mTextViews = new TextView[]{mTvOne, mTvTwo, mTvThree};
        inviteActor=new InviteActorImpl(this);
        mIfoPresenter = new PersonalInfoPresenterImpl(this);
        followPresent = new FollowPresentImpl(this);
        map = new HashMap<>();
        category = new ArrayList<>();

        from = getActivity().getIntent().getStringExtra("from");  //从哪里跳转
        userId = getActivity().getIntent().getStringExtra("user_id");   //获取评论者id
        // showType 1 hides the private-message entry.
        if (getActivity().getIntent().getIntExtra("showType", 0) == 1) {
            ll_private_active.setVisibility(View.GONE);
        }
        id = getActivity().getIntent().getStringExtra("id"); //获取活动id

        UserId = getActivity().getIntent().getStringExtra("user_id");   //获取评论者id
        // Both requests start before the fallback below, so they use the raw intent value of
        // userId.
        getFollowState();
        getArtistCategory();    //获取头衔


        // Invite click: sends the activity id, the profile owner, and the current user as the
        // activity's owner.
        Invitations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes its own listener first, so each view instance sends the invite at most
                // once, whatever the reply.
                Invitations.setOnClickListener(null);
                Map<String, Object> map = new HashMap<>();
                map.put("activityIds",id);
                map.put("userId",userId);
                map.put("activityUserId", AccountUtils.getUerId());
                inviteActor.Invitations(RequestUtil.getRequestData(map),getActivity());
            }
        });

        // Opened with a "from" extra: show the invite button and hide "my activities".
        if (!TextUtils.isEmpty(from)) {
            Invitations.setVisibility(View.VISIBLE);
            invitemyactive.setVisibility(View.GONE);
        }


        if (userId != null) {
            Log.i("userId", userId);
        } else {
            // No "user_id" extra means the page shows the logged-in user's own profile.
            userId = AccountUtils.getUerId();
        }
        // Builds the tabs for this user; 30 and the fields passed here are handed on as they are.
        tabLayoutUtil = new TabLayoutHomeUtil(getActivity(), userId, fragments, 30, tabLayout, viewPager, tabs, getActivity().getSupportFragmentManager());

        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() { //自定义滚动条
            @Override
            public void onScroll(int scrollY) {
                // Any downward scroll gives the title bar the header color; back at the top it
                // turns transparent again.
                if (scrollY > 0) {
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.header));
                } else {
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.alpha));
                }
            }
        });

        ivHeadIcon.setOnClickListener(new View.OnClickListener() {  //点击头像查看大图
            @Override
            public void onClick(View v) {
                // Opens the large-image viewer only after a profile reply has set a photo URL.
                if (!TextUtils.isEmpty(photo)) {
                    Intent intent = new Intent(getActivity(), HeadImgActivity.class);
                    intent.putExtra("photo", photo);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected void initListener() {
        // This fragment handles both gestures itself and forwards them as EventBus messages.
        refreshLayout.setOnRefreshListener(this); //刷新
        refreshLayout.setOnLoadMoreListener(this); //加载更多
    }


    

    /**
     * Asks whether the current user follows userId; the answer arrives in isFocus().
     */
    private void getFollowState() {    //获取被关注状态
        map.put("myUserId", AccountUtils.getUerId());
        map.put("attentionerId", userId);
        followPresent.isFocus(RequestUtil.getRequestData(map));
    }

    /**
     * Requests the artist-category dictionary; a new presenter is made on each call, and success()
     * gets the reply.
     */
    private void getArtistCategory() {  //获取头衔
        Map<String, Object> map = new HashMap<>();
        map.put("type", Constant.ARTIST_CATEGORY);
        CategoryPresentImpl categoryPresent = new CategoryPresentImpl(this);
        // Wraps the type filter with the default paging values before it is sent as a JSON body.
        Map<String, Object> requestData = RequestUtil.getRequestData(map, Constant.defPage);
        categoryPresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData)));
    }

    /**
     * Click router for follow, "my activities", back and private message; the first three check
     * for login through an empty current-user id.
     */
    @OnClick({R.id.img_guanzhu, R.id.invite_my_active, R.id.iv_back, R.id.ll_private_active})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_guanzhu:      //关注
                if (!AccountUtils.getUerId().equals("")) {
                    // With no profile loaded yet, a follow click is ignored silently.
                    if (userBean != null) {     //查找不到这个人页面为空
                        // The profile loaded without an id: show a "no info, can't follow" toast.
                        if (userBean.getId() != null) {
                            try {
                                // Following yourself is refused with a toast.
                                if (AccountUtils.getUerId().equals(userBean.getId())) { //不能关注自己
                                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                                } else {
                                    // The time check only decides whether the button is disabled
                                    // and lastClickTime moves on; the follow or unfollow request
                                    // below is sent in both cases.
                                    long currentTime = Calendar.getInstance().getTimeInMillis();     //点击太快都会导致重复提交
                                    // Example: lastClickTime 0, click at 10000 ms, and 10000 − 0 >
                                    // 4000, so the button is disabled until insertFollow or
                                    // cancelFollow enables it again.
                                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                        lastClickTime = currentTime;
                                        imgGuanZhu.setEnabled(false);
                                    }

                                    // The request is picked from the last isFocus reply: 0 sends a
                                    // follow, any other value an unfollow.
                                    if (isAttention == 0) { //未关注
                                        follow();

                                    } else {        //取消关注
                                        cancel();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            MyToast.show(getActivity(), APP.getContext().getString(R.string.str_vpa_no_info_not_gz));
                        }
                    }
                } else {
                    LoginUtils.showLogin(getActivity());
                }
                break;
            case R.id.invite_my_active:     //我的活动
                // Opens the activity list for inviting this profile's owner, passing the owner's
                // id.
                if (!AccountUtils.getUerId().equals("")) {
                    intent = new Intent(getActivity(), InviteActiveActivity.class);
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                } else {
                    LoginUtils.showLogin(getActivity());
                }
                break;
            case R.id.ll_private_active:    //发私信
                if (!AccountUtils.getUerId().equals("")) {
                    if (userBean != null) {
                        // Sets the "isGroup" flag to 1 before starting a one-to-one chat with the
                        // loaded user's id and nickname.
                        SpUtils.put(getActivity(), "isGroup", "mark", 1);

                        ChatActivity.startC2CChat(getActivity(), userBean.getId(), userBean.getNickname());
                    }
                } else {
                    LoginUtils.showLogin(getActivity());
                }
                break;
            // The host decides what message 10 means; without a handler the back button does
            // nothing.
            case R.id.iv_back:      //返回
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(10);
                }
                break;
        }
    }

    /**
     * Unfollow request: the current user is firstRelatePerson and the profile owner is
     * relatedPerson; the reply goes to cancelFollow().
     */
    private void cancel() {//取消关注
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", userId);
        followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }

    /**
     * Follow request with the same two fields as cancel(); the reply goes to insertFollow().
     */
    private void follow() { //关注
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", userId);
        followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }


    /**
     * Presenter callback that fills the header like setPersonalInfo, without the sex icon,
     * background, signature or back-end call; status "204" means no such profile.
     */
    @Override
    public void getPersonalInfo(UserInfoResult userInfo) {  //获取用户信息
        Log.i("userInfo", userInfo.toString());
        try {
            if (userInfo.getStatus().equals("204")) {
                MyToast.show(getActivity(), APP.getContext().getString(R.string.str_vpa_not_my_info));
                return;
            }
            userBean = userInfo.getUser();
            if (userBean.getPhoto() != null) {     //头像
                GlideUtil.setUserImgUrl(getActivity(), userBean.getPhoto(), ivHeadIcon);
                photo = userBean.getPhoto();
            }

            tvFans.setText(String.valueOf(userBean.getNumberFans()));//粉丝
            tvFollow.setText(String.valueOf(userBean.getAttention()));//关注
            tvThumb.setText(String.valueOf(userBean.getLikeNum()));  //点赞
            tvName.setText(userBean.getNickname());//昵称
            tvId.setText(APP.getContext().getString(R.string.str_mft_user_id) + userBean.getUserNo());//设置uid
            // Actor types come as comma-separated codes, for example "2,5". Each is looked up in
            // category and the names go to the label views, so without loaded categories the codes
            // cannot resolve.
            String actorType = userBean.getActorType(); //个人标签....
            if(actorType!=null){
                String array[] = AccountUtils.string2Array(actorType, ",");
                String[] str = AccountUtils.actorArray2ArrayHZ(array, category);
                AccountUtils.setActorType(mTextViews, str);     //个人标签....
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置性别
     *
     * @param sex
     */
    private void setSex(String sex) {
        //设置性别
        mIvSex.setVisibility(View.VISIBLE);
        // Only the value "1" shows the first sex icon; any other value shows the second.
        if (StringUtils.equals(sex, "1")) {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.nan, mIvSex);
        } else {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.nv, mIvSex);
        }
    }

    /**
     * Follow-state reply, a JSON string with an integer "isAttention"; bad JSON is only logged and
     * leaves the old state.
     */
    @Override
    public void isFocus(String isFocus) {   //获取关注
        Log.i(TAG, isFocus);
        try {
            JSONObject object = new JSONObject(isFocus);
            isAttention = object.getInt("isAttention");
            // The icon follows the reply: followed for 1, unfollowed otherwise.
            if (isAttention == 1) {
                imgGuanZhu.setImageResource(R.mipmap.yiguanzhu);
            } else {
                imgGuanZhu.setImageResource(R.mipmap.guanzhu);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getActiveList(MyPublishActiveResultBean myPublishActiveResultBean) {

    }

    /**
     * Unfollow reply. The button is enabled again whatever the outcome, since the click handler
     * may have disabled it.
     */
    @Override
    public void cancelFollow(StatusBean statusBean) {   //取消关注
        if (imgGuanZhu != null) {
            imgGuanZhu.setEnabled(true);
        }
        // On success the fan count drops locally by one, for example from 12 to 11, without a new
        // profile fetch.
        if (statusBean.getStatus().equals("200")) {
            if (userBean != null) {
                userBean.setNumberFans(userBean.getNumberFans() - 1);
                userBean.setRelate(false);
                tvFans.setText(String.valueOf(userBean.getNumberFans()));
            }
            imgGuanZhu.setImageResource(R.mipmap.guanzhu);
            // The follow state is fetched again so isAttention matches the server for the next
            // click.
            getFollowState();

            // Sticky post so that a video screen created later still gets the unfollow for this
            // user.
            if (!TextUtils.isEmpty(UserId)) {
                EventBus.getDefault().postSticky(new FireVideoFragment.UpdateFllowMessageEvent(UserId, false));
            }
        } else {
            MyToast.show(getActivity(), APP.getContext().getString(R.string.str_fay_cancel_fail));  //取消关注失败
        }
    }

    /**
     * Follow reply; same flow as cancelFollow with the count raised by one and the followed icon.
     */
    @Override
    public void insertFollow(StatusBean statusBean) {   //关注
        if (imgGuanZhu != null) {
            imgGuanZhu.setEnabled(true);
        }
        if (statusBean.getStatus().equals("200")) {
            imgGuanZhu.setImageResource(R.mipmap.yiguanzhu);
            if (userBean != null) {
                userBean.setNumberFans(userBean.getNumberFans() + 1);
                userBean.setRelate(true);
                tvFans.setText(String.valueOf(userBean.getNumberFans()));
            }
            // Fetches the state again; until it returns, isAttention still holds the value from
            // before the click.
            getFollowState();
            if (!TextUtils.isEmpty(UserId)) {
                EventBus.getDefault().postSticky(new FireVideoFragment.UpdateFllowMessageEvent(UserId, true));
            }
        } else {
            MyToast.show(getActivity(), APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    /**
     * Category reply. Only state "200" with a dictionary goes on; any other state never loads the
     * profile.
     */
    @Override
    public void success(CategoryBean categoryBean) {    //头衔
        if (categoryBean != null) {
            switch (categoryBean.getState()) {// 200成功
                case "200":
                    if (categoryBean.getSysDict() != null) {
                        // Appended to the list already there; category is not cleared before new
                        // entries are added.
                        category.addAll(categoryBean.getSysDict());
                        // The profile is fetched only now, so its actor codes can be turned into
                        // names.
                        getUserInfo(userId);
                    }
                    break;
            }
        }

    }

    /**
     * Shared error callback from the presenters; it shows the message as it is.
     */
    @Override
    public void error(String msg) {
        MyToast.show(getActivity(), msg);
    }


    /**
     * Load-more is sent as type 2 with the layout, so whatever receives it can end the animation.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) { //上拉加载
        messageEvent.setType(2);
        messageEvent.setRefreshLayout(refreshlayout);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Pull-to-refresh is sent the same way as type 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) { //下拉刷新
        messageEvent.setType(1);
        messageEvent.setRefreshLayout(refreshlayout);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void queryRecomAdtor(ArtistRecommendResult result) {

    }

    @Override
    public void queryActorTypes(DataDictionaryResult result) {

    }

    /**
     * Invite reply: "200" means sent and "280" already invited; any other status shows nothing,
     * and the button stays without a listener.
     */
    @Override
    public void InviteActor(InviteActor result) {
        switch (result.getStatus()) {
            case "200"://邀请成功
                ToastUtils.showShort(APP.getContext().getString(R.string.str_php_invite_success));
                break;
            case "280"://已邀请过
                ToastUtils.showShort(APP.getContext().getString(R.string.str_php_yr_already_invite));
                break;
        }
    }

    @Override
    public void fail(String result) {

    }

    /**
     * Fetches the profile straight from the back end and not through mIfoPresenter; the -1 page
     * argument goes to getRequestData with the id and the viewer's id.
     */
    private void getUserInfo(final String userId) {  //获取个人信息
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("opUserId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map, -1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        // Posts the JSON body to getPersonalInfo of MineServiceApi at Constant.baseUrl.
        Observable<UserInfoResult> personalInfo = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getPersonalInfo(body);
        HttpManager.get().subscriber(personalInfo, new SimpleObserver<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult userInfo) {
                // Stops any refresh or load-more animation before the status is checked; the view
                // may already be unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Only "200" updates the page; "204" (no such user) is dropped here without the
                // toast setPersonalInfo would show.
                switch (userInfo.getStatus()) {
                    case "200":
                        userBean = userInfo.getUser();
                        setPersonalInfo(userInfo);
                        break;
                    case "204":

                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });
    }


    /**
     * Fills every header field from a profile reply; any exception, for example a null user, is
     * logged and stops the fill partway.
     */
    public void setPersonalInfo(UserInfoResult userInfo) {
        Log.i("userInfo", userInfo.toString());
        try {
            if (userInfo.getStatus().equals("204")) {
                MyToast.show(getActivity(), APP.getContext().getString(R.string.str_vpa_not_my_info));
                return;
            }
            userBean = userInfo.getUser();

            // Only a non-empty sex value shows the sex icon; otherwise it stays as the layout left
            // it.
            if (!StringUtils.isEmpty(String.valueOf(userBean.getSex()))) {
                //设置性别图标
                setSex(String.valueOf(userBean.getSex()));
            }
            if (userBean.getPhoto() != null) {     //头像
                GlideUtil.setUserImgUrl(getActivity(), userBean.getPhoto(), ivHeadIcon);
                photo = userBean.getPhoto();
            }

            // attribute2 holds the page background image URL, applied only when non-empty.
            if (!StringUtils.isEmpty(userBean.getAttribute2())) {
                GlideUtil.setImgUrl(mContext, userBean.getAttribute2(), iv_change_bg);
            }

            // The signature line always starts with its label; with no hobby label it ends in
            // "...".
            if (!StringUtils.isEmpty(userBean.getHobbyLabel())) {
                gxqm.setText(APP.getContext().getString(R.string.str_phf_sign) + userBean.getHobbyLabel());
            } else {
                gxqm.setText(APP.getContext().getString(R.string.str_phf_sign) + "...");
            }


            tvFans.setText(String.valueOf(userBean.getNumberFans()));//粉丝
            tvFollow.setText(String.valueOf(userBean.getAttention()));//关注
            tvThumb.setText(String.valueOf(userBean.getLikeNum()));  //点赞
            tvName.setText(userBean.getNickname());//昵称
            tvId.setText(APP.getContext().getString(R.string.str_mft_user_id) + userBean.getUserNo());//设置uid


            // Same code-to-name lookup as getPersonalInfo, so it relies on the categories loaded
            // before getUserInfo ran.
            String actorType = userBean.getActorType(); //个人标签....
            if(actorType!=null){
                String array[] = AccountUtils.string2Array(actorType, ",");
                String[] str = AccountUtils.actorArray2ArrayHZ(array, category);
                AccountUtils.setActorType(mTextViews, str);     //个人标签....
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
