/*
 * Shows a paged feed of videos from followed users in a vertical RecyclerView and plays one of
 * them inline at a time. getAttentionDataHttp fetches each page, appends it to mList (the same
 * list the adapter draws), stores it in AttentionDetailDao and caches each video's comment by id
 * in mapComment. The adapter exposes per-position maps of thumbnail layouts, state icons and video
 * containers; startVideoState and startVideoLogical use them to move the single IjkVideoView into
 * the tapped row. Handler message 10 releases the player and message 11 runs the network check.
 * When the detail screen returns, the list is rebuilt from the DAO and the cached comments are put
 * back onto the rows.
 */
package com.video.whotok.video.fragment;

import android.annotation.SuppressLint;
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

import butterknife.BindView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.db.dao.AttentionDetailDao;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.Content;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.AttentionDetailActivity;
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.adapter.AttentionAdapter;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.VideoPositionObj;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.impl.ThumbPresentImpl;
import com.video.whotok.video.present.CommendView;
import com.video.whotok.video.present.ThumbView;
import com.video.whotok.view.CommendDialog1;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's item-click listener and as the refresh and load-more listener of the
 * refresh layout, so every list gesture ends up in one of this class's methods.
 */
public class AttentionFragment extends BaseFragment implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * newInstance keeps a single static instance, so the same fragment object is handed back on
     * every call until that fragment is destroyed.
     */
    @SuppressLint("StaticFieldLeak")
    private static AttentionFragment instance;
    /**
     * Stays at the last started position after the player is released, so a later tap on that same
     * row takes the toggle branch, finds no player and starts it again.
     */
    private int currentStartPos = -1;//当前点击的项，如果！=-1，那么之前的项就重置
    /**
     * Decides only whether a successful response replaces the list (1) or is appended to it; the
     * request itself pages by the last video id, not by this number.
     */
    private int page = 1;
    /**
     * Shared by reference with the adapter, so an index into it is the same position that every
     * adapter callback and adapter map uses.
     */
    private List<HotVideo.DataBean> mList;
    private AttentionAdapter adapter;
    @BindView(R.id.rv_fa_recyclerView)
    RecyclerView mRecyclerView;
    /**
     * At most one player exists at a time: each start releases the previous one, and message 10,
     * onDestroy and resetAllState release it and set this to null.
     */
    public IjkVideoView mIjkVideoView;
    private PlayerConfig config;
    /**
     * While true, every start sends message 11 to check the network; isMobile sets it to false
     * only on a mobile connection, so the data-usage warning is shown once per fragment.
     */
    private boolean isFirstStart = true;//是否第一次进来
    /**
     * Cleared only after a load has been started while logged in, so a logged-out first view
     * retries the load on the next time the page becomes visible.
     */
    private boolean isFirstHttp = true;
    @BindView(R.id.srl_fa_layout)
    SmartRefreshLayout refreshLayout;
    private ConnectivityManager connectivityManager;
    private String proxyUrl;
    /**
     * onResume clears this flag, so a follow-state event is only applied if it arrives before this
     * fragment resumes from the profile page.
     */
    private boolean isIntentHomePage;//判断 点击用户头像了没？
    /**
     * Row whose author's profile was opened; onEventMainThread uses that author's id to update
     * every row by the same user.
     */
    private int guanZhuPosition = 0;
    private CommendDialog1 commendDialog;
    /**
     * While true, the child attach and detach listeners return early, so rebinding rows after a
     * comment neither resets their visuals nor stops the playing video; it is cleared after 1000
     * ms, by message 10, by onStop and by each new tap.
     */
    private boolean isDianZanNotify = false;//是否需要刷新 列表
    @BindView(R.id.ll_fa_layoutEmpty)
    LinearLayout emptyView;

    /**
     * 按视频id缓存的评论数据
     */
    private Map<String, HotVideo.DataBean.VideoCommentBean> mapComment = new HashMap<>();


    /**
     * Synchronized on the class, the same lock onDestroy uses to clear the field, so creation and
     * clearing cannot interleave.
     */
    public static synchronized AttentionFragment newInstance() {
        if (instance == null) {
            instance = new AttentionFragment();
        }
        return instance;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // The adapter receives mList itself, not a copy, which is why later code only mutates
        // mList and then calls notifyDataSetChanged.
        adapter = new AttentionAdapter(getActivity(), mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        connectivityManager = (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
        // Guarded because initView can run again for a new view while the object is still
        // registered; onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first time the page becomes visible with a logged-in user it shows the refresh
        // animation and loads from the start of the feed (empty id); whenever it is hidden,
        // message 10 stops and releases the video.
        if (isVisibleToUser) {
            if (isFirstHttp) {
                if (LoginUtils.isLogin()) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    getAttentionDataHttp("");
                    isFirstHttp = false;
                }
            }
        } else {//隐藏;
            getHandler().sendEmptyMessage(10);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the global first-login flag only once the user is actually logged in, then
        // reloads the feed from the start.
        if (Content.isLoginFirst) {
            if (LoginUtils.isLogin()) {
                refreshLayout.autoRefresh();
                Content.isLoginFirst = false;
                getAttentionDataHttp("");
            }
        }
        isIntentHomePage = false;
    }

    /**
     * 控制视频播放，实现逻辑和UI 分开
     */
    private void startVideoLogical(final int kPos) {
        try {
            if (mIjkVideoView != null) {
                mIjkVideoView.release();
                mIjkVideoView = null;
            }
            mIjkVideoView = new IjkVideoView(getActivity());
            config = new PlayerConfig.Builder()
                    .setLooping()//设置循环播放
                    .build();
            mIjkVideoView.setPlayerConfig(config);
            String videoWidth = mList.get(kPos).getVideoWidth();
            String videoHeight = mList.get(kPos).getVideoHeight();
            if (Float.parseFloat(videoWidth) < Float.parseFloat(videoHeight)) {
                mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
            } else {
                mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
            }

            // When the player invokes this callback, the thumbnail layout of the row it was
            // started for is hidden.
            mIjkVideoView.setCloseViewInterface(() -> {
                Map<Integer, RelativeLayout> map = adapter.getmThumbView();
                if (map.get(kPos) != null) {
                    map.get(kPos).setVisibility(View.GONE);
                }
            });

            // The view changes are posted to the handler so they run after the current call
            // returns. The player is detached from any earlier FrameLayout first, because a View
            // with a parent cannot be added again.
            getHandler().post(() -> {

                Map<Integer, RelativeLayout> map = adapter.getmThumbView();
                if (map.get(kPos) != null) {
                    map.get(kPos).setVisibility(View.VISIBLE);
                }
                //点击后才开始播放视频
                FrameLayout frameLayout = adapter.getMapFrameLayout().get(kPos);
                ViewParent parent = mIjkVideoView.getParent();
                if (parent != null && parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(mIjkVideoView);
                }
                frameLayout.addView(mIjkVideoView);
                // The video URL is passed through the app-wide proxy obtained from APP, and the
                // rewritten URL is what the player opens.
                proxyUrl = APP.getProxy(getActivity()).getProxyUrl(mList.get(kPos).getVideoUrl());
                mIjkVideoView.setUrl(proxyUrl);
                mIjkVideoView.start();
            });

            // Only while isFirstStart holds; after a mobile-network warning has been shown once,
            // starts no longer check the connection.
            if (isFirstStart) {
                getHandler().sendEmptyMessage(11);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频开启，缩略图隐藏，播放按钮状态 等
     */
    private void startVideoState(final int kPos) {
        try {
            getHandler().post(() -> {
                Map<Integer, ImageView> mapImageView = adapter.getMapImageView();
                Map<Integer, RelativeLayout> map = adapter.getmThumbView();
                //播放前先重置上一次点击的Item项
                if (currentStartPos != -1) {
                    if (map.get(currentStartPos) != null) {
                        map.get(currentStartPos).setVisibility(View.VISIBLE);
                    }
                    if (mapImageView.get(currentStartPos) != null) {
                        mapImageView.get(currentStartPos).setVisibility(View.VISIBLE);
                        mapImageView.get(currentStartPos).setSelected(false);
                    }
                }
                if (mapImageView.get(kPos) != null) {
                    mapImageView.get(kPos).setSelected(true);
                }
                currentStartPos = kPos;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the player and restores the last started row's thumbnail and icon without changing
     * currentStartPos; it is called before the detail screen opens so that no video keeps playing
     * behind it.
     */
    private void resetAllState() {
        try {
            getHandler().post(() -> {
                Map<Integer, ImageView> mapImageView = adapter.getMapImageView();
                Map<Integer, RelativeLayout> map = adapter.getmThumbView();
                if (map.get(currentStartPos) != null) {
                    map.get(currentStartPos).setVisibility(View.VISIBLE);
                }
                if (mIjkVideoView != null) {
                    mIjkVideoView.release();
                    mIjkVideoView = null;
                }
                if (mapImageView.get(currentStartPos) != null) {
                    mapImageView.get(currentStartPos).setVisibility(View.VISIBLE);
                    mapImageView.get(currentStartPos).setSelected(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Every per-row action from the adapter goes through this object, and each uses the
        // position to index mList.
        adapter.setStartVideoInterface(new AttentionAdapter.StartVideoInterface() {
            @Override
            public void startVideoOrPause(final int position) {
                // Cleared first so that rows detached by this tap are handled normally by the
                // detach listener.
                isDianZanNotify = false;
                // A different row gets a full restart; the same row toggles pause and resume and
                // flips its icon's selected state to match.
                if (currentStartPos != position) {
                    /**
                     * 视频开启，缩略图隐藏，播放按钮状态 等
                     */
                    startVideoState(position);

                    /**
                     * 控制视频播放，实现逻辑和UI 分开
                     */
                    startVideoLogical(position);

                } else {

                    if (mIjkVideoView != null) {
                        Map<Integer, ImageView> mapImageView = adapter.getMapImageView();
                        if (mIjkVideoView.isPlaying()) {
                            mIjkVideoView.pause();
                            getHandler().post(() -> {
                                if (mapImageView.get(position) != null) {
                                    mapImageView.get(position).setSelected(false);
                                }
                            });
                        } else {
                            mIjkVideoView.resume();
                            getHandler().post(() -> {
                                if (mapImageView.get(position) != null) {
                                    mapImageView.get(position).setSelected(true);
                                }
                            });
                        }
                    } else {
                        /**视频开启，缩略图隐藏，播放按钮状态 等*/
                        startVideoState(position);
                        /**控制视频播放，实现逻辑和UI 分开*/
                        startVideoLogical(position);
                    }

                }
            }

            @Override
            public void dianZan(int position) {
                Map<String, Object> map = new HashMap<>();
                map.put("videoId", mList.get(position).getId());
                map.put("userId", AccountUtils.getUerId());
                map.put("classify_id", "");
                map.put("district_no", "");
                map.put("videoType", "1");
                map.put("haveVideo", mList.get(position).getUserId());

                ThumbPresentImpl thumbPresentImpl = new ThumbPresentImpl(new ThumbView() {
                    @Override
                    public void thumb(String jsonStr) {

                    }

                    @Override
                    public void onError(String e) {

                    }
                });
                thumbPresentImpl.loadData(RequestUtil.getRequestData(map));
            }

            @Override
            public void attentionVideoJuBao(int videoPosition) {
                // Opens the report screen only when a user id is stored; otherwise the login
                // screen is shown.
                if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ReportActivity.class);
                    intent.putExtra(ReportActivity.VIDEOID, mList.get(videoPosition).getId());
                    getActivity().startActivity(intent);
                } else {
                    /**跳转至登录页面*/
                    LoginUtils.showLogin(getActivity());
                }
            }

            @Override
            public void commentContent(int position) {
                if (commendDialog != null) {
                    if (commendDialog.isPlaying()) {
                        return;
                    }
                }


                // One map is built per dialog and reused for every send from it; only
                // commentContent is overwritten with each new text.
                Map<String, Object> map = new HashMap<>();
                map.put("parentId", mList.get(position).getUserId());//选中观看视频的作者id
                map.put("commentUserId", AccountUtils.getUerId());//评论的id,点击评论的人的 ID
                map.put("commentUserIcon", AccountUtils.getUserPhotoString());//评论的头像,点击评论的人的 头像
                map.put("userNickName", AccountUtils.getUserNickName());//评论的昵称,点击评论的人的 昵称
                map.put("commentContent", "");//评论的内容
                map.put("resourceId", mList.get(position).getId());//点击评论的视频id
                map.put("reCommentUserId", mList.get(position).getUserId());//对谁进行的点击(被评论的视频的 作者的ID)
                map.put("reCommentUserIcon", mList.get(position).getPhoto());//对谁进行的点击(被评论的视频的 作者的头像)
                map.put("reCommentUserNickName", mList.get(position).getNickName());//对谁进行的点击(被评论的视频的 作者的昵称)
                map.put("classify_id", "");
                map.put("district_no", "");
                map.put("videoType", Constant.recommend);

                commendDialog = new CommendDialog1(getActivity(), map, mList.get(position));

                commendDialog.showDialog(true);
                // Called with the text the user sends; it becomes commentContent and is posted to
                // the server.
                commendDialog.setCallBack(data -> {

                    map.put("commentContent", data);// 评论的内容

                    CommendPresentImpl commendPresent = new CommendPresentImpl(new CommendView() {
                        @Override
                        public void writeResult(String jsonStr) {
                            try {
                                JSONObject jsonObj = new JSONObject(jsonStr);
                                String result = jsonObj.getString("status");
                                switch (result) {
                                    case "200":
                                        // On status 200 the count string is incremented (for
                                        // example "12" becomes "13") and the row is written to the
                                        // DAO so the detail screen sees the new count.
                                        int commentNum = Integer.parseInt(mList.get(position).getCommentNum());
                                        mList.get(position).setCommentNum(String.valueOf(commentNum + 1));
                                        try {
                                            AttentionDetailDao.getInstance().insertOrUpdate(mList.get(position));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        commendDialog.setSendSuccessData();
                                        ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_comment_success));
                                        break;
                                    // Status 5003 opens the login screen and shows the server's
                                    // message; any other non-200 status only shows the message.
                                    case "5003":
                                        LoginUtils.showLogin(getActivity());
                                        ToastUtils.showShort(jsonObj.getString("msg"));
                                        break;
                                    default:
                                        ToastUtils.showShort(jsonObj.getString("msg"));
                                        break;
                                }
                                // Whatever the status, the rows are rebound with isDianZanNotify
                                // set, and it is cleared 1000 ms later, so the attach and detach
                                // events caused by this rebind are ignored.
                                isDianZanNotify = true;
                                adapter.notifyDataSetChanged();
                                getHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isDianZanNotify = false;
                                    }
                                }, 1000);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void commend(Commend commend) {
                        }

                        @Override
                        public void thumbOrCancel(StatusBean statusBean) {
                        }

                        @Override
                        public void onError(String e) {
                        }
                    });
                    commendPresent.commendStr(RequestUtil.getRequestData(map));
                });
            }

            @Override
            public void intentOtherHome(int position) {
                guanZhuPosition = position;
                isIntentHomePage = true;
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                intent.putExtra("user_id", mList.get(position).getUserId());
                startActivity(intent);
            }
        });

        // Every row attached to the window has its rl_hai_allView made visible, unless a
        // comment-triggered rebind is in progress.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                try {
                    if (isDianZanNotify) {
                        return;
                    }
                    RelativeLayout rl_allView = (RelativeLayout) view.findViewById(R.id.rl_hai_allView);
                    rl_allView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // When the row currently holding the player (found by comparing its container with the
            // adapter's container for currentStartPos) scrolls off, its icon is reset to "not
            // playing" and message 10 releases the player.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    FrameLayout videoLayout = (FrameLayout) view.findViewById(R.id.fl_hai_videoLayout);
                    if (mIjkVideoView != null && videoLayout == adapter.getMapFrameLayout().get(currentStartPos)) {
                        if (isDianZanNotify) {
                            return;
                        }
                        ImageView videoState = (ImageView) view.findViewById(R.id.iv_hai_videoState);
                        videoState.setVisibility(View.VISIBLE);
                        videoState.setSelected(false);
                        getHandler().sendEmptyMessage(10);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Applies a follow or unfollow result only when this fragment opened the profile: every row
     * whose author matches the tapped row's author gets relate false on cancelGuanZhu and true
     * otherwise, and the whole list is written back to the DAO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoPositionObj obj) {
        try {
            if (isIntentHomePage) {
                isIntentHomePage = false;
                HotVideo.DataBean dataBean = mList.get(guanZhuPosition);
                for (int i = 0; i < mList.size(); i++) {
                    HotVideo.DataBean dataBean1 = mList.get(i);
                    String userID = dataBean.getUserId();
                    if (dataBean1.getUserId().equals(userID)) {
                        if (obj.cancelGuanZhu) {
                            mList.get(i).setRelate(false);
                        } else {
                            mList.get(i).setRelate(true);
                        }
                    }
                }
                try {
                    AttentionDetailDao.getInstance().insertOrUpdateAll(mList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 10 releases the player, restoring the current row's thumbnail and icon only when the
     * player was still playing; message 11 runs the network check. Neither case resets
     * currentStartPos.
     */
    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            case 10:
                isDianZanNotify = false;
                try {
                    if (mIjkVideoView != null) {
                        if (mIjkVideoView.isPlaying()) {
                            Map<Integer, ImageView> mapImageView = adapter.getMapImageView();
                            Map<Integer, RelativeLayout> map = adapter.getmThumbView();
                            //重置当前播放项的状态
                            if (currentStartPos != -1) {
                                if (map.get(currentStartPos) != null) {
                                    map.get(currentStartPos).setVisibility(View.VISIBLE);
                                }
                                if (mapImageView.get(currentStartPos) != null) {
                                    mapImageView.get(currentStartPos).setVisibility(View.VISIBLE);
                                    mapImageView.get(currentStartPos).setSelected(false);
                                }
                            }
                        }
                        mIjkVideoView.release();
                        mIjkVideoView = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                isMobile();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mIjkVideoView != null) {
                mIjkVideoView.release();
                mIjkVideoView = null;
            }
            isDianZanNotify = false;
            mapComment.clear();
            adapter.mapCleanAll();
            synchronized (AttentionFragment.class) {
                if (instance == this) {
                    instance = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemClick(View view, int kPos) {
        resetAllState();
        Intent intent = new Intent();
        intent.setClass(getActivity(), AttentionDetailActivity.class);
        intent.putExtra("currentPos", kPos);
        startActivityForResult(intent, 301);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 302 && data != null) {
            int currentPos = data.getIntExtra("currentPos", 0);
            try {
                List<HotVideo.DataBean> list = AttentionDetailDao.getInstance().queryAllAttentionList();
                int scrollPos = currentPos;
                if (list != null && list.size() > 0) {
                    //选择性的给自己的的 更新用户数据 如 ，点赞数，观看数
                    mList.clear();
                    try {
                        for (int i = 0; i < list.size(); i++) {
                            HotVideo.DataBean.VideoCommentBean obj = mapComment.get(list.get(i).getId());
                            if (obj != null) {
                                list.get(i).setVideoComment(obj);//设置评论数据
                            } else {
                                list.get(i).setVideoComment(null);//设置评论数据
                            }
                            mList.add(list.get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapter.mapCleanAll();
                    adapter.notifyDataSetChanged();
                    getHandler().postDelayed(() -> {
                        //滚动到详情页返回时的位置
                        mRecyclerView.scrollToPosition(scrollPos);
                    }, 50);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getHandler().sendEmptyMessage(10);
        page = 1;
        getAttentionDataHttp("");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        page = page + 1;
        if (mList.size() > 0) {
            getAttentionDataHttp(mList.get(mList.size() - 1).getId());
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 获取关注列表数据
     */
    private void getAttentionDataHttp(String v_Id) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("v_Id", v_Id);

        Map<String, Object> requestMap = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestMap));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.VidoeUrl)
                .getApiService(MineServiceApi.class)
                .relationVideo(requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // The refresh and load-more animations are finished before parsing, so they stop
                // even if the response turns out to be unusable.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    if (!TextUtils.isEmpty(s)) {
                        HotVideo hotVideo = new Gson().fromJson(s, HotVideo.class);
                        if (hotVideo.getStatus() == 200) {
                            if (hotVideo.getData() != null) {
                                // A first-page response clears the comment cache, the list, the
                                // adapter maps and the DAO, so the DAO always holds exactly the
                                // pages loaded since the last reload, in order.
                                if (page == 1) {
                                    mapComment.clear();
                                    mList.clear();
                                    adapter.mapCleanAll();
                                    try {
                                        AttentionDetailDao.getInstance().removeAllData();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    // The DAO receives each page before mList does; the detail
                                    // screen and onActivityResult read the list back from it.
                                    AttentionDetailDao.getInstance().insertOrUpdateAll(hotVideo.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    for (int i = 0; i < hotVideo.getData().size(); i++) {
                                        HotVideo.DataBean dataBean = hotVideo.getData().get(i);
                                        // Only videos that carry a comment are cached; others are
                                        // left out of mapComment.
                                        if (dataBean.getVideoComment() != null) {
                                            mapComment.put(dataBean.getId(), dataBean.getVideoComment());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mList.addAll(hotVideo.getData());

                                adapter.notifyDataSetChanged();
                            }
                        }
                        // A non-200 status or null data leaves the list as it was. The empty view
                        // follows whatever is in the list now, unless the views are already unbound.
                        if (emptyView != null) {
                            emptyView.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorId, String errorMessage) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (emptyView != null) {
                    emptyView.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (emptyView != null) {
                    emptyView.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * 判断网络连接方式，是否为流量,是否联网
     */
    private void isMobile() {
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                ToastUtils.showShort(APP.getContext().getString(R.string.l_meiwangluo));
                return;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                ToastUtils.showShort(APP.getContext().getString(R.string.l_zhuyiliuliang));
                isFirstStart = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets outside code stop playback through the same message-10 path used when the page is
     * hidden.
     */
    public void setStopVideo() {
        getHandler().sendEmptyMessage(10);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            isDianZanNotify = false;
            if (mIjkVideoView != null && mIjkVideoView.isPlaying()) {
                mIjkVideoView.pause();
                getHandler().post(() -> {
                    Map<Integer, ImageView> mapImageView1 = adapter.getMapImageView();
                    if (mapImageView1.get(currentStartPos) != null) {
                        mapImageView1.get(currentStartPos).setVisibility(View.VISIBLE);
                        mapImageView1.get(currentStartPos).setSelected(false);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_attention;
    }


}
