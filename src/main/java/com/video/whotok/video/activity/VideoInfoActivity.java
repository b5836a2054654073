/*
 * Shows one video's detail screen. On start it requests the video's details and the first page of
 * its comments, then fills the header, a one-row list holding the player, and a comment list that
 * pages through refresh and load-more. Presenters answer through the view callbacks this activity
 * implements, and the videoInfo they fill is read by reward, share, like, commenting and the
 * player row, so those actions wait for the details response. Playback runs through the static
 * MediaHelp player and is tracked with indexPostion and isPlaying, which the scroll listener, the
 * play click, the close callback and onActivityResult reset together. Gifts confirmed by the order
 * endpoint, the payment dialog or an event bus message all end in the same surface animation for
 * currentGift.
 */
package com.video.whotok.video.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.animutils.SilkyAnimation;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.http.ApiService;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.adapter.VideoInfoAdapter;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.Video;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.impl.ThumbPresentImpl;
import com.video.whotok.video.impl.VideoInfoPresentImpl;
import com.video.whotok.video.impl.VideoPlaIyImpl;
import com.video.whotok.video.present.CommendView;
import com.video.whotok.video.present.ThumbView;
import com.video.whotok.video.present.VideoInfoView;
import com.video.whotok.video.present.VideoPlayView;
import com.video.whotok.view.GiftDialog;
import com.video.whotok.view.GiftPayDialog;
import com.video.whotok.view.ShareDialog;
import com.video.whotok.wxapi.MessageEvent;
import com.video.whotok.zixing.MediaHelp;
import com.video.whotok.zixing.VideoSuperPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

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

import pl.droidsonroids.gif.GifDrawable;

public class VideoInfoActivity extends BaseActivity implements OnItemClickListener, MediaPlayer.OnCompletionListener, CommendView, VideoInfoAdapter.ClickBack, VideoInfoView, ThumbView, GiftDialog.SendCallBack, VideoPlayView, GiftPayDialog.PayResultCallBack, OnLoadMoreListener, OnRefreshListener, ShareDialog.CallBack {
    /**
     * Intent extra key for the id of the video to show; initView reads it and puts it into the
     * details, comment and play-count requests.
     */
    public static String VIDEO_ID = "video_id";
    /**
     * Intent extra key for an int page value; when absent page stays 0, and it is sent with the
     * video and comment like requests, not used for comment paging.
     */
    public static String PAGE = "page";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.follow)
    ImageView follow;
    @BindView(R.id.reward)
    ImageView reward;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_commend)
    TextView tvCommend;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private VideoInfoPresentImpl videoInfoPresent;
    private ThumbPresentImpl thumbPresent;
    /**
     * Body of the details request: the current user id plus the video id.
     */
    private Map<String, Object> videoInfoMap;
    /**
     * Body of the play-count request; starts with the video id and gains haveVideo, the owner's
     * user id, once the details arrive.
     */
    private Map<String, Object> videoMap;
    private Intent intent;

    /**
     * Body of the comment list request, reused for every page; only commentPage changes between
     * loads.
     */
    private Map<String, Object> map;
    /**
     * Reused body for posting a comment; commendStr overwrites the same keys on each send.
     */
    private Map<String, Object> commendMap;
    private CommendPresentImpl commendPresent;
    /**
     * Backing list shared with VideoInfoAdapter; pages are appended in arrival order and it is
     * cleared before a reload from page 1.
     */
    private List<Commend.DataBean> comments;
    private VideoInfoAdapter adapter;
    /**
     * 1-based page of the comment list; onLoadMore advances it, while refresh and a successful
     * post reset it to 1.
     */
    private int commentPage = 1;

    private String videoId;
    /**
     * Null until a details response with status 200 arrives; the click handlers and the player row
     * depend on it.
     */
    private VideoInfoBean videoInfo;
    private SilkyAnimation silkyAnimation;
    /**
     * Gift from the most recent sendGift, replayed when payment succeeds or a confirming event
     * arrives.
     */
    private Gift.ListBean currentGift;
    /**
     * Index in comments of the comment whose like request is pending, read back when the result
     * returns.
     */
    private int currentPosition;
    private VideoPlaIyImpl videoPlaIy;

    private ListView mListView;
    private MyAdapter mAdapter = null;
    private boolean isPlaying;
    private VideoSuperPlayer videoSuperPlayer;
    private ImageView mPlayBtnView;
    /**
     * Position in mListView of the playing row, or -1 when nothing plays; with a single row the
     * only playing value is 0.
     */
    private int indexPostion = -1;
    private int page;
    private GifDrawable gifDrawable;


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Holds the single player row that MyAdapter builds once the details arrive.
        mListView = (ListView) this.findViewById(R.id.list);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Stops playback when the playing row leaves the visible range. Without the
                // isPlaying test the condition would also hold whenever indexPostion is -1, since
                // -1 is below every first visible position, and release would fire on each scroll
                // event.
                if ((indexPostion < mListView.getFirstVisiblePosition()
                        || indexPostion > mListView.getLastVisiblePosition()) && isPlaying) {

                    indexPostion = -1;
                    isPlaying = false;
                    mAdapter.notifyDataSetChanged();
                    MediaHelp.release();
                }
            }

        });

        videoPlaIy = new VideoPlaIyImpl(this);
        videoId = getIntent().getStringExtra(VIDEO_ID);
        page = getIntent().getIntExtra(PAGE, 0);
        videoMap = new HashMap<>();
        videoMap.put("videoId", videoId);

        videoInfoPresent = new VideoInfoPresentImpl(this);
        thumbPresent = new ThumbPresentImpl(this);
        videoInfoMap = new HashMap<>();
        videoInfoMap.put("userId", AccountUtils.getUerId());
        videoInfoMap.put("videoId", videoId);
        // Details and comments are requested independently; the answers arrive in videoInfo and
        // commend in whatever order the server returns them.
        videoInfoPresent.videoInfo(RequestUtil.getRequestData(videoInfoMap));

        //获取评论数据
        comments = new ArrayList<>();
        commendPresent = new CommendPresentImpl(this);
        map = new HashMap<>();
        map.put("resourceId", videoId);
        map.put("userId", AccountUtils.getUerId());
        // Page 1 of comments; RequestUtil takes the page number alongside the map.
        commendPresent.loadData(RequestUtil.getRequestData(map, commentPage));

        commendMap = new HashMap<>();


        // The adapter holds the same comments list, so a later addAll or clear only needs a notify
        // to show.
        adapter = new VideoInfoAdapter(this, comments, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button's look follows whether the box has text. Typing one character
                // switches to the send style with white text, and deleting it brings back the grey
                // style. The button still takes clicks while grey, and commendStr checks for empty
                // text itself.
                if (!s.toString().equals("")) {
                    sendBtn.setBackground(getResources().getDrawable(R.drawable.send_selector));
                    sendBtn.setTextColor(getResources().getColor(R.color.white));
                } else {

                    sendBtn.setBackground(getResources().getDrawable(R.drawable.hui_selector));
                    sendBtn.setTextColor(getResources().getColor(R.color.btu_hui));
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before requesting, so after page 1 the next call asks for page 2; commend
        // appends the response.
        commentPage++;
        commendPresent.loadData(RequestUtil.getRequestData(map, commentPage));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is emptied before the request so the page 1 response appended in commend does
        // not follow the old items.
        commentPage = 1;
        comments.clear();
        commendPresent.loadData(RequestUtil.getRequestData(map, commentPage));
    }

    @Override
    protected void initListener() {
        // Uses the adapter made in initView, so initView has to have run before this.
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void click() {
        // Pauses the shared MediaHelp player when the comment adapter reports a click through
        // ClickBack.
        MediaHelp.pause();
    }

    @OnClick({R.id.back, R.id.reward, R.id.send_btn, R.id.share, R.id.follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Closes the keyboard, if it is open, before leaving the screen.
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                finish();

                break;
            case R.id.reward:

                // An empty user id means no one is logged in, and the login prompt opens instead.
                // The same test guards share, like and comment.
                if (!AccountUtils.getUerId().equals("")) {
                    // This needs videoInfo to be loaded. A tap before the details response arrives
                    // does nothing.
                    if (videoInfo == null) break;
                    // The dialog gets the viewer's VIP type and the video owner's id as recipient;
                    // its send result comes back through sendGift.
                    GiftDialog giftDialog = new GiftDialog(this, AccountUtils.getVipType(), 1, videoInfo.getUserId());
                    giftDialog.showDialog();
                    giftDialog.setSendCallBack(this);
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            // Hides the keyboard first, whether or not the user is logged in, then posts through
            // commendStr.
            case R.id.send_btn:
                //发表评论并显示

                KeyboardUtils.hideSoftInput(edit);
                if (!AccountUtils.getUerId().equals("")) {
                    commendStr();
                } else {

                    LoginUtils.showLogin(this);
                }
                break;

            case R.id.share:
                if (!AccountUtils.getUerId().equals("")) {
                    if (videoInfo == null) break;
                    // Share uses the fixed Constant.videoUrl together with the loaded video
                    // details.
                    ShareDialog shareDialog = new ShareDialog(this, Constant.videoUrl, videoInfo);
                    shareDialog.showDialog();
                    shareDialog.setCallBack(this);
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.follow:
                //点赞
                if (!AccountUtils.getUerId().equals("")) {
                    if (videoInfo == null) break;
                    // Like request for the video itself, with classify_id and district_no sent
                    // empty. The answer returns in thumb, which sets the icon.
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("videoId", videoInfo.getId());
                    map.put("userId", AccountUtils.getUerId());
                    map.put("classify_id", "");

                    map.put("district_no", "");
                    map.put("videoType", Constant.recommend);

                    map.put("haveVideo", videoInfo.getUserId());
                    // page here is the intent's PAGE value, not the comment page.
                    thumbPresent.loadData(RequestUtil.getRequestData(map, page));

                } else {

                    LoginUtils.showLogin(this);

                }

                break;
        }
    }

    //评论
    private void commendStr() {

        // Nothing is sent when the box is empty or the details have not arrived. The text is not
        // trimmed, so a lone space still gets posted.
        String contentStr = edit.getText().toString();
        if (!contentStr.isEmpty() && videoInfo != null) {
            commendMap.put("commentContent", contentStr);
            // parentId and the three reComment fields are all filled from the video owner's
            // details.
            commendMap.put("parentId", videoInfo.getUserId());
            commendMap.put("commentUserId", AccountUtils.getUerId());
            commendMap.put("commentUserIcon", AccountUtils.getUserPhotoString());
            commendMap.put("userNickName", AccountUtils.getUserNickName());
            commendMap.put("resourceId", videoInfo.getId());

            commendMap.put("reCommentUserId", videoInfo.getUserId());
            commendMap.put("reCommentUserIcon", videoInfo.getPhoto());
            commendMap.put("reCommentUserNickName", videoInfo.getNickName());


            commendMap.put("classify_id", "");

            commendMap.put("district_no", "");
            commendMap.put("videoType", Constant.recommend);
            // The result returns in writeResult, which reloads page 1 on success.
            commendPresent.commendStr(RequestUtil.getRequestData(commendMap, commentPage));
        }
    }

    /**
     * Presenter failures are ignored here: no toast, and the refresh layout is not stopped.
     */
    @Override
    public void fail(String msg) {

    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Restarts the finished media and turns on looping, so later plays repeat without another
        // completion call.
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }

    //获取评论
    @Override
    public void commend(Commend commend) {
        // Both finishers are called whichever gesture started the load, so one handler serves
        // refresh and load-more.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // Status 200 appends the page; 204 marks the end so load-more stops offering more. Any
        // other status changes only the refresh indicators.
        switch (commend.getStatus()) {
            case "200":
                comments.addAll(commend.getData());
                adapter.notifyDataSetChanged();
                break;
            case "204":
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

    }

    @Override
    public void thumbOrCancel(StatusBean statusBean) {

        switch (statusBean.getStatus()) {
            case "200":
                //点赞成功
                if (statusBean.getMsg().equals(APP.getContext().getString(R.string.l_zanchenggong)) || "\u70b9\u8d5e\u6210\u529f".equals(statusBean.getMsg())) {
                    comments.get(currentPosition).setIsLike(1);
                    comments.get(currentPosition).setLikeNum(comments.get(currentPosition).getLikeNum() + 1);
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_zanchenggong));
                } else {
                    comments.get(currentPosition).setIsLike(0);
                    comments.get(currentPosition).setLikeNum(comments.get(currentPosition).getLikeNum() - 1);
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_qvxiaozan));
                }
                // Only the row at currentPosition is redrawn.
                adapter.notifyItemChanged(currentPosition);
                break;
        }
    }

    @Override
    public void writeResult(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // On 200 the box is cleared and the list reloads from page 1 so the new comment shows
            // in server order. The server message is shown whatever the status, once the JSON
            // parses.
            if (jsonObject.getString("status").equals("200")) {
                edit.setText("");
                comments.clear();
                commentPage = 1;
                commendPresent.loadData(RequestUtil.getRequestData(map, commentPage));
            }

            ToastUtils.showErrorCode(jsonObject.optString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void videoInfo(Video video) {
        try {
            switch (video.getStatus()) {
                case "200":
                    videoInfo = video.getObj();
                    // A non-zero VIP type on the video shows both the badge and the reward button;
                    // 0 hides both, so gifting is only offered on those videos.
                    if (videoInfo.getVipType() != 0) {
                        imgVip.setVisibility(View.VISIBLE);
                        reward.setVisibility(View.VISIBLE);
                    } else {
                        imgVip.setVisibility(View.GONE);
                        reward.setVisibility(View.GONE);
                    }

                    // isLike 0 means the viewer has not liked this video.
                    if (videoInfo.getIsLike() == 0) {
                        follow.setImageResource(R.mipmap.thumb_fenping);
                    } else {

                        follow.setImageResource(R.mipmap.thumb_fenping_focus);
                    }
                    GlideUtil.setUserImgUrl(this, videoInfo.getPhoto(), imgHead);
                    name.setText(videoInfo.getNickName());
                    content.setText(videoInfo.getVideoDescribe());
                    // Builds the player row now that videoInfo is set, since MyAdapter reads it in
                    // getView.
                    playVideo(videoInfo);

                    number.setText(String.valueOf(videoInfo.getPlayNum()));
                    // The comment count is placed in front of a localized suffix string.
                    tvCommend.setText(videoInfo.getCommentNum() + APP.getContext().getString(R.string.l_tiaopinglun));
                    videoMap.put("haveVideo", videoInfo.getUserId());
                    // The play is counted only after the details succeed, using videoMap, which
                    // now carries the owner id.
                    videoPlaIy.videoPlayCount(RequestUtil.getRequestData(videoMap));
                    break;
                default:
                    // Any status other than 200 leaves videoInfo null and shows a load-failed
                    // toast.
                    MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.l_huoqvshibai));
                    break;
            }

        } catch (Exception e) {
            // An exception while filling the views is printed and the rest of the fill is skipped.
            e.printStackTrace();
        }

    }


    private void playVideo(VideoInfoBean bean) {

        // A new adapter replaces any earlier one on each call. The bean argument is not read;
        // getView uses the videoInfo field.
        mAdapter = new MyAdapter(this.getApplicationContext());
        mListView.setAdapter(mAdapter);

    }

    @Override
    public void videoPlayCount(StatusBean statusBean) {

        try {
            // The play-count result needs no change on screen.
            switch (statusBean.getStatus()) {
                case "200":

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void thumb(String s) {
        try {


            JSONObject res = new JSONObject(s);
            String msg = res.getString("msg");

            // THUMB_SUCCESS or the fixed literal means liked; any other message means the like was
            // removed.
            if (msg.equals(Constant.THUMB_SUCCESS) || "\u70b9\u8d5e\u6210\u529f".equals(msg)) {
                follow.setImageResource(R.mipmap.thumb_fenping_focus);
                ToastUtils.showShort(APP.getContext().getString(R.string.l_zanchenggong));
            } else {

                follow.setImageResource(R.mipmap.thumb_fenping);
                ToastUtils.showShort(APP.getContext().getString(R.string.l_qvxiaozan));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendGift(final Gift.ListBean currentGift, int giftNum, final double price) {
        this.currentGift = currentGift;
        // Only buy type 1 is handled: an order is placed, and the animation plays when the server
        // accepts it. Other buy types do nothing in this method.
        if (currentGift.getBuyType() == 1) {

            Map<String, Object> map = new HashMap<>();
            map.put("giftId", currentGift.getId());
            map.put("sender", AccountUtils.getUerId());
            map.put("giftNum", giftNum);
            map.put("receiverUserid", videoInfo.getUserId());
            map.put("resourceId", videoInfo.getId());
            map.put("resourceType", 3);
            map.put("recordId", "");
            // price is per gift, so the total sent is price times count; for example 2.5 and 4
            // give 10.0.
            map.put("price", price * giftNum);
            map.put("buyType", currentGift.getBuyType());
            map.put("attach", "giftOrder");

            Map<String, Object> requestData = RequestUtil.getRequestData(map);
            // The wrapped request data goes out as a UTF-8 JSON body to the Constant.baseUrlP
            // host.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
            Observable reWardOrder = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(body);
            HttpManager.get().subscriber(reWardOrder, new SimpleObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    try {

                        JSONObject json = new JSONObject(s);
                        if ("200".equals(json.getString("status"))) {
                            // currentGift is a final parameter, so this callback can still use it
                            // after sendGift returns.
                            showGiftView(currentGift);
                        } else {

                            ToastUtils.showErrorCode(json.optString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }


                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    // A request failure shows a payment-failed toast and plays no animation.
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                }
            });
        }

    }

    private void showGiftView(Gift.ListBean gift) {
        // Built on the first gift and reused after that. It renders into mSurfaceView with 5
        // cached frames and a frame interval of 80, crops to fill, and plays each animation once.
        if (silkyAnimation == null) {
            silkyAnimation = new SilkyAnimation.Builder(mSurfaceView)
                    .setCacheCount(5)
                    .setFrameInterval(80)
                    .setScaleType(SilkyAnimation.SCALE_CENTER_CROP)
                    .build();
            silkyAnimation.setSupportInBitmap(false);
            silkyAnimation.setRepeatMode(SilkyAnimation.MODE_ONCE);
        }
        mSurfaceView.setVisibility(View.VISIBLE);
        // The gift name selects the asset key passed to start. A name matching none of these cases
        // leaves the surface visible with nothing started.
        switch (gift.getName()) {
            case "\u73ab\u7470\u82b1":
                silkyAnimation.start("meigui");
                break;
            case "\u5c0f\u7ea2\u5e3d":
                silkyAnimation.start("xiaohongmao");
                break;
            case "\u6c34\u6676\u978b":
                silkyAnimation.start("shuijingxie");
                break;
            case "\u70df\u82b1":
                silkyAnimation.start("yanhua");
                break;
            case "\u6d77\u6d0b\u4e4b\u5fc3":
                silkyAnimation.start("jiezhi");

                break;
            case "\u8dd1\u8f66":
                silkyAnimation.start("paoche");
                break;
            case "\u6e38\u8247":
                silkyAnimation.start("youting");
                break;
            case "\u706b\u7bad":
                silkyAnimation.start("huojian");
                break;
        }

    }

    @Override
    public void payResultCallBack(boolean isSuccess) {
        // Only a successful payment from GiftPayDialog replays currentGift.
        if (isSuccess) {
            showGiftView(currentGift);
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Event bus messages arrive on the main thread; a true flag plays the pending gift
        // animation.
        if (event.isaBoolean()) {
            showGiftView(currentGift);
        }
    }

    @Override
    protected void onDestroy() {

        // Frees the shared player before the activity goes away. The bus check lets unregister run
        // only when this instance is registered.
        MediaHelp.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Resume and pause mirror the activity lifecycle onto the shared player.
        MediaHelp.resume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        MediaHelp.pause();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0: result code 1 stops playback and resets the row, and any other code seeks to
        // the returned position. Request 1 comes from the full-screen player opened in
        // onSwitchPageType and resumes play.
        switch (requestCode) {
            case 0:
                if (resultCode == 1) {
                    indexPostion = -1;
                    isPlaying = false;
                    mAdapter.notifyDataSetChanged();
                    MediaHelp.release();
                } else {
                    MediaHelp.getInstance().seekTo(data.getIntExtra("position", 0));
                }
                break;
            case 1:
                MediaHelp.resume();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_info;
    }


    @Override
    public void onItemClick(View itemView, int position) {
    }


    /**
     * Remembers which comment is being toggled, because the result callback gets only a status.
     * The server decides whether this is a like or an unlike.
     */
    @Override
    public void thumbOrCancel(int position) {
        currentPosition = position;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("commentId", comments.get(currentPosition).getId());
        map.put("userId", AccountUtils.getUerId());
        map.put("videoId", videoInfo.getId());
        commendPresent.thumbOrCancel(RequestUtil.getRequestData(map, page));
    }


    /**
     * Adapter for the one-row player list; every row reads the outer videoInfo and the shared
     * indexPostion.
     */
    public class MyAdapter extends BaseAdapter {


        private LayoutInflater inflater;
        private Context contexts;

        public MyAdapter(Context contexts) {
            this.inflater = LayoutInflater.from(contexts);
            this.contexts = contexts;
        }

        @Override
        public int getCount() {
            // Exactly one row: the player for this video.
            return 1;
        }

        @Override
        public Object getItem(int i) {
            return 1;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        /**
         * Click handler for the play button that captures the row's player, button and position.
         */
        class MyOnclick implements View.OnClickListener {
            int position;
            ImageView mPlayBtnView;
            VideoSuperPlayer mSuperVideoPlayer;

            public MyOnclick(ImageView mPlayBtnView, VideoSuperPlayer mSuperVideoPlayer, int position) {
                this.position = position;
                this.mSuperVideoPlayer = mSuperVideoPlayer;
                this.mPlayBtnView = mPlayBtnView;
            }

            @Override
            public void onClick(View v) {
                // Any earlier playback is released before loading, so only one stream uses
                // MediaHelp.
                MediaHelp.release();


                indexPostion = position;
                isPlaying = true;

                mSuperVideoPlayer.setVisibility(View.VISIBLE);
                // Loads the video URL from position 0. The notify below makes getView show the
                // player for the newly playing position.
                mSuperVideoPlayer.loadAndPlay(MediaHelp.getInstance(), videoInfo.getVideoUrl(), 0, false); //网络视频
                //视频播放回调
                mSuperVideoPlayer.setVideoPlayCallback(new MyVideoPlayCallback(mPlayBtnView, mSuperVideoPlayer, videoInfo));
                notifyDataSetChanged();

            }
        }

        ViewHolder holder = null;

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A fresh holder is made on each call but is replaced by the tagged one when a view is
            // recycled. holder is an adapter field, so it keeps the last one used.
            holder = new ViewHolder();
            if (view == null) {
                view = inflater.inflate(R.layout.fragment_item_videoxq, viewGroup, false);

                holder.mVideoViewLayout = view.findViewById(R.id.video);
                // Copied into the activity's videoSuperPlayer field, which is set only when a new
                // row view is inflated.
                videoSuperPlayer = holder.mVideoViewLayout;
                holder.mPlayBtnView = view.findViewById(R.id.play_btn);
                holder.iv_bj = view.findViewById(R.id.icon);
                view.setTag(holder);
            } else {

                holder = (ViewHolder) view.getTag();
            }


            holder.mVideoViewLayout.setVideoMode(2);
            // Only size changes are acted on: the player's layout width is set to the screen
            // width.
            holder.mVideoViewLayout.setOnVideoPlayingListener(new VideoSuperPlayer.OnVideoPlayingListener() {
                @Override
                public void onTextureDestory() {

                }

                @Override
                public void onStart() {
                }

                @Override
                public void onPlaying(int playTime, int totalTime) {
                }

                @Override
                public void onPlayingFinish() {
                }

                @Override
                public void onVideoSizeChanged(int videoWidth, int videoHeight) {
                    // Reads the adapter's holder field, which is whichever holder getView handled
                    // last; with one row that is this row's holder.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mVideoViewLayout.getLayoutParams();
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }

                @Override
                public void onRestart() {
                }

                @Override
                public void onPause() {
                }
            });

            //播放按钮
            holder.mPlayBtnView.setOnClickListener(new MyOnclick(holder.mPlayBtnView, holder.mVideoViewLayout, position));

            // The row shows the player only at the playing position; otherwise the player is
            // hidden and closed. This is how notifyDataSetChanged stops a row visually.
            if (indexPostion == position) {
                holder.mVideoViewLayout.setVisibility(View.VISIBLE);

            } else {


                holder.mVideoViewLayout.setVisibility(View.GONE);
                holder.mVideoViewLayout.close();

            }

            // The cover image comes from the video details, so the row needs videoInfo set before
            // it is built.
            GlideUtil.setUserImgUrl(VideoInfoActivity.this, videoInfo.getIconVideoUrl(), holder.iv_bj);
            return view;
        }

        class ViewHolder {
            public VideoSuperPlayer mVideoViewLayout;
            public ImageView mPlayBtnView;
            public ImageView iv_bj;
        }

        /**
         * Receives player events for one row and either opens full screen or closes playback.
         */
        class MyVideoPlayCallback implements VideoSuperPlayer.VideoPlayCallbackImpl {
            VideoInfoBean videoxq;
            ImageView mPlayBtnView;
            VideoSuperPlayer mSuperVideoPlayer;

            public MyVideoPlayCallback(ImageView mPlayBtnView, VideoSuperPlayer mSuperVideoPlayer, VideoInfoBean videoxq
            ) {
                this.mPlayBtnView = mPlayBtnView;
                this.videoxq = videoxq;
                this.mSuperVideoPlayer = mSuperVideoPlayer;
            }

            @Override
            public void onCloseVideo() {
                closeVideo();
            }

            @Override
            public void onSwitchPageType() {
                // Full screen opens only from portrait, passing the details and the current
                // position so playback can continue there. It returns through onActivityResult
                // with request code 1.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {

                    Intent intent = new Intent(new Intent(contexts, FullVideoXqActivity.class));
                    intent.putExtra("video", videoxq);
                    intent.putExtra("position", mSuperVideoPlayer.getCurrentPosition());
                    startActivityForResult(intent, 1);

                }
            }

            @Override
            public void onPlayFinish() {
                closeVideo();
            }

            /**
             * 关闭视频播放
             */
            private void closeVideo() {
                // Resets the shared playing state so the scroll listener and getView treat no row
                // as playing. It then frees the player, brings back the play button and hides the
                // player.
                isPlaying = false;
                indexPostion = -1;
                mSuperVideoPlayer.close();
                MediaHelp.release();

                mPlayBtnView.setVisibility(View.VISIBLE);
                mSuperVideoPlayer.setVisibility(View.GONE);
            }
        }


    }


}
