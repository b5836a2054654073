/*
 * Viewer-side live room screen. It gates entry to a stream behind three asynchronous checks, then
 * plays the stream, joins the room's messaging group and shows chat, gifts, likes, banners and
 * audience data. initView calls initLiveData, whose pull-data, live-type and user-status requests
 * each call enterRoom; enterRoom goes on only once isPullSuccess, isNotPsdOrPrice and
 * leaveOrLaHeiState are all true, and then logs in, installs the message listeners and starts
 * playback. Incoming messages and timers feed shared queues (msgList, enterList, mGiftList,
 * guiZuList, gunList), which are drained one item at a time through Handler messages in
 * onHandleMsg. Leaving goes through leaveLiveRoom or destroyOther, which clear pending Handler
 * work and exit the room.
 */
package com.video.whotok.newlive.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.PushManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.uikit.common.utils.UIUtils;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.constant.GlobalAPPData;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.activity.kickoutActivity;
import com.video.whotok.live.activity.shoping.FireShopingDialog;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.BaseData;
import com.video.whotok.live.mode.GunDong;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.mode.LiveType;
import com.video.whotok.live.mode.Livelist;
import com.video.whotok.live.mode.PushGift;
import com.video.whotok.live.mode.Uplike;
import com.video.whotok.live.myliveroom.IMLVBLiveRoomListener;
import com.video.whotok.live.myliveroom.MLVBLiveRoom;
import com.video.whotok.live.myliveroom.roomutil.commondef.AnchorInfo;
import com.video.whotok.live.myliveroom.roomutil.commondef.AudienceInfo;
import com.video.whotok.live.myliveroom.roomutil.im.IMMessageMgr;
import com.video.whotok.mine.activity.LoginMineAccountActivity;
import com.video.whotok.mine.activity.VerifiedNormalInternationActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.GoodsList;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentLive;
import com.video.whotok.newlive.activity.LiveEndClientActivity;
import com.video.whotok.newlive.adapter.LiveMsgNewAdapter;
import com.video.whotok.newlive.adapter.LivingUserAdapter;
import com.video.whotok.newlive.emnu.MsgType;
import com.video.whotok.newlive.inner.LiveRoomOperationInterface;
import com.video.whotok.newlive.inner.RequestResultInterface;
import com.video.whotok.newlive.module.AudienceStatusObj;
import com.video.whotok.newlive.module.CountUserObj;
import com.video.whotok.newlive.module.FireDouNumObj;
import com.video.whotok.newlive.module.LiveRoomStatusObj;
import com.video.whotok.newlive.module.NoticeLiveObj;
import com.video.whotok.newlive.module.PersonObj;
import com.video.whotok.newlive.module.PersonOperationObj;
import com.video.whotok.newlive.module.PullLiveObj;
import com.video.whotok.newlive.server.LivingLookServer;
import com.video.whotok.newlive.server.LivingServer;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.newlive.weight.CommentDailog;
import com.video.whotok.newlive.weight.XCDanmuView;
import com.video.whotok.newlive.weight.slide.ClearScreenHelper;
import com.video.whotok.newlive.weight.slide.IClearEvent;
import com.video.whotok.newlive.weight.slide.RelativeRootView;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DensityUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.view.GiftDialog;
import com.video.whotok.view.LiveBangDialog;
import com.video.whotok.view.LivePersonDialog;
import com.video.whotok.view.LivePersonInfoDialog;
import com.video.whotok.view.ShareLiveingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import lib.homhomlib.view2.DivergeView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment plays four roles. It is the FollowView for follow and unfollow results from
 * FollowPresentLive, the SendBackListener for text typed into CommentDailog, the
 * LivePersonDialog.CallBack for moderation picked in the audience and info dialogs, and the
 * GiftDialog.SendCallBack for gift purchases. Most of its state is plain fields shared by network
 * callbacks, room listener callbacks and the Handler. Many of the boolean fields below act as
 * small state machines, so change them together with the methods that read them.
 */
public class NewLiveLookFragment extends BaseFragment implements FollowView, CommentDailog.SendBackListener, LivePersonDialog.CallBack, GiftDialog.SendCallBack {

    //edittext弹窗
    private CommentDailog mDialog1;

    //个人信息弹窗
    private LivePersonInfoDialog mPersonInfoDialog;

    //用户展示数据信息list
    ArrayList<PersonObj> msgList = new ArrayList<>();

    //用户进入消息队列
    ArrayList<PersonObj> enterList = new ArrayList<>();

    //软键盘高度
    private int softInputHeight;

    //观众个数
    @BindView(R.id.tv_all_more)
    TextView tvAllMore;

    //最新消息提示
    @BindView(R.id.tv_all_newMsg)
    TextView tvAllNewMsg;

    /**
     * The views below are bound by ButterKnife from fragment_live_look. Many later uses check them
     * for null before touching them because those uses run in network, animation or timer
     * callbacks.
     */
    @BindView(R.id.civ_all_giftFirst)
    CircleImageView civAllGiftFirst;
    @BindView(R.id.civ_all_giverHead)
    CircleImageView civAllGiverHead;
    @BindView(R.id.civ_all_head)
    CircleImageView civAllHead;
    @BindView(R.id.donghua)
    SVGAImageView donghua;
    @BindView(R.id.et_all_ffInputPsd)
    EditText etAllFfInputPsd;
    @BindView(R.id.dv_all_like)
    DivergeView favor;
    @BindView(R.id.iv_all_ffZhuBoHead)
    ImageView ivAllFfZhuBoHead;
    @BindView(R.id.iv_all_gift)
    ImageView ivAllGift;
    @BindView(R.id.iv_all_giftPic)
    ImageView ivAllGiftPic;
    @BindView(R.id.iv_all_goodsLink)
    ImageView ivAllGoodsLink;
    @BindView(R.id.iv_all_gzBack)
    ImageView ivAllGzBack;
    @BindView(R.id.iv_all_like)
    ImageView ivAllLike;
    @BindView(R.id.iv_all_liveGoods)
    ImageView ivAllLiveGoods;
    @BindView(R.id.iv_all_liveShop)
    ImageView ivAllLiveShop;
    @BindView(R.id.iv_all_msg)
    ImageView ivAllMsg;
    @BindView(R.id.iv_all_share)
    ImageView ivAllShare;
    @BindView(R.id.ll_all_gdAnim)
    LinearLayout llAllGdAnim;
    @BindView(R.id.ll_all_gunDongAll)
    LinearLayout llAllGunDongAll;
    @BindView(R.id.ll_all_heat)
    LinearLayout llAllHeat;
    @BindView(R.id.ll_all_huoDou)
    LinearLayout llAllHuoDou;
    @BindView(R.id.ll_all_operation)
    LinearLayout llAllOperation;
    @BindView(R.id.ll_all_recyclerView)
    RecyclerView llAllRecyclerView;
    @BindView(R.id.ll_all_zhuBoInfo)
    LinearLayout ll_all_zhuBoInfo;
    @BindView(R.id.lv_all_listView)
    ListView lvAllListView;
    @BindView(R.id.rl_all_ffPayInfo)
    RelativeLayout rlAllFfPayInfo;
    @BindView(R.id.rl_all_giftAll)
    RelativeLayout rlAllGiftAll;
    @BindView(R.id.rl_all_giftOne)
    RelativeLayout rlAllGiftOne;
    @BindView(R.id.rl_all_recycleAll)
    RelativeLayout rlAllRecycleAll;
    @BindView(R.id.rl_all_zhiBoAll)
    RelativeRootView rlAllZhiBoAll;
    @BindView(R.id.svg_all_vipUserEnter)
    SVGAImageView svgAllVipUserEnter;
    @BindView(R.id.tv_all_attention)
    TextView tvAllAttention;
    @BindView(R.id.tv_all_enter_room)
    TextView tvAllEnterRoom;
    @BindView(R.id.tv_all_ffPayHuoDou)
    TextView tvAllFfPayHuoDou;
    @BindView(R.id.tv_all_ffZhuBoNick)
    TextView tvAllFfZhuBoNick;
    @BindView(R.id.tv_all_giftDesc)
    TextView tvAllGiftDesc;
    @BindView(R.id.tv_all_giftNum)
    TextView tvAllGiftNum;
    @BindView(R.id.tv_all_giverName)
    TextView tvAllGiverName;
    @BindView(R.id.tv_all_guiZuLevel)
    TextView tvAllGuiZuLevel;
    @BindView(R.id.tv_all_guiZuPersonNick)
    TextView tvAllGuiZuPersonNick;
    @BindView(R.id.tv_all_huoDou)
    TextView tvAllHuoDou;
    @BindView(R.id.tv_all_likeNum)
    TextView tvAllLikeNum;
    @BindView(R.id.tv_all_roomNo)
    TextView tvAllRoomNo;
    @BindView(R.id.tv_all_sysMsgDynamic)
    TextView tvAllSysMsgDynamic;
    @BindView(R.id.tv_all_sysMsgDynamic_qwzbj)
    TextView tvAllSysMsgDynamicQwzbj;
    @BindView(R.id.tv_all_zbNick)
    TextView tvAllZbNick;
    @BindView(R.id.tvv_all_preview)
    TXCloudVideoView tvvAllPreview;
    @BindView(R.id.xcv_all_danMuView)
    XCDanmuView xcdDanMuView;

    //被操作用户的id和昵称
    private String tiid;
    private String tiname;

    /**
     * True while the reader has scrolled away from the newest chat line. In that state handler
     * case 70 shows tvAllNewMsg instead of jumping to the end. The scroll listener sets and clears
     * it. Sending a message and tapping the new-message hint both clear it, so the list follows
     * the newest line again.
     */
    private boolean msgScore = false;

    //直播间按钮点赞list集合
    private ArrayList<Bitmap> likemList;

    @BindView(R.id.iv_all_tiChuOrLaHei)
    ImageView ivAllTiChuOrLaHei;

    /**
     * Created in initOtherData, which runs only after playback has started. Until then
     * followAttention, cancelAttention and getFollowState build their maps but skip the request.
     */
    private FollowPresentLive followPresent;

    //当前是否马上处于关注状态
    private boolean isAttendZhubo = false;
    /**
     * False until the first isFocus reply that reports a follow. That first reply only records the
     * state. A later reply that reports a follow also broadcasts the type 9 "followed the anchor"
     * line.
     */
    private boolean isoneguan = false;
    private boolean isdanmu = false;
    /**
     * True when no gift banner is on screen. The first gift queued while it is true is shown at
     * once and the flag drops to false. Later gifts wait in mGiftList until nextGift or the
     * two-second timer in showGiftViews reaches an empty queue and sets the flag back.
     */
    private boolean isClose = true;

    //上次请求观众列表的时间
    private long lastRequestLongTime = 0;

    /**
     * The anchor's goods. getZhuBoTuiJianGoods refills this list and the goods button reuses it,
     * so the goods button shows an empty list until the recommend request has succeeded once.
     */
    private List<GoodsList.ObjBean> list = new ArrayList<>();
    //当前在视频列表处在什么位置
    private int currentPos = -1;

    //失败后回调和事件
    private LiveRoomOperationInterface liveRoomOperationInterface = null;

    //初始化房间时的时间
    private long initStartCurrentTime = 0;
    //判断是否已进入房间
    private boolean isPullLive = false;

    /**
     * The host supplies this callback. The uses below check it for null, so without it pull
     * failures, close requests, block or kick results and room switches are not reported to the
     * host.
     */
    public void setRoomFailInterface(LiveRoomOperationInterface liveRoomOperationInterface) {
        this.liveRoomOperationInterface = liveRoomOperationInterface;
    }

    //播放
    private TXLivePlayer mLivePlayer;

    /**
     * Counts the idle 1.9-second ticks of the entry banner loop since the last entry was shown.
     * Case 250 resets it to 0 when an entry is shown and uses it to decide when to hide the text
     * and stop the loop.
     */
    private int enterMember = 0;

    //直播间业务数据
    private LiveRoom.ObjBean intentRoomInfo;

    //是否清屏状态
    private boolean cleanScreen = false;

    //是否正在进入用户进入房间
    private boolean isStartUserEnter = false;

    private long meiYanTime = 121;

    /**
     * Whether this viewer may moderate. pullLiveData sets it from isManager, where "0" means
     * admin. Type 18 and 19 lines addressed to this user change it. It is passed to the info and
     * audience dialogs and into every outgoing message body.
     */
    private boolean isRoomAdmin = false;

    //是否成功拉流地址
    private boolean isPullSuccess = false;

    //是否已过密码状态或者金额，可进入状态
    private boolean isNotPsdOrPrice = false;

    //当前是否执行(拉黑或踢出)
    private boolean leaveOrLaHeiState = false;

    /**
     * Which entry gate the pay panel shows: 1 price only, 2 password only, 3 both. It is 0 until
     * setEnterRoomPayInfo runs. The confirm button demands a non-empty password only for 2 and 3.
     */
    private int payType = 0;

    //当前是否成功登陆互动IM
    private boolean enterIm = false;

    /**
     * With lastGiftName and fauserId, this decides how showGiftViews counts repeated "鲜花" gifts
     * from one sender. It is true after a banner that reset the count and false after a flower
     * that continued a run.
     */
    private boolean isSendOtherGift = false;

    /**
     * Name of the last gift whose banner reset the flower count. It is read when the same sender
     * follows with a flower.
     */
    private String lastGiftName = "";

    /**
     * Hides the bound overlay views when the user swipes to clear the screen and restores them on
     * the way back. Created in initListener and released in onDestroyView.
     */
    private ClearScreenHelper mClearScreenHelper;
    /**
     * At most one delayed audience list refresh is pending at a time. See countDownTimerLogical.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * destroyOther sets both adapters to null, so callbacks that arrive after teardown find no
     * adapter to notify.
     */
    private LiveMsgNewAdapter msgAdapter;
    private LivingUserAdapter listAdapter;
    /**
     * Created lazily on the first gift tap or when playback starts, then reused for the rest of
     * the visit. After a successful order, sendGift calls its shuxin.
     */
    private GiftDialog giftDialog;
    private FireShopingDialog fireShopingDialog1;

    //流程：
    //获取用户当前状态，如果未被拉黑或踢出，则直播间人员加载，否则不加载直播间人员
    //拉流地址、直播类型、用户状态都满足后才进入房间拉流

    private void initLiveData() {
        //拉流地址
        pullLiveData();

        //判断直播是什么类型
        getLiveType();

        //获取用户被拉黑或踢出房间的状态
        getUserStatus();

        //获取火豆数量
        getFireDouNum();

        //获取用户基本信息
        getUserInfo();

        // Registers the animation finish callbacks here, before any gift or noble animation can
        // play, because donghua's finish is what moves the gift queue on and svgAllVipUserEnter's
        // finish re-arms the noble banner.
        setdonghuaonclick();
    }

    /**
     * Reads the room passed under "infor", sets up the chat list and the horizontal audience
     * strip, then starts the entry checks. Everything sits in one try block. An exception in an
     * earlier step, such as missing arguments, therefore skips initLiveData and the room is never
     * entered.
     */
    @Override
    protected void initView() {
        try {
            intentRoomInfo = (LiveRoom.ObjBean) getArguments().getSerializable("infor");
            initAudience();

            msgAdapter = new LiveMsgNewAdapter(getActivity(), msgList);
            lvAllListView.setAdapter(msgAdapter);

            listAdapter = new LivingUserAdapter(audienceList, getActivity());
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            llAllRecyclerView.setLayoutManager(manager);
            llAllRecyclerView.setAdapter(listAdapter);
            // Tapping a viewer in the strip clears isAttendZhubo first, so a follow result from
            // this card does not change the anchor's follow button. Nothing happens while another
            // info card is still showing. Unlike showPersonInfoDialog, this path also sets the
            // @-mention callback callta.
            listAdapter.setOnItemClickListener((view, position) -> {
                //弹出用户信息
                isAttendZhubo = false;
                if (mPersonInfoDialog != null && mPersonInfoDialog.isShowing()) {
                    return;
                }
                mPersonInfoDialog = new LivePersonInfoDialog(getActivity(), Constant.LIVE_PULL, audienceList.get(position).getId(), intentRoomInfo.getRoomNo(),
                        intentRoomInfo.getLiveId(), audienceList.get(position).getNickname(), false, isRoomAdmin);
                mPersonInfoDialog.setHandler(getHandler(), intentRoomInfo.getUserId());
                mPersonInfoDialog.setCallBack(this::callta);
                mPersonInfoDialog.setClick(this);
                mPersonInfoDialog.setShowLianMai(false);
                mPersonInfoDialog.showDialog();
            });

            initLiveData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for the clickable overlay views. Several branches read intentRoomInfo without a
     * null check and rely on initView having set it.
     */
    @OnClick({R.id.ll_all_zbInfo, R.id.iv_all_gzBack, R.id.iv_all_msg, R.id.tv_all_attention, R.id.iv_all_gift,
            R.id.iv_all_share, R.id.iv_all_like, R.id.ll_all_huoDou, R.id.tv_all_newMsg, R.id.tv_all_more,
            R.id.iv_all_liveShop, R.id.iv_all_liveGoods, R.id.iv_all_goodsLink, R.id.civ_all_giftFirst,
            R.id.tv_all_ffCancel, R.id.tv_all_ffOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the card of the first viewer in the list. rlAllGiftOne, which holds this
            // avatar, is made visible only after a list with a positive giftNum for that viewer
            // has loaded, so audienceList.get(0) exists when the avatar can be tapped.
            case R.id.civ_all_giftFirst://弹出榜首观众信息
                mPersonInfoDialog = new LivePersonInfoDialog(getActivity(), Constant.LIVE_PULL, audienceList.get(0).getId(), intentRoomInfo.getRoomNo(),
                        intentRoomInfo.getLiveId(), audienceList.get(0).getNickname(), false, isRoomAdmin);
                mPersonInfoDialog.setHandler(getHandler(), intentRoomInfo.getUserId());
                mPersonInfoDialog.setCallBack(this::callta);
                mPersonInfoDialog.setClick(this);
                mPersonInfoDialog.setShowLianMai(false);
                mPersonInfoDialog.showDialog();
                break;
            case R.id.ll_all_huoDou://火豆榜
                // The ranking dialog can start a gift too, so its send callback goes to the same
                // sendGift path as the gift panel.
                if (intentRoomInfo == null) {
                    return;
                }
                LiveBangDialog bangDialog = new LiveBangDialog(getActivity(), Constant.LIVE_PULL, intentRoomInfo.getUserId(),
                        intentRoomInfo.getRoomNo(), intentRoomInfo.getLiveId());
                bangDialog.setsendCallBack(this::sendGift);
                bangDialog.showDialog();
                break;
            // Confirms the password or price panel. For payType 1 the request is made with an
            // empty password. For 2 and 3 an empty field stops here with a toast and nothing is
            // sent.
            case R.id.tv_all_ffOK://输入密码进入
                String pws = "";
                if (etAllFfInputPsd != null) {
                    pws = etAllFfInputPsd.getText().toString().trim();
                }
                if (payType == 2 || payType == 3) {
                    if (TextUtils.isEmpty(pws)) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_nlf_input_room_psd));
                        return;
                    }
                }
                getIsLiveRoomPwsState(pws);
                break;
            case R.id.tv_all_ffCancel://离开
                // Leaving from the pay panel only asks the host to close. No room was joined yet,
                // so there is nothing to announce.
                if (liveRoomOperationInterface != null) {
                    liveRoomOperationInterface.clickFragmentCloseRoomView();
                }
                break;
            case R.id.tv_all_attention:// 关注主播
                // isAttendZhubo tells the FollowView callbacks that the result concerns the
                // anchor. An isAttention of 0 starts a follow. Any other value, including -1 from
                // a failed state query, starts an unfollow.
                isAttendZhubo = true;
                if (isAttention == 0) {
                    followAttention();
                } else {
                    cancelAttention();
                }
                break;
            case R.id.ll_all_zbInfo://弹出主播个人信息框
                // Marks follow results from this card as the anchor's, so following from the card
                // also hides the follow button.
                isAttendZhubo = true;
                showPersonInfoDialog(intentRoomInfo.getUserId(), intentRoomInfo.getNickName(), false);
                break;
            case R.id.iv_all_liveGoods://弹出商品列表
                // Shows whatever goods the last getZhuBoTuiJianGoods call loaded. A new dialog is
                // built on each tap.
                new FireShopingDialog(getActivity(), list, 1).showDialog();
                break;
            case R.id.iv_all_goodsLink://弹出推荐商品
                getZhuBoTuiJianGoods();
                break;
            case R.id.iv_all_liveShop://进入店铺
                // shopId is set only when the pull data has sellerShow 1, which is also the only
                // case where this button is made visible.
                if (!TextUtils.isEmpty(shopId)) {
                    Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("sellerid", shopId);
                    startActivity(intent);
                }
                break;
            case R.id.iv_all_like://直播间点赞操作
                try {
                    // The like icon switches to its filled state on the first tap and is not
                    // switched back anywhere in this class.
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (ivAllLike != null) {
                                ivAllLike.setImageResource(R.mipmap.icon_live_love_yes);
                            }
                        }
                    });
                    //每次弹出7个心形
                    for (int i = 0; i < 7; i++) {
                        // mIndex wraps at 7, so the values passed to startDiverges run 0 to 6.
                        // Those are exactly the indexes Provider looks up in the seven bitmaps
                        // built by addLike.
                        if (mIndex == 7) {
                            mIndex = 0;
                        }
                        if (favor != null) {
                            favor.startDiverges(mIndex);
                        }
                        mIndex++;
                    }
                    // The first tap reports at once. After that, calLastedTime must exceed 120
                    // seconds before uplike runs again. Example: 45 seconds after the last report,
                    // cl is 45 and the toast reads 75 followed by the wait text. The hearts
                    // animate on every tap whatever the timer says.
                    if (islike) {
                        islike = false;
                        starttime = new Date();
                        //请求点赞接口
                        uplike();
                    } else {
                        //两次点赞间隔需超过120秒
                        if (starttime != null) {
                            int cl = calLastedTime(starttime);
                            if (cl > 120) {
                                starttime = new Date();
                                uplike();
                            } else {
                                ToastUtils.showShort((120 - cl) + APP.getContext().getString(R.string.str_nla_sx_again));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_all_gift://礼物
                // Reuses the dialog created when playback started, if there is one. The VIP type
                // is read once at creation.
                if (giftDialog == null) {
                    giftDialog = new GiftDialog(getActivity(), AccountUtils.getVipType(), 2, intentRoomInfo.getUserId());
                    giftDialog.setSendCallBack(this::sendGift);
                }
                giftDialog.showDialog();
                break;
            case R.id.iv_all_msg://消息，聊天
                // isSpeak comes from status 211 at entry and from type 2 and 3 lines addressed to
                // this user. A muted viewer cannot open the input box.
                if (isSpeak) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_nla_you_bei_jy));
                    return;
                }
                showInputMsgDialog();
                break;
            case R.id.iv_all_gzBack:
                // The leave broadcast (type 1) has to come before leaveLiveRoom, because leaving
                // starts exitRoom, whose success nulls liveRoom; after that sendMsg returns
                // without sending.
                sendMsg("1", APP.getContext().getString(R.string.str_nla_exit_room), false, isAttention);
                leaveLiveRoom();
                if (liveRoomOperationInterface != null) {
                    liveRoomOperationInterface.clickFragmentCloseRoomView();
                }
                break;
            case R.id.iv_all_share://分享直播间
                ShareLiveingDialog dialog = new ShareLiveingDialog(getActivity(), intentRoomInfo);
                dialog.setHandler(getHandler());
                dialog.showDialog();
                break;
            case R.id.tv_all_more:
                // The audience dialog reports mute, unmute and kick choices back through this
                // fragment's LivePersonDialog.CallBack methods.
                LivePersonDialog livePersonDialog = new LivePersonDialog(getActivity(), Constant.LIVE_PULL, intentRoomInfo.getLiveId(), intentRoomInfo.getRoomNo());
                livePersonDialog.showDialog(isRoomAdmin);
                livePersonDialog.setCallBack(this);
                break;
            case R.id.tv_all_newMsg:
                //滚动到底部
                msgScore = false;
                // The caller clears msgScore first, so case 70 takes its scrolling branch instead
                // of showing the hint again. It uses the same 100 ms delay as the scroll requests
                // after new lines.
                getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);
                break;
            default:
                break;
        }
    }

    //输入框
    private void showInputMsgDialog() {
        try {
            // A still-added instance is removed before show, so the child FragmentManager never
            // gets the same dialog fragment added twice under tag "dialog1".
            if (mDialog1 == null) {
                mDialog1 = new CommentDailog(APP.getContext(), this);
            }
            if (mDialog1.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(mDialog1).commit();
            }
            if (mDialog1 != null) {
                mDialog1.show(getChildFragmentManager(), "dialog1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //直播间相关数据
    private MLVBLiveRoom liveRoom;

    private void initAudience() {
        try {
            // The room object comes from MLVBLiveRoom.sharedInstance. exitRoom's success callback
            // later nulls this reference, after which login, joinRoom and sendMsg return early.
            liveRoom = MLVBLiveRoom.sharedInstance(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOtherData() {
        // Called only from the enterRoom success callback. Follow state, the like bitmaps and the
        // barrage price are therefore fetched only for rooms whose playback actually started.
        followPresent = new FollowPresentLive(this);
        //判断是否关注该主播
        getFollowState();

        //初始化点赞图片集合
        addLike();

        // The price reply goes into mDialog1, which is created just below if it is missing. The
        // reply is asynchronous, so the dialog normally exists by the time it arrives.
        getBarrageConfig();

        if (mDialog1 == null) {
            mDialog1 = new CommentDailog(APP.getContext(), this);
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_look;
    }

    private boolean isHome = false;

    @Override
    public void onResume() {
        super.onResume();
        // The pusher is resumed only when isHome is set. Otherwise onResume does nothing beyond
        // the base class.
        if (isHome) {
            if (liveRoom != null) {
                liveRoom.resumePusher();
            }
        }
    }

    /**
     * True while case 50 has moved the chat panel above the keyboard. Case 51 restores the panel
     * only when it is set and then clears it.
     */
    private boolean isZhixing = false;

    /**
     * Pending noble entries, meaning upgrade level above 7. The head is the entry on screen. The
     * banner path removes it when its slide-out ends.
     */
    private List<PersonObj> guiZuList = new ArrayList<>();
    /**
     * True when the noble banner is idle, so a newly queued entry sends message 200. It is cleared
     * while a banner plays. It is set again when the slide-out finds the queue empty, when the VIP
     * SVGA finishes, or when clear-screen mode ends.
     */
    private boolean isGuiZu = true;

    /**
     * Makes the "cutoffLive" push act once even if it arrives again before the fragment is gone.
     */
    private boolean isduanliu = true;

    /**
     * Stays true until the chat panel's first layout records x and y. Keyboard cases 50 and 51
     * return at once before that, because they place the panel using those coordinates.
     */
    private boolean isFirstLayout = true;

    /**
     * Like counter shown in tvAllLikeNum. It starts from likeNum in the pull data and grows by one
     * for each type 11 line, whether received from the room or sent successfully by this user.
     */
    private int numzhang = 0;

    /**
     * True until the first like report of this fragment's life. The first tap reports without the
     * 120-second wait.
     */
    private boolean islike = true;

    /**
     * The first page of viewers (pageSize 10) from getAudienceInfoOther. A size under 10 is taken
     * to mean the whole audience fits, so joins, leaves and kicks schedule a refresh only in that
     * case.
     */
    private List<Livelist.ObjBeans.ObjBean> audienceList = new ArrayList<>();

    /**
     * Chat panel position from its first layout. Case 51 uses it to put the panel back after the
     * keyboard closes, and case 50 uses x to keep the left edge while moving up.
     */
    private int x;
    private int y;

    /**
     * Shop id for the shop button. It is only set when the pull data has sellerShow 1.
     */
    private String shopId;

    //拉流直播数据请求
    private void pullLiveData() {
        // First of the three entry checks. On status 200 it seeds the chat with the welcome and
        // notice lines, fills in playback and room data, sets isPullSuccess and calls enterRoom.
        // Other statuses and network failures report a pull failure to the host instead.
        LivingLookServer.getInstance().getPullLiveHttp(AccountUtils.getUerId(), intentRoomInfo.getLiveId(), intentRoomInfo.getRoomNo(), new RequestResultInterface<PullLiveObj>() {
            @Override
            public void httpRequestSuccess(PullLiveObj obj) {
                if (obj == null) {
                    exceptionCloseActivity(true, "");
                    return;
                }

                if ("200".equals(obj.getStatus())) {
                    //获取直播数据成功
                    if (obj.getObj() == null) {
                        exceptionCloseActivity(true, "");
                        return;
                    }
                    // This flag opens the first gate. The view setup below must finish before
                    // enterRoom at the end of the branch reads the other two gates.
                    isPullSuccess = true;

                    PullLiveObj.PullObjBean pullObj = obj.getObj();
                    if (pullObj == null) {
                        return;
                    }

                    //直播间欢迎内容
                    PersonObj welcomeObj = new PersonObj();
                    // Welcome and notice lines use type "100" with no sender name or user id. The
                    // chat click listener therefore ignores them, since it opens cards only for
                    // lines with a userId.
                    welcomeObj.type = "100";
                    welcomeObj.nickName = "";
                    welcomeObj.content = pullObj.getContent();
                    welcomeObj.upgradeLevel = "0";
                    welcomeObj.msgType = "0";
                    msgList.add(welcomeObj);

                    try {
                        //直播间公告数据
                        List<NoticeLiveObj> patrolContentList = pullObj.getPatrolContentList();
                        // A failure while copying notices is caught here, so the welcome line and
                        // the rest of the setup still go through.
                        if (patrolContentList != null && patrolContentList.size() > 0) {
                            for (int i = 0; i < patrolContentList.size(); i++) {
                                PersonObj patrolObj = new PersonObj();
                                patrolObj.type = "100";
                                patrolObj.nickName = "";
                                patrolObj.content = patrolContentList.get(i).getContent();
                                patrolObj.upgradeLevel = "0";
                                patrolObj.msgType = "0";
                                msgList.add(patrolObj);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    msgAdapter.notifyDataSetChanged();

                    //如果找不到播放地址则使用主播推流地址
                    if (TextUtils.isEmpty(intentRoomInfo.getFlv())) {
                        // When the room passed in has no flv address, the anchor's push address
                        // from this reply is used, and enterRoom plays that.
                        intentRoomInfo.setFlv(pullObj.getAnchPushUrlFlv());
                    }

                    // The viewer's own level. It goes into every outgoing message and gift, and
                    // joinRoom uses it to decide whether this viewer is queued as a noble entry.
                    upgradeLevel = pullObj.getUpgradeLevel();
                    try {
                        // A non-numeric likeNum leaves numzhang at its earlier value, 0 on a first
                        // visit.
                        numzhang = Integer.parseInt(pullObj.getLikeNum());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // When the server reports a different liveId, it replaces the one passed in.
                    // Later requests, the room join and playback then use the current broadcast's
                    // id.
                    String liveId = pullObj.getLiveId();
                    if (!TextUtils.isEmpty(liveId)) {
                        //数据不正确的话进行替换
                        if (!liveId.equals(intentRoomInfo.getLiveId())) {
                            intentRoomInfo.setLiveId(liveId);
                        }
                    }

                    try {
                        // The recommend-goods button is shown only when isWhereisGoods is true for
                        // this broadcast.
                        if (obj.getObj().isWhereisGoods()) {
                            if (ivAllGoodsLink != null) {
                                ivAllGoodsLink.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (ivAllGoodsLink != null) {
                                ivAllGoodsLink.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //直播间数据初始化
                    if (tvAllLikeNum != null) {
                        tvAllLikeNum.setText(numzhang + "");
                    }
                    if (tvAllZbNick != null) {
                        tvAllZbNick.setText(intentRoomInfo.getNickName() + "");
                    }
                    if (tvAllRoomNo != null) {
                        tvAllRoomNo.setText("ID：" + intentRoomInfo.getRoomNo());
                    }

                    if (civAllHead != null) {
                        GlideUtil.setImgUrl(getActivity(), intentRoomInfo.getPhoto(), R.mipmap.live_img, civAllHead);
                    }
                    if (pullObj.getSellerShow() == 1) {
                        if (ivAllLiveShop != null) {
                            ivAllLiveShop.setVisibility(View.VISIBLE);
                        }
                        shopId = pullObj.getShopId();
                    } else {
                        if (ivAllLiveShop != null) {
                            ivAllLiveShop.setVisibility(View.GONE);
                        }
                    }
                    // The server's isManager value "0" means this viewer is a room admin, and any
                    // other value means not.
                    if ("0".equals(pullObj.getIsManager())) {
                        isRoomAdmin = true;
                    } else {
                        isRoomAdmin = false;
                    }

                    // Called last, so the values set above are in place if this call turns out to
                    // be the one that passes the gate.
                    enterRoom();
                } else {
                    // Status 212 means the anchor has stopped broadcasting. Like any other non-200
                    // status, it ends in a pull failure report when a list position is known.
                    if ("212".equals(obj.getStatus())) {
                        //主播已下播
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_nlf_zb_xia_bo));
                    }
                    if (liveRoomOperationInterface != null) {
                        // This branch reports a failure only when the host has given the fragment
                        // a list position. The network-failure branch below reports in every case.
                        if (currentPos != -1) {
                            liveRoomOperationInterface.pullLiveFail(currentPos, intentRoomInfo.getLiveId());
                        }
                    }
                }
            }

            @Override
            public void httpRequestFail(String e) {
                if (liveRoomOperationInterface != null) {
                    liveRoomOperationInterface.pullLiveFail(currentPos, intentRoomInfo.getLiveId());
                }
            }
        });
    }

    /**
     * Fire-bean total shown in tvAllHuoDou. getFireDouNum loads it, then each gift received or
     * sent successfully adds its basicPrice locally.
     */
    private double price = 0;

    //获取当前火豆数量
    private void getFireDouNum() {
        // Loads the starting fire-bean total for this broadcast. Failures are silent and leave the
        // label as laid out.
        LivingLookServer.getInstance().getFireDouHttp(AccountUtils.getUerId(), intentRoomInfo.getLiveId(), intentRoomInfo.getRoomNo(), new RequestResultInterface<FireDouNumObj>() {
            @Override
            public void httpRequestSuccess(FireDouNumObj obj) {
                if (obj == null) {
                    return;
                }
                if ("200".equals(obj.getStatus())) {
                    if (obj.getObj() == null) {
                        return;
                    }
                    try {
                        price = Double.parseDouble(obj.getObj().getGiftNum());

                        if (tvAllHuoDou != null) {
                            // The pattern "##0.0" keeps one decimal. 1234.56 shows as 1234.6, 3 as
                            // 3.0 and 0.25 as 0.2 under the default half-even rounding.
                            tvAllHuoDou.setText(APP.getContext().getString(R.string.str_gda_huo_dou) + ": " + (new DecimalFormat("##0.0"))
                                    .format(new Double(price)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void httpRequestFail(String e) {

            }
        });
    }

    //是否被禁言
    private boolean isSpeak = false;

    //获取用户被拉黑或踢出房间的状态
    private void getUserStatus() {
        // Third entry check. Status 200, status 211 (muted but allowed in), a null body and a
        // network failure all open this gate. 209 (blocked) and 210 (kicked) keep it closed and
        // tell the host with 0 or 1. Any other status leaves the gate as it was, so the room is
        // not entered.
        LivingLookServer.getInstance().getUserState(AccountUtils.getUerId(), intentRoomInfo.getLiveId(), intentRoomInfo.getRoomNo(), new RequestResultInterface<AudienceStatusObj>() {
            @Override
            public void httpRequestSuccess(AudienceStatusObj obj) {
                if (obj == null) {
                    leaveOrLaHeiState = true;
                    enterRoom();
                    return;
                }
                // The gate is opened before enterRoom is called, so this call can be the one that
                // finds all three flags true.
                if ("200".equals(obj.getStatus())) {
                    leaveOrLaHeiState = true;
                    enterRoom();
                } else {
                    if ("209".equals(obj.getStatus())) {
                        //被拉黑
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_nla_you_already_lh));
                        leaveOrLaHeiState = false;
                        if (liveRoomOperationInterface != null) {
                            liveRoomOperationInterface.laHeiOrTiChuRoom(0);
                        }
                    } else if ("210".equals(obj.getStatus())) {
                        //被踢出
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_nla_you_already_tc));
                        leaveOrLaHeiState = false;
                        if (liveRoomOperationInterface != null) {
                            liveRoomOperationInterface.laHeiOrTiChuRoom(1);
                        }
                    } else if ("211".equals(obj.getStatus())) {
                        //被禁言
                        isSpeak = true;
                        leaveOrLaHeiState = true;
                        enterRoom();
                    }
                }
            }

            @Override
            public void httpRequestFail(String e) {
                leaveOrLaHeiState = true;
                enterRoom();
            }
        });
    }

    /**
     * Public entry for the host to show a kick or block image. The bitmap travels in message 251
     * and is shown by onHandleMsg.
     */
    public void tiChuLaHeiLogical(Bitmap obj) {
        Message message = new Message();
        message.what = 251;
        message.obj = obj;
        getHandler().sendMessage(message);
    }

    /**
     * -1 until getLiveType answers. After that it holds 0 free, 1 timed pay, 2 password, or 3
     * password plus pay.
     */
    private int liveType = -1;

    private void getLiveType() {
        // Second entry check. It is asked by the anchor's user id, and the raw JSON is parsed here
        // with Gson.
        LivingLookServer.getInstance().getLiveInfo(intentRoomInfo.getUserId(), new RequestResultInterface<String>() {
            @Override
            public void httpRequestSuccess(String s) {
                try {
                    LiveType liveType1 = new Gson().fromJson(s, LiveType.class);
                    if (liveType1 == null) {
                        return;
                    }
                    // Only status 200 with an obj goes further. Any other reply leaves the price
                    // and password gate closed and the panel as laid out.
                    if ("200".equals(liveType1.getStatus()) && liveType1.getObj() != null) {
                        liveType = liveType1.getObj().getLiveType();
                        isPass = liveType1.getObj().getIsPass();//1可以进入
                        //0:正常直播 1:计时付费 2:房间加密 3 房间加密并计时付费
                        switch (liveType) {
                            case 0:
                                //正常直播，可直接进入的
                                isNotPsdOrPrice = true;
                                if (rlAllFfPayInfo != null) {
                                    rlAllFfPayInfo.setVisibility(View.GONE);
                                }
                                enterRoom();
                                break;
                            case 1:
                            case 2:
                            case 3:
                                // For paid or locked rooms, isPass "1" means this viewer already
                                // qualifies and goes straight to enterRoom. Otherwise the pay
                                // panel is shown and the gate stays closed until
                                // getIsLiveRoomPwsState succeeds.
                                if ("1".equals(isPass)) {
                                    if (rlAllFfPayInfo != null) {
                                        rlAllFfPayInfo.setVisibility(View.GONE);
                                    }
                                    isNotPsdOrPrice = true;
                                    enterRoom();
                                } else {
                                    isNotPsdOrPrice = false;
                                    if (rlAllFfPayInfo != null) {
                                        rlAllFfPayInfo.setVisibility(View.VISIBLE);
                                        setEnterRoomPayInfo(liveType, liveType1.getObj().getLiveMoney());
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpRequestFail(String e) {
                exceptionCloseActivity(true, e);
            }
        });
    }

    private String isPass = "1";

    /**
     * Fills the pay panel and records payType. Example: liveType 3 with lm 20.0 shows both the
     * password field and the price line, which reads as the need-pay text, then 20.0, then the
     * fire-bean label. liveType 2 hides the price line.
     */
    private void setEnterRoomPayInfo(int liveType, double lm) {
        try {
            GlideUtil.setImgUrl(getActivity(), intentRoomInfo.getPhoto(), ivAllFfZhuBoHead);
            tvAllFfZhuBoNick.setText(intentRoomInfo.getNickName());
            switch (liveType) {
                case 1://金额控制
                    payType = 1;
                    etAllFfInputPsd.setVisibility(View.GONE);
                    tvAllFfPayHuoDou.setVisibility(View.VISIBLE);
                    tvAllFfPayHuoDou.setText(APP.getContext().getString(R.string.str_nlf_enter_pay_need) + lm + APP.getContext().getString(R.string.str_gda_huo_dou));
                    break;
                case 2://密码控制
                    payType = 2;
                    etAllFfInputPsd.setVisibility(View.VISIBLE);
                    tvAllFfPayHuoDou.setVisibility(View.GONE);
                    break;
                case 3://密码金额控制
                    payType = 3;
                    etAllFfInputPsd.setVisibility(View.VISIBLE);
                    tvAllFfPayHuoDou.setVisibility(View.VISIBLE);
                    tvAllFfPayHuoDou.setText(APP.getContext().getString(R.string.str_nlf_enter_pay_need) + lm + APP.getContext().getString(R.string.str_gda_huo_dou));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检测是否输入密码进入房间
    private void getIsLiveRoomPwsState(String pws) {
        // Success opens the price and password gate, hides the panel and calls enterRoom. The
        // other two gates must still be open for playback to start. A refusal shows the server
        // message through showErrorCode, and a network failure is silent.
        LivingLookServer.getInstance().getIsLiveRoomPws(AccountUtils.getUerId(), pws, intentRoomInfo.getUserId(), intentRoomInfo.getRoomNo(), new RequestResultInterface<LiveRoomStatusObj>() {
            @Override
            public void httpRequestSuccess(LiveRoomStatusObj obj) {
                if (obj == null) {
                    return;
                }
                if ("200".equals(obj.getStatus())) {
                    isNotPsdOrPrice = true;
                    if (rlAllFfPayInfo != null) {
                        rlAllFfPayInfo.setVisibility(View.GONE);
                    }
                    enterRoom();
                } else {
                    ToastUtils.showErrorCode(obj.getMsg());
                }
            }

            @Override
            public void httpRequestFail(String e) {
            }
        });
    }

    private void exceptionCloseActivity(Boolean bf, String message) {
        if (!TextUtils.isEmpty(message))
            return;
    }

    /**
     * Sender of the previous gift banner that reset the flower count. It starts empty, so the
     * first gift from any sender takes the reset branch in showGiftViews.
     */
    private String fauserId = "";

    @Override
    protected void initListener() {

        if (lvAllListView != null) {
            lvAllListView.setOnItemClickListener((adapterView, view, position, l) -> {
                        // Only lines that carry a sender id open a card. Tapping a line written by
                        // the anchor also marks the follow result as the anchor's.
                        if (!TextUtils.isEmpty(msgList.get(position).userId)) {
                            if (msgList.get(position).userId.equals(intentRoomInfo.getUserId())) {
                                isAttendZhubo = true;
                            }
                            showPersonInfoDialog(msgList.get(position).userId, msgList.get(position).nickName, false);
                        }
                    }
            );

            // Stopping at the true bottom clears msgScore, so new lines auto-scroll again.
            // Stopping elsewhere or dragging sets it. Both hide the hint, which case 70 shows
            // again when the next line arrives while msgScore is true.
            lvAllListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    switch (scrollState) {
                        case SCROLL_STATE_IDLE:
                            //listView停止滚动
                            if (tvAllNewMsg != null) {
                                tvAllNewMsg.setVisibility(View.GONE);
                            }
                            // See isListViewReachBottomEdge. A last row that is only partly
                            // visible counts as not at the bottom, which keeps the hint mode on.
                            if (isListViewReachBottomEdge(absListView)) {
                                msgScore = false;
                            } else {
                                msgScore = true;
                            }
                            break;
                        case SCROLL_STATE_TOUCH_SCROLL:
                            //正在滚动
                            if (tvAllNewMsg != null) {
                                tvAllNewMsg.setVisibility(View.GONE);
                            }
                            msgScore = true;
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                }
            });
        }

        if (rlAllRecycleAll != null) {
            // The panel's position is recorded only on its first layout. Later layouts, including
            // the ones caused by case 50 moving the panel, cannot replace the original
            // coordinates.
            rlAllRecycleAll.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (rlAllRecycleAll != null) {
                    try {
                        //记录消息列表初始位置
                        if (isFirstLayout) {
                            x = (int) rlAllRecycleAll.getX();
                            y = (int) rlAllRecycleAll.getY();
                            isFirstLayout = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //清屏辅助，初始化以及绑定消失的控件
        mClearScreenHelper = new ClearScreenHelper(getActivity(), rlAllZhiBoAll);
        // These overlay groups disappear together on the clear-screen swipe. The video and the
        // banners that are not listed stay visible.
        mClearScreenHelper.bind(ll_all_zhuBoInfo, llAllHeat, llAllHuoDou, rlAllGiftOne, favor, llAllOperation, rlAllRecycleAll, tvAllNewMsg, llAllGunDongAll);

        mClearScreenHelper.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
                // While cleanScreen is true, joinRoom and onRecvRoomTextMsg skip queuing noble
                // entries, and the noble banner stops scheduling its next entry.
                cleanScreen = true;
            }

            @Override
            public void onRecovery() {
                // Re-arming isGuiZu lets the next noble entry start the banner again, because a
                // slide-out that ended during clear-screen mode left it false.
                cleanScreen = false;
                isGuiZu = true;
            }
        });
    }

    //判断listView是否已经滑动到最后一条消息
    private boolean isListViewReachBottomEdge(final AbsListView listView) {
        // Returns true only when the last item is visible and its bottom fits within the list's
        // height. An exception, such as a missing child view, is caught and gives false.
        boolean result = false;
        try {
            if (listView.getLastVisiblePosition() == (listView.getCount() - 1)) {
                final View bottomChildView = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
                result = (listView.getHeight() >= bottomChildView.getBottom());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //登录
    private void login() {
        // Logs in with the audience credentials from LivingLookServer and joins the messaging
        // group on success. Errors are ignored, so a failed login leaves enterIm false and
        // sendBack refuses chat with the not-joined toast.
        if (liveRoom == null) {
            return;
        }
        liveRoom.login(LivingLookServer.getInstance().getAudienceLoginInfo(), new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onSuccess() {
                joinRoom();
            }

            @Override
            public void onError(int errCode, String errInfo) {
            }
        });
    }

    //加入，处理房间数据
    private void joinRoom() {
        // jion joins the room's messaging group by live id. Only its success sets enterIm, which
        // sendBack checks before any text or barrage can go out.
        if (liveRoom == null) {
            return;
        }
        liveRoom.jion(intentRoomInfo.getLiveId(), new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onSuccess() {
                // After the join, the entry announcement (type 0) is sent. In sendMsg's success
                // path type 0 goes to the entry banner queue instead of the chat list.
                enterIm = true;

                //发送进入消息
                sendMsg("0", APP.getContext().getString(R.string.str_nla_enter_room), false, isAttention);

                try {
                    // Queues this viewer as a noble entry. Example: upgradeLevel "12" parses to
                    // 12, which is above 7, so the viewer is added to guiZuList and, if the banner
                    // is idle, message 200 starts it. Nothing is queued while the screen is
                    // cleared, and a non-numeric level is caught.
                    if (!TextUtils.isEmpty(upgradeLevel)) {
                        if (!cleanScreen) {
                            int level = Integer.parseInt(upgradeLevel);
                            if (level > 7) {
                                PersonObj obj = new PersonObj();
                                obj.nickName = AccountUtils.getUserNickName();
                                obj.userId = AccountUtils.getUerId();
                                obj.upgradeLevel = upgradeLevel;
                                guiZuList.add(obj);

                                if (isGuiZu) {
                                    isGuiZu = false;
                                    getHandler().sendEmptyMessage(200);
                                }
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String errInfo) {
            }
        });
    }

    private void enterRoom() {
        // Each gate callback calls this method. The host's pullLiveSuccess is called on every
        // call, but the room is entered only by the call that finds all three flags true. Example:
        // status replies first (leaveOrLaHeiState true), live type 0 second (isNotPsdOrPrice
        // true), pull data third (isPullSuccess true), and only the third call goes further.
        if (liveRoomOperationInterface != null) {
            liveRoomOperationInterface.pullLiveSuccess();
        }
        //拉流地址、付费/密码、用户状态三者都满足才进入
        if (isPullSuccess && isNotPsdOrPrice && leaveOrLaHeiState) {

            // Resetting the three flags at once means a later callback, such as a repeated
            // password confirmation, fails the check and cannot enter the room a second time.
            leaveOrLaHeiState = false;
            isPullSuccess = false;
            isNotPsdOrPrice = false;

            // Start time of this visit. onDestroyView compares against it to decide whether the
            // server leave notice is sent.
            initStartCurrentTime = System.currentTimeMillis();

            isPullLive = true;
            // login runs asynchronously, so onRecvRoomCustomMsg installs the listeners right away,
            // before the join has finished.
            login();

            //监听房间
            onRecvRoomCustomMsg();
            // The singleton can be missing if sharedInstance threw in initAudience. Playback is
            // then not started.
            if (liveRoom == null) {
                exceptionCloseActivity(true, "");
                return;
            }
            if (rlAllFfPayInfo != null) {
                rlAllFfPayInfo.setVisibility(View.GONE);
            }
            // Plays the flv address, possibly replaced in pullLiveData by the anchor's push
            // address, into tvvAllPreview. Success and failure arrive in the callback below.
            liveRoom.enterRoom(intentRoomInfo.getLiveId(), intentRoomInfo.getFlv(), tvvAllPreview, new IMLVBLiveRoomListener.EnterRoomCallback() {

                @Override
                public void onError(int errCode, String errInfo) {
                    if (liveRoomOperationInterface != null) {
                        if (currentPos != -1) {
                            liveRoomOperationInterface.pullLiveFail(currentPos, intentRoomInfo.getLiveId());
                        }
                    }
                }

                @Override
                public void onSuccess() {
                    // The host is told twice, once at the top of enterRoom and again here, after
                    // playback has actually started.
                    if (liveRoomOperationInterface != null) {
                        liveRoomOperationInterface.pullLiveSuccess();
                    }

                    // The gift dialog is created here if the gift button has not done it yet, so
                    // gifts from the ranking dialog have a dialog to refresh.
                    if (giftDialog == null) {
                        giftDialog = new GiftDialog(getActivity(), AccountUtils.getVipType(), 2, intentRoomInfo.getUserId());
                        giftDialog.setSendCallBack(NewLiveLookFragment.this::sendGift);
                    }

                    //获取观众
                    upDataUserList();

                    //定时刷新观众人数
                    getHandler().sendEmptyMessage(333);

                    // The audience list (message 10) and the count loop (message 333) are started
                    // just before this. Errors in initOtherData are caught so playback is not
                    // disturbed.
                    try {
                        initOtherData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * The host reports the keyboard height in pixels. The move itself runs in handler case 50.
     */
    public void openKeyBoard(int softInputHeight) {
        this.softInputHeight = softInputHeight;
        getHandler().sendEmptyMessage(50);
    }

    /**
     * Restoring the panel is done in case 51. It has an effect only if case 50 moved the panel.
     */
    public void closeKeyBoard() {
        getHandler().sendEmptyMessage(51);
    }

    /**
     * Central dispatcher for the Handler messages this class posts to itself or gets from dialogs
     * holding the Handler. destroyOther clears every pending message, so none of these run after
     * teardown.
     */
    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            // 10 reloads the audience list. It is sent by upDataUserList, which the timers and
            // gift paths call.
            case 10:
                //获取观众列表
                getAudienceInfoOther();
                break;

            // Moves the chat panel 20 dp above the keyboard while the comment dialog is showing.
            // The panel is 200 dp high, and its width leaves 17 dp plus 130 dp of the screen free.
            // Example, if dp2px(200) is 600 and dp2px(20) is 60: a 2340 px screen with a 900 px
            // keyboard gives topMargin 2340 - 900 - 600 - 60 = 780.
            case 50://键盘弹出，消息列表上移
                if (isFirstLayout) {
                    return;
                }

                if (mDialog1 != null && mDialog1.isShowing()) {
                    int w = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(17) - LKScreenUtil.dp2px(130);
                    RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(w, LKScreenUtil.dp2px(200));
                    textParam.topMargin = LKScreenUtil.getScreenHeight() - softInputHeight - LKScreenUtil.dp2px(200) - LKScreenUtil.dp2px(20);
                    textParam.leftMargin = x;

                    if (rlAllRecycleAll != null) {
                        rlAllRecycleAll.setLayoutParams(textParam);
                    }
                    isZhixing = true;
                }
                break;
            // Uses the same width and height as case 50, but puts the top back to the recorded y,
            // and only when case 50 set isZhixing.
            case 51://键盘收起，消息列表恢复
                if (isFirstLayout) {
                    return;
                }

                if (isZhixing) {
                    int w = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(17) - LKScreenUtil.dp2px(130);
                    RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(w, LKScreenUtil.dp2px(200));
                    textParam.topMargin = y;
                    textParam.leftMargin = x;

                    if (rlAllRecycleAll != null) {
                        rlAllRecycleAll.setLayoutParams(textParam);
                    }

                    isZhixing = false;
                }
                break;
            // Every new chat line ends here 100 ms after it is added. The delay lets the adapter
            // change reach the list before the scroll.
            case 70:
                try {
                    // When the reader is looking at older lines, only the hint is shown. Otherwise
                    // the list is sent toward its end with setSelection.
                    if (msgScore) {
                        //用户正在查看历史消息，提示有新消息
                        if (tvAllNewMsg != null) {
                            tvAllNewMsg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //维持滚动到最下面操作
                        msgScore = false;
                        if (tvAllNewMsg != null) {
                            tvAllNewMsg.setVisibility(View.GONE);
                        }
                        lvAllListView.setSelection(lvAllListView.getBottom());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Sent after a share through the Handler given to ShareLiveingDialog. It first
            // requests share experience, then broadcasts the type 12 shared line.
            case 80://分享了直播间
                addShareExp();
                sendMsg("12", APP.getContext().getString(R.string.str_la_share_live_room), false, isAttention);
                break;
            // Cases 100 to 102 carry a PersonOperationObj from a dialog holding this Handler. Each
            // wraps the user id and name into a list bean and reuses the kick, mute or unmute path
            // used by the audience dialog.
            case 100://踢出
                try {
                    PersonOperationObj obj = (PersonOperationObj) msg.obj;
                    Livelist.ObjBeans.ObjBean bean = new Livelist.ObjBeans.ObjBean();
                    bean.setId(obj.userId);
                    bean.setNickname(obj.userName);
                    tiChu(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 101://禁言
                try {
                    PersonOperationObj obj = (PersonOperationObj) msg.obj;
                    Livelist.ObjBeans.ObjBean bean = new Livelist.ObjBeans.ObjBean();
                    bean.setId(obj.userId);
                    bean.setNickname(obj.userName);
                    jinYan(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 102://解禁
                try {
                    PersonOperationObj obj = (PersonOperationObj) msg.obj;
                    Livelist.ObjBeans.ObjBean bean = new Livelist.ObjBeans.ObjBean();
                    bean.setId(obj.userId);
                    bean.setNickname(obj.userName);
                    cancleJinYan(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Shows the next item of the scrolling banner queue. isshijie stays false until that
            // queue empties.
            case 110://世界滚动字幕
                setRepeatViewAnmi();
                break;
            // A broadcast from another room. It fades in over 3 s, and 5 s after being posted it
            // starts a 3 s fade-out and is hidden. The last five characters of the text, which
            // close the go-to-room suffix, are clickable and coloured.
            case 111://其他直播间的广播，可点击前往
                try {
                    if (tvAllSysMsgDynamicQwzbj != null) {
                        tvAllSysMsgDynamicQwzbj.setVisibility(View.VISIBLE);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                        alphaAnimation.setDuration(3000);
                        tvAllSysMsgDynamicQwzbj.startAnimation(alphaAnimation);

                        GunDong.HotRoomBean hotRoomObj = (GunDong.HotRoomBean) msg.obj;

                        String name = hotRoomObj.getConDesc() + "    "
                                + APP.getContext().getString(R.string.str_nla_go_to_room);
                        SpannableStringBuilder builder = new SpannableStringBuilder(name);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                //离开当前直播间
                                removeUserJoinOtherLiveRoom();
                                NewLiveLookFragment.this.exitRoom();

                                // The click first sends the server leave notice and exits the
                                // messaging room. Then, 200 ms later, it hands the host a room
                                // built from the broadcast's ids, photo and nickname so the host
                                // can open it.
                                NewLiveLookFragment.this.getHandler().postDelayed(() -> {
                                    //交给父类，加入新的直播间
                                    LiveRoom.ObjBean liveRoom = new LiveRoom.ObjBean();
                                    liveRoom.setLiveId(hotRoomObj.getLiveRecId());
                                    liveRoom.setRoomNo(hotRoomObj.getRoomID());
                                    liveRoom.setUserId(hotRoomObj.getLiveUserId());
                                    liveRoom.setPhoto(hotRoomObj.getLiveUserPhoto());
                                    liveRoom.setNickName(hotRoomObj.getLiveNickName());
                                    if (liveRoomOperationInterface != null) {
                                        liveRoomOperationInterface.joinOtherRoom(liveRoom);
                                    }
                                }, 200);
                            }
                        }, name.length() - 5, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                        //前往文字颜色
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFBE4D")), name.length() - 5, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        if (tvAllSysMsgDynamicQwzbj != null) {
                            tvAllSysMsgDynamicQwzbj.setText(builder);
                            tvAllSysMsgDynamicQwzbj.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                    // The fade-out is scheduled even if the view was missing. The catch hides the
                    // notice if anything above throws.
                    getHandler().postDelayed(() -> {
                        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1f, 0f);
                        alphaAnimation1.setDuration(3000);
                        if (tvAllSysMsgDynamicQwzbj != null) {
                            tvAllSysMsgDynamicQwzbj.startAnimation(alphaAnimation1);
                        }
                        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (tvAllSysMsgDynamicQwzbj != null) {
                                    tvAllSysMsgDynamicQwzbj.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }, 5000);
                } catch (Exception e) {
                    if (tvAllSysMsgDynamicQwzbj != null) {
                        tvAllSysMsgDynamicQwzbj.setVisibility(View.GONE);
                    }
                    e.printStackTrace();
                }
                break;
            // Starts the banner for the head of guiZuList. The noble queue was filled by joinRoom
            // or by type 0 lines.
            case 200://贵族进入直播间
                setGuiZu_();
                break;
            // Shows the oldest waiting entry name and schedules the next step. The entry queue is
            // drained at a pace set by its length, and the text is hidden after a stretch of idle
            // ticks.
            case 250://进入消息
                isStartUserEnter = true;
                if (enterList.size() > 0) {
                    PersonObj obj = enterList.get(0);
                    if (tvAllEnterRoom != null) {
                        tvAllEnterRoom.setVisibility(View.VISIBLE);
                        tvAllEnterRoom.setText(obj.nickName + " " + APP.getContext().getString(R.string.str_la_enter_live_room));
                    }
                    enterList.remove(0);
                    // Seeing an entry resets the idle counter, so the hide countdown starts again
                    // from the last name shown.
                    enterMember = 0;
                }
                //队列越长，展示间隔越短
                if (enterList.size() > 250) {
                    // Example: with 120 entries still waiting, the "> 100" branch applies and the
                    // next name shows after 800 ms. With 5 waiting, none of the size branches
                    // match and the 1.9 s default below applies.
                    getHandler().postDelayed(this::startUserEnter, 200);
                } else if (enterList.size() > 200) {
                    getHandler().postDelayed(this::startUserEnter, 400);
                } else if (enterList.size() > 150) {
                    getHandler().postDelayed(this::startUserEnter, 600);
                } else if (enterList.size() > 100) {
                    getHandler().postDelayed(this::startUserEnter, 800);
                } else if (enterList.size() > 50) {
                    getHandler().postDelayed(this::startUserEnter, 1000);
                } else if (enterList.size() > 30) {
                    getHandler().postDelayed(this::startUserEnter, 1300);
                } else if (enterList.size() > 10) {
                    getHandler().postDelayed(this::startUserEnter, 1600);
                } else if (enterList.size() == 0 && enterMember > 5) {
                    isStartUserEnter = false;
                    if (tvAllEnterRoom != null) {
                        tvAllEnterRoom.setVisibility(View.GONE);
                    }
                } else {
                    getHandler().postDelayed(() -> {
                        if (enterMember >= 4) {
                            if (tvAllEnterRoom != null) {
                                tvAllEnterRoom.setVisibility(View.GONE);
                            }
                        }
                        enterMember++;
                        startUserEnter();
                    }, 1900);
                }
                break;
            // Shows the kick or block picture handed over by tiChuLaHeiLogical. A null bitmap is
            // ignored.
            case 251://显示踢出或拉黑图片
                try {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    if (bitmap != null && ivAllTiChuOrLaHei != null) {
                        ivAllTiChuOrLaHei.setImageBitmap(bitmap);
                        ivAllTiChuOrLaHei.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 333://刷新观众人数
                // Asks for the count only when the full list has not loaded in the last 60
                // seconds, because a list reply already updates the count label.
                if (System.currentTimeMillis() - lastRequestLongTime > 1000 * 60) {
                    getAudienceCountNum();
                }

                //30到60秒后再次刷新
                Random random = new Random();
                // nextInt(30) returns 0 to 29, so the next refresh comes 30 to 59 seconds later.
                // The loop repeats until destroyOther clears the Handler.
                int time = (random.nextInt(30) + 30) * 1000;

                getHandler().postDelayed(() -> getHandler().sendEmptyMessage(333), time);
                break;
            default:
                break;
        }
    }

    /**
     * Moves the entry queue on through message 250, so enterList is always handled inside
     * onHandleMsg.
     */
    private void startUserEnter() {
        getHandler().sendEmptyMessage(250);
    }

    /**
     * Copies the user's profile into AccountUtils. sendBack reads the real-name state from there,
     * and sendMsg reads the level and grade. It runs on entry, after each gift order reply and
     * after share experience is added.
     */
    private void getUserInfo() {
        LivingServer.getInstance().getUserInfo(AccountUtils.getUerId(), new RequestResultInterface<UserInfoResult>() {
            @Override
            public void httpRequestSuccess(UserInfoResult userInfoResult) {
                if (userInfoResult == null) {
                    return;
                }
                if (TextUtils.equals("200", userInfoResult.getStatus())) {
                    UserInfo user = userInfoResult.getUser();
                    AccountUtils.setSex(user.getSex() + "");
                    AccountUtils.putUserTotalMoney(user.getTotalMoney());
                    AccountUtils.putUserMoneyLevel(user.getMoneyLevel());
                    AccountUtils.putUserMoneyGrade(user.getMoneyGrade());

                    AccountUtils.putUserTotalExp(user.getTotalExper());
                    AccountUtils.putUserExpLevel(user.getExperLevel());
                    AccountUtils.putUserExpGrade(user.getExperGrade());
                    AccountUtils.putIsSuperAdmin(user.getIsLive());
                    AccountUtils.putRealNameAuthentication(user.getAuthenticateState());
                }
            }

            @Override
            public void httpRequestFail(String e) {
            }
        });
    }

    /**
     * Loads the first 10 viewers of this broadcast. A reply with count "0" returns before touching
     * the list, so the earlier list and count stay on screen.
     */
    private void getAudienceInfoOther() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", intentRoomInfo.getRoomNo());
        map.put("liveRecId", intentRoomInfo.getLiveId());
        map.put("viewerId", AccountUtils.getUerId());
        map.put("pageSize", "10");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<Livelist> observable =
                HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).liveUserList(requestBody);
        HttpManager.get().subscriberOther(observable, new SimpleObserver<Livelist>() {
            @Override
            public void onSuccess(Livelist livelist) {
                if (livelist == null) {
                    return;
                }

                if ("200".equals(livelist.getStatus())) {
                    if (livelist.getObj() == null || "0".equals(livelist.getObj().getCount())) {
                        return;
                    }

                    // The time is stamped only for a usable reply. Case 333 compares against it to
                    // skip the separate count request for 60 seconds.
                    lastRequestLongTime = System.currentTimeMillis();
                    audienceList.clear();
                    audienceList.addAll(livelist.getObj().getList());

                    // a reply that comes after the room is left (destroyOther) has no list to show
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }

                    try {
                        String count = livelist.getObj().getCount();
                        if (LKAppUtil.getInstance().isNumeric(count)) {
                            float size = Float.parseFloat(count);
                            if (size > 10000) {
                                // Counts above 10000 are shown in units of ten thousand with one
                                // decimal. Example: "12345" becomes 1.2345, formatted as "1.2",
                                // followed by the unit label. Counts up to 10000 are shown as
                                // received.
                                String live_account_num = new DecimalFormat(".0").format(size / 10000);
                                tvAllMore.setText(live_account_num + APP.getContext().getString(R.string.str_la_live_account_num));
                            } else
                                tvAllMore.setText(count);
                        } else {
                            tvAllMore.setText(count);
                        }
                        // The top gifter avatar appears only when the first viewer has a positive
                        // giftNum. A non-numeric or missing giftNum lands in the catch, which
                        // hides it.
                        if (audienceList.size() > 0 && Double.parseDouble(audienceList.get(0).giftNum) > 0) {
                            if (rlAllGiftOne != null) {
                                rlAllGiftOne.setVisibility(View.VISIBLE);
                            }
                            if (civAllGiftFirst != null) {
                                GlideUtil.setUserImgUrl(getActivity(), audienceList.get(0).photo, civAllGiftFirst);
                            }
                        } else {
                            if (rlAllGiftOne != null) {
                                rlAllGiftOne.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        if (rlAllGiftOne != null) {
                            rlAllGiftOne.setVisibility(View.GONE);
                        }
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Lighter count-only request that keeps the viewer number current between list loads. Failures
     * show the server message as a toast.
     */
    private void getAudienceCountNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", intentRoomInfo.getRoomNo());
        map.put("liveRecId", intentRoomInfo.getLiveId());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<CountUserObj> observable =
                HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).countLiveUser(requestBody);
        HttpManager.get().subscriberOther(observable, new SimpleObserver<CountUserObj>() {
            @Override
            public void onSuccess(CountUserObj userObj) {
                try {
                    if (userObj == null) {
                        return;
                    }
                    // A count of "0" or a missing obj leaves the label unchanged.
                    if (userObj.getObj() != null && !"0".equals(userObj.getObj().getCount())) {

                        String count = userObj.getObj().getCount();
                        if (LKAppUtil.getInstance().isNumeric(count)) {
                            float size = Float.parseFloat(count);
                            if (size > 10000) {
                                String live_account_num = new DecimalFormat(".0").format(size / 10000);
                                tvAllMore.setText(live_account_num + APP.getContext().getString(R.string.str_la_live_account_num));
                            } else
                                tvAllMore.setText(count);

                            //人数较少且与列表不一致时刷新观众列表
                            if (Integer.parseInt(count) < 10) {
                                // When fewer than 10 viewers are reported and the number differs
                                // from the loaded list, the full list is reloaded. Example: count
                                // 7 with 6 loaded triggers upDataUserList. Count 12 does not,
                                // because the list holds only a page of 10.
                                if (Integer.parseInt(count) != audienceList.size()) {
                                    upDataUserList();
                                }
                            }
                        } else {
                            tvAllMore.setText(count);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A visit that lasted 2 seconds or less, or that never entered the room, is torn down
        // without the server leave notice and the experience update. Longer visits go through
        // leaveLiveRoom.
        try {
            //进入房间超过2秒才通知服务端离开
            if (isPullLive && System.currentTimeMillis() - initStartCurrentTime > 2000) {
                leaveLiveRoom();
            } else {
                destroyOther();
            }
            // Cleared so a second teardown of the same fragment cannot send the leave notice
            // again.
            isPullLive = false;

            if (mClearScreenHelper != null) {
                mClearScreenHelper.unbindAllCell();
                mClearScreenHelper = null;
            }
            if (mPersonInfoDialog != null) {
                mPersonInfoDialog.cancel();
                mPersonInfoDialog = null;
            }

            // Stops a pending delayed audience refresh, which would otherwise send message 10
            // after the views are gone.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }

            if (mDialog1 != null) {
                mDialog1.dismiss();
                mDialog1 = null;
            }
            if (donghua != null) {
                donghua.stopAnimation(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the server leave notice (removeUser_, whose success also requests the experience
     * update), then does the local teardown.
     */
    public void leaveLiveRoom() {
        if (intentRoomInfo != null) {
            removeUser_(false);
        }
        destroyOther();
    }

    public void destroyOther() {
        try {
            // Removing every callback and message stops the 333 count loop, the entry banner
            // steps, the banner queue and pending scroll requests together.
            getHandler().removeCallbacksAndMessages(null);

            // exitRoom is asynchronous. liveRoom is nulled only in its success callback, so room
            // calls in the meantime still reach the old room.
            exitRoom();

            if (mLivePlayer != null) {
                mLivePlayer.stopPlay(true);
                mLivePlayer = null;
            }

            if (tvvAllPreview != null) {
                tvvAllPreview.destroyDrawingCache();
                tvvAllPreview.onDestroy();
            }

            // The adapters are dropped so late replies have nothing to notify.
            // getAudienceInfoOther checks listAdapter for this case.
            msgAdapter = null;
            listAdapter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follow state of the anchor: 1 following, 0 not following, -1 when the isFocus reply has no
     * value. It goes into every outgoing message and is passed to the end screen when the room is
     * destroyed.
     */
    private int isAttention;

    //退出房间
    public void exitRoom() {
        // After a successful exit the room logs out and the reference is cleared. The logout
        // happens only on success; an error leaves both the login and the reference in place.
        if (liveRoom != null) {
            liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onSuccess() {
                    if (liveRoom != null) {
                        liveRoom.logout();
                        liveRoom = null;
                    }
                }

                @Override
                public void onError(int errCode, String errInfo) {
                }
            });
        }
    }

    //关注的删除和关注
    private void cancelAttention() {
        // Unfollows the anchor through FollowPresentLive. The result comes back in cancelFollow.
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", intentRoomInfo.getUserId());
        if (followPresent != null) {
            followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
        }
    }

    /**
     * Follows the anchor. The result comes back in insertFollow, which acts only while
     * isAttendZhubo is set.
     */
    private void followAttention() {
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", intentRoomInfo.getUserId());
        if (followPresent != null) {
            followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
        }
    }

    //计算距开始时间过去的秒数
    public int calLastedTime(Date startTime) {
        // Whole seconds since startTime, truncated by the integer division. Example: 119.9 seconds
        // gives 119, which still fails the "> 120" check.
        Date date = new Date();
        long lastTime = date.getTime() - startTime.getTime();
        return (int) (lastTime / 1000);
    }

    /**
     * Time of the last like report. It is set when a report is sent, not when the server answers.
     */
    private Date starttime;

    /**
     * Reports one like for this broadcast. On status 200 the type 11 line is broadcast, and the
     * success of that send adds one to numzhang. A network failure shows a generic error toast.
     */
    public void uplike() {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", intentRoomInfo.getLiveId());
        Map<String, Object> maps = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(maps));
        Observable<Uplike> observable = HttpManager.get().getApiService(LiveApiService.class).addLikeNum(requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<Uplike>() {
            @Override
            public void onSuccess(Uplike uplike) {
                if (uplike == null) {
                    return;
                }
                if ("200".equals(uplike.getStatus())) {
                    sendMsg("11", APP.getContext().getString(R.string.str_nla_gz), false, isAttention);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_nla_exit_exception));
            }
        });
    }

    private void addLike() {
        try {
            // Builds seven heart bitmaps at indexes 0 to 6, the range mIndex cycles through. The
            // list is rebuilt each time this runs.
            likemList = new ArrayList<>();
            likemList.clear();

            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin1, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin2, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin3, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin4, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin5, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin6, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin7, null)).getBitmap());

            if (favor != null) {
                //设置bitmap提供者和终点
                favor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (favor != null) {
                            // Set inside a post so favor has been measured. Hearts float toward
                            // the top centre of the view.
                            favor.setEndPoint(new PointF(favor.getMeasuredWidth() / 2, 0));
                            favor.setDivergeViewProvider(new Provider());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点赞图形提供者
    class Provider implements DivergeView.DivergeViewProvider {

        /**
         * DivergeView passes the index given to startDiverges. The result is null while likemList
         * is unset, which is the case until playback has started.
         */
        @Override
        public Bitmap getBitmap(Object obj) {
            return likemList == null ? null : likemList.get((Integer) obj);
        }

    }

    /**
     * Follow-state callback from the person dialogs. The anchor's button and isAttention change
     * only when an anchor-related click set isAttendZhubo. The flag is cleared on every call,
     * whatever the outcome.
     */
    @Override
    public void guanZhu(boolean isGuanZhu) {
        if (mPersonInfoDialog != null) {
            mPersonInfoDialog.cancel();
        }
        if (isAttendZhubo) {
            if (isGuanZhu) {
                isAttention = 1;
                if (tvAllAttention != null) {
                    tvAllAttention.setVisibility(View.GONE);
                }
                // The type 9 broadcast here happens only while isdanmu is set, and it clears that
                // flag.
                if (isdanmu) {
                    isdanmu = false;
                    sendMsg("9", APP.getContext().getString(R.string.str_nla_gz_zb), false, isAttention);
                }
            } else {
                isAttention = 0;
                if (tvAllAttention != null) {
                    tvAllAttention.setVisibility(View.VISIBLE);
                }
            }
        }
        isAttendZhubo = false;
    }

    /**
     * Acts only for follows of the anchor. Status 200 sets the global follow flag, hides the
     * button, broadcasts type 9 and records the follow on the live record through getAddConcern.
     * Any other result toasts a failure.
     */
    @Override
    public void insertFollow(StatusBean bean) {
        if (mPersonInfoDialog != null) {
            mPersonInfoDialog.cancel();
        }
        if (isAttendZhubo) {
            if (bean != null && "200".equals(bean.getStatus())) {
                GlobalAPPData.ISGUAN = true;
                ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_already_gz));
                if (tvAllAttention != null) {
                    tvAllAttention.setVisibility(View.GONE);
                }

                isAttention = 1;

                sendMsg("9", APP.getContext().getString(R.string.str_nla_gz_zb), false, isAttention);

                getAddConcern();
            } else ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_fail));
        }
        isAttendZhubo = false;
    }

    /**
     * Parses the raw isFocus reply. A missing isAttention gives -1, which keeps the follow button
     * visible. Any open info card is closed first.
     */
    @Override
    public void isFocus(String object) {
        if (mPersonInfoDialog != null) {
            mPersonInfoDialog.cancel();
        }
        try {
            JSONObject json = new JSONObject(object);
            isAttention = json.optInt("isAttention", -1);
            if (isAttention == 1) {

                // The first reply that reports a follow only sets isoneguan. Replies after that
                // also broadcast the followed-anchor line.
                if (isoneguan) {
                    sendMsg("9", APP.getContext().getString(R.string.str_nla_gz_zb), false, isAttention);
                }

                isoneguan = true;

                if (tvAllAttention != null) {
                    tvAllAttention.setVisibility(View.GONE);
                }
            } else {
                if (tvAllAttention != null) {
                    tvAllAttention.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isAttendZhubo = false;
    }

    /**
     * Unlike insertFollow, this is not gated by isAttendZhubo. On success the button text goes
     * back to the follow label, isAttention becomes 0 and the removal is recorded on the live
     * record.
     */
    @Override
    public void cancelFollow(StatusBean bean) {
        if (mPersonInfoDialog != null) {
            mPersonInfoDialog.cancel();
        }
        if (bean != null && "200".equals(bean.getStatus())) {
            GlobalAPPData.ISGUAN = false;
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_cancel));
            isAttention = 0;

            if (tvAllAttention != null) {
                tvAllAttention.setText(APP.getContext().getString(R.string.str_gma_gz));
            }

            getRemoveConcern();
        } else ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_cancel_fail));
    }

    /**
     * Details of the gift last ordered through sendGift. sendRoomCustomMsg reads them when the
     * order succeeds, so a second order placed before the first reply overwrites what the first
     * one broadcasts.
     */
    private String giftID;
    private int sendCount;
    private String giftIcon;
    private String giftName;
    private String cartoonUrlSvga;
    /**
     * Own upgrade level from the pull data. It stays null until that reply arrives.
     */
    private String upgradeLevel;

    //礼物赠送执行逻辑
    @Override
    public void sendGift(Gift.ListBean giftBean, int count, double price) {
        // Called from the gift panel and the ranking dialog. A null gift is ignored.
        if (giftBean == null) {
            return;
        }
        sendCount = count;

        giftID = giftBean.getId();

        giftIcon = giftBean.getIconUrl();
        giftName = giftBean.getName();
        cartoonUrlSvga = giftBean.getCartoonUrlSvga();
        // gifprice is basicPrice times damage, kept as text. Example: basicPrice "2.5" with damage
        // 4 gives "10.0". A non-numeric basicPrice keeps the previous value.
        if (giftBean.getBasicPrice() != null) {
            try {
                gifprice = Double.parseDouble(giftBean.getBasicPrice()) * giftBean.getDamage() + "";
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // resourceType 4 and attach "liveOrder" go with every gift order. The room, anchor and
        // live record ids identify where it was given.
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftBean.getId());
        map.put("sender", AccountUtils.getUerId());
        map.put("giftNum", count);
        map.put("receiverUserid", intentRoomInfo.getUserId());
        map.put("resourceId", intentRoomInfo.getRoomNo());
        map.put("price", price);
        map.put("resourceType", 4);
        map.put("buyType", giftBean.getBuyType());
        map.put("recordId", intentRoomInfo.getLiveId());
        map.put("attach", "liveOrder");

        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        // The order goes to baseUrlP rather than baseUrl.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                // getUserInfo runs after any reply that parses, success or not, so the cached
                // balance follows the order.
                try {
                    JSONObject js = new JSONObject(obj);
                    if ("200".equals(js.optString("status", ""))) {
                        giftDialog.shuxin();

                        //通知直播间礼物消息
                        sendRoomCustomMsg("8");

                        // The list is reloaded because a gift can change the ranking and the top
                        // gifter.
                        upDataUserList();
                    } else {
                        ToastUtils.showErrorCode(js.optString("msg"));
                    }

                    //更新余额
                    getUserInfo();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        });
    }

    //用户点击发送
    @Override
    public void sendBack(String string, boolean isDanmu) {
        // Checks run in order: muted viewers are refused first, then viewers who have not joined
        // the messaging group, then plain chat without real-name state.
        if (!isSpeak) {
            if (enterIm) {
                // Barrage skips the real-name check. It is filtered and paid for later through
                // fileTextStr and sendDanmu.
                if (isDanmu) {
                    fileTextStr(MsgType.ENUM_SEND_NORMAL_MSG.getValue(), string, isDanmu);//普通消息
                } else {
                    // Plain chat requires real-name state "2". Without a token the login screen
                    // opens, otherwise the verification screen.
                    if ("2".equals(AccountUtils.getRealNameAuthentication())) {//是否已实名认证
                        fileTextStr(MsgType.ENUM_SEND_NORMAL_MSG.getValue(), string, isDanmu);//普通消息
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_mpa_not_real_name_auth));
                        if (StringUtils.isEmpty(AccountUtils.getToken())) {
                            LoginUtils.showLogin(getContext());
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), VerifiedNormalInternationActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            } else {
                Toast.makeText(getActivity(), APP.getContext().getString(R.string.str_nla_jo), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), APP.getContext().getString(R.string.str_nla_you_bei_jy), Toast.LENGTH_LONG).show();
        }
    }

    //敏感词过滤后发送
    private void fileTextStr(String type, String inputText, boolean isDanmu) {
        // Runs the text through the keyword filter before anything is sent. Network failures are
        // silent and nothing is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("chatValue", inputText);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> observabled = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).liveKewWord(requestBody);
        HttpManager.get().subscriber(observabled, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String str) {
                try {
                    JSONObject object = new JSONObject(str);
                    // On status 200 the returned chatValue, the filtered text, replaces the input.
                    // Barrage then goes through the paid sendDanmu, and chat goes straight to
                    // sendMsg.
                    if ("200".equals(object.getString("status"))) {

                        if (isDanmu) {
                            sendDanmu(object.getString("chatValue"), isDanmu);
                        } else {
                            sendMsg(type, object.getString("chatValue"), isDanmu, isAttention);
                        }
                    } else {

                        // Any other status sends the original text straight to sendMsg with the
                        // same isDanmu flag, so the barrage charge in sendDanmu is not requested
                        // on this path.
                        sendMsg(type, inputText, isDanmu, isAttention);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Installs both listeners for the room: a system push handler on a new IMMessageMgr, and the
     * room listener on liveRoom. enterRoom calls this once per successful pass through its gate.
     */
    @SuppressLint("SetTextI18n")
    private void onRecvRoomCustomMsg() {

        IMMessageMgr mIMMessageMgr = new IMMessageMgr(APP.getContext());
        //直播间系统推送：断流、机器人、热门房间、广播、走马灯、弹幕
        mIMMessageMgr.sethot(result -> {
            // Push bodies are JSON with a "type" field. Empty bodies and unknown types are
            // ignored, and parse errors are caught.
            if (TextUtils.isEmpty(result)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                String tp = jsonObject.optString("type", "");
                if ("cutoffLive".equals(tp)) {
                    // A cut stream tears the room down and asks the host to close. isduanliu makes
                    // a repeated push a no-op.
                    if (isduanliu) {
                        isduanliu = false;
                        leaveLiveRoom();
                        if (liveRoomOperationInterface != null) {
                            liveRoomOperationInterface.clickFragmentCloseRoomView();
                        }
                    }
                } else if ("robotUser".equals(tp)) {
                    JSONObject rebot = jsonObject.getJSONObject("robotUser");
                    PersonObj obj = new PersonObj();
                    obj.upgradeLevel = "0";
                    obj.type = "0";
                    obj.nickName = rebot.optString("nick_name", "");
                    obj.content = APP.getContext().getString(R.string.str_la_enter_live_room);
                    obj.nobleLevel = 1;
                    obj.img = rebot.optString("avatar", "");
                    obj.userId = rebot.optString("user_id", "");
                    obj.isVip = rebot.optString("isVip", "");

                    msgList.add(obj);
                    msgAdapter.notifyDataSetChanged();
                    getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);
                } else if ("hotRoom".equals(tp)) {
                    JSONArray rebot = jsonObject.getJSONArray("hotRoom");
                    List<GunDong.HotRoomBean> mingRens = new ArrayList<>();
                    for (int i = 0; i < rebot.length(); i++) {
                        JSONObject object = rebot.getJSONObject(i);
                        GunDong.HotRoomBean hotRoom = new GunDong.HotRoomBean();
                        hotRoom.setNickName(object.optString("nickName", ""));
                        hotRoom.setRoomRank(object.optString("roomRank", ""));
                        hotRoom.setType(0);
                        mingRens.add(hotRoom);
                    }
                    gunList.addAll(mingRens);
                    if (isshijie) {
                        isshijie = false;
                        getHandler().sendEmptyMessage(110);
                    }
                } else if ("broadCast".equals(tp)) {
                    // Broadcasts get type 1 and carry the target room's ids, which
                    // setRepeatViewAnmi and case 111 use for the go-to-room link.
                    JSONObject rebot = jsonObject.getJSONObject("broadCast");

                    GunDong.HotRoomBean hotRoomObj = new GunDong.HotRoomBean();
                    hotRoomObj.setRoomID(rebot.optString("roomId", ""));
                    hotRoomObj.setConDesc(rebot.optString("conDesc", ""));
                    hotRoomObj.setLiveRecId(rebot.optString("liveRecId", ""));
                    hotRoomObj.setLiveUserId(rebot.optString("liveUserId", ""));
                    hotRoomObj.setLiveUserPhoto(rebot.optString("liveUserPhoto", ""));
                    hotRoomObj.setLiveNickName(rebot.optString("liveNickName", ""));
                    hotRoomObj.setType(1);
                    //属于当前直播间的广播插入滚动队列，否则单独展示
                    if (intentRoomInfo != null && intentRoomInfo.getLiveId() != null && intentRoomInfo.getLiveId().equals(hotRoomObj.getLiveRecId())) {
                        // A broadcast about this room goes in at index 1, right behind the banner
                        // now scrolling, so it shows next. Broadcasts about other rooms go to case
                        // 111 as a separate clickable notice.
                        if (gunList.size() > 0) {
                            gunList.add(1, hotRoomObj);
                        } else {
                            gunList.add(hotRoomObj);
                        }
                        if (isshijie) {
                            isshijie = false;
                            getHandler().sendEmptyMessage(110);
                        }
                    } else {
                        Message message = new Message();
                        message.obj = hotRoomObj;
                        message.what = 111;
                        getHandler().sendMessage(message);
                    }
                } else if ("message".equals(tp)) {
                    JSONObject rebot = jsonObject.getJSONObject("message");

                    GunDong.HotRoomBean hotRoomObj = new GunDong.HotRoomBean();
                    String msg = rebot.optString("conDesc", "");
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    hotRoomObj.setConDesc(msg);
                    hotRoomObj.setType(1);
                    try {
                        if (gunList.size() > 0) {
                            gunList.add(1, hotRoomObj);
                        } else {
                            gunList.add(hotRoomObj);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isshijie) {
                        isshijie = false;
                        getHandler().sendEmptyMessage(110);
                    }
                } else if ("barrage".equals(tp)) {
                    String mess = jsonObject.optString("mess", "");
                    if (!TextUtils.isEmpty(mess)) {
                        if (xcdDanMuView != null) {
                            xcdDanMuView.initDanmuItemViews(tp, AccountUtils.getUserNickName(), AccountUtils.getSex(), mess, true);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        if (liveRoom == null) {
            return;
        }
        // Room events. Only anchor exit, co-host kick, text, custom (gift), room destroy and error
        // events do anything here.
        liveRoom.setListener(new IMLVBLiveRoomListener() {
            @Override
            public void onAnchorEnter(AnchorInfo anchorInfo) {

            }

            @Override
            public void onAnchorExit(AnchorInfo anchorInfo) {
                // When a co-host anchor leaves, their remote view is stopped and the host is told
                // the link has ended.
                if (liveRoom != null) {
                    liveRoom.stopRemoteView(anchorInfo);
                }
                if (liveRoomOperationInterface != null) {
                    liveRoomOperationInterface.lianMaiState(false);
                }
            }

            @Override
            public void onAudienceEnter(AudienceInfo audienceInfo) {

            }

            @Override
            public void onAudienceExit(AudienceInfo audienceInfo) {

            }

            @Override
            public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

            }

            @Override
            public void onKickoutJoinAnchor() {
                if (liveRoomOperationInterface != null) {
                    liveRoomOperationInterface.lianMaiState(false);
                }
            }

            @Override
            public void onRequestRoomPK(AnchorInfo anchorInfo) {

            }

            @Override
            public void onQuitRoomPK(AnchorInfo anchorInfo) {

            }

            //直播间文本消息，type：0进入 1离开 2解除禁言 3禁言 6踢出 10拉黑 11点赞 18设为管理员 19取消管理员
            @Override
            public void onRecvRoomTextMsg(String list, String userId, String userName, String userAvatar, String message) {
                // Handles room text lines. Types, as the comment above notes: 0 enter, 1 leave, 2
                // unmute, 3 mute, 6 kick, 10 block, 11 like, 18 and 19 admin grant and revoke.
                Log.e("LiveMsg", "result消息---:" + message);

                try {
                    JSONObject ob = new JSONObject(message);

                    // Lines without RoomNo, or for a different room number, are dropped before any
                    // parsing of the rest.
                    if (TextUtils.isEmpty(ob.optString("RoomNo", ""))) {
                        return;
                    }

                    if (!ob.optString("RoomNo", "").equals(intentRoomInfo.getRoomNo())) {
                        return;
                    }

                    String type = ob.optString("type", "");
                    // A leave is not shown. With fewer than 10 viewers loaded it schedules a
                    // refresh 1 to 5 seconds later.
                    if ("1".equals(type)) {
                        //观众离开
                        if (audienceList != null && audienceList.size() < 10) {
                            int i = new Random().nextInt(5) + 1;
                            countDownTimerLogical(i);
                        }
                        return;
                    }

                    PersonObj obj = new PersonObj();
                    obj.nickName = ob.optString("nick_name", "");
                    obj.userId = ob.optString("user_id", "");
                    obj.content = ob.optString("conentStr", "");
                    obj.type = type;
                    obj.upgradeLevel = ob.optString("upgradeLevel", "");
                    String messageType = ob.optString("messageType", "2");

                    obj.senderSex = ob.optInt("sex", 1);
                    obj.audienceLevel = ob.optInt("audienceLevel", 0);
                    // optInt overwrites the string read a few lines above, so a missing or
                    // non-numeric level becomes "0". The noble check below relies on this to parse
                    // safely.
                    obj.upgradeLevel = ob.optInt("upgradeLevel", 0) + "";

                    obj.isAttention = ob.optBoolean("isAttention", false);
                    obj.isAnchor = ob.optBoolean("isAnchor", false);
                    obj.giftSenderGrade = Integer.parseInt(ob.optString("giftSenderGrade", "0"));
                    obj.isRoomAdmin = ob.optBoolean("isRoomAdmin", false);

                    // The listed types get msgType 0. Anything else, plain chat for example, gets
                    // 1.
                    switch (obj.type) {
                        case "0":
                        case "2":
                        case "3":
                        case "4":
                        case "6":
                        case "9":
                        case "10":
                        case "11":
                        case "12":
                        case "13":
                        case "14":
                        case "15":
                        case "16":
                        case "17":
                        case "18":
                        case "19":
                            obj.msgType = "0";
                            break;
                        default:
                            obj.msgType = "1";
                    }

                    // messageType "1" marks a barrage. It goes to the scrolling barrage view and
                    // skips the chat list, but the type checks further down still run.
                    if ("1".equals(messageType)) {
                        //设置弹幕
                        String sex = ob.optString("sex", "1");
                        xcdDanMuView.initDanmuItemViews(type, obj.nickName, sex, obj.content);
                    } else if (!"1".equals(obj.type) && !"15".equals(type) && !"16".equals(type)) {
                        // Entries go to the banner queue. The loop is started only if it is not
                        // already running.
                        if ("0".equals(obj.type)) {
                            enterList.add(obj);
                            if (!isStartUserEnter) {
                                startUserEnter();
                            }
                        } else {
                            // Admin grant and revoke lines are handled only by the user they name.
                            // For everyone else the method returns here, so nothing below runs for
                            // those lines.
                            if ("18".equals(obj.type) || "19".equals(obj.type)) {
                                if (!AccountUtils.getUerId().equals(obj.userId)) {
                                    return;
                                }
                                if ("18".equals(obj.type)) {
                                    //设置为管理员
                                    isRoomAdmin = true;
                                } else if ("19".equals(obj.type)) {
                                    //删除管理员
                                    isRoomAdmin = false;
                                }
                            }
                            msgList.add(obj);
                            if (msgAdapter != null) {
                                msgAdapter.notifyDataSetChanged();
                            }
                            getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);
                        }
                    }

                    if ("0".equals(type)) {
                        //观众新进
                        if (audienceList != null && audienceList.size() < 10) {
                            // nextInt(5) + 1 gives a delay of 1 to 5 seconds. The refresh happens
                            // only while fewer than 10 viewers are loaded.
                            int i = new Random().nextInt(5) + 1;
                            countDownTimerLogical(i);
                        }

                        // Newcomers above level 7 are queued for the noble banner unless the
                        // screen is cleared. The banner starts only if it was idle.
                        if (Integer.parseInt(obj.upgradeLevel) > 7) {
                            if (!cleanScreen) {
                                guiZuList.add(obj);
                                if (isGuiZu) {
                                    isGuiZu = false;
                                    getHandler().sendEmptyMessage(200);
                                }
                            }
                        }
                    } else if ("2".equals(type) && obj.userId.equals(AccountUtils.getUerId())) {
                        // Mute state changes only when the line names this user.
                        isSpeak = false;
                    } else if ("3".equals(type) && obj.userId.equals(AccountUtils.getUerId())) {
                        isSpeak = true;
                    } else if ("6".equals(type)) {
                        //被踢出的是自己则离开房间
                        if (obj.userId.equals(AccountUtils.getUerId())) {
                            // Kicked: the kick-out screen opens with "ti", the room is left and
                            // the host is asked to close. A kick of someone else only schedules a
                            // refresh when the list is small. Block (type 10) works the same way
                            // with "la".
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), kickoutActivity.class);
                            intent.putExtra("ti", "ti");
                            startActivity(intent);
                            leaveLiveRoom();
                            if (liveRoomOperationInterface != null) {
                                liveRoomOperationInterface.clickFragmentCloseRoomView();
                            }
                        } else {
                            if (audienceList != null && audienceList.size() < 10) {
                                int i = new Random().nextInt(5) + 1;
                                countDownTimerLogical(i);
                            }
                        }

                    } else if ("10".equals(type)) {
                        //被拉黑的是自己则离开房间
                        if (obj.userId.equals(AccountUtils.getUerId())) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), kickoutActivity.class);
                            intent.putExtra("ti", "la");
                            startActivity(intent);
                            leaveLiveRoom();
                            if (liveRoomOperationInterface != null) {
                                liveRoomOperationInterface.clickFragmentCloseRoomView();
                            }
                        } else {
                            if (audienceList != null && audienceList.size() < 10) {
                                int i = new Random().nextInt(5) + 1;
                                countDownTimerLogical(i);
                            }
                        }
                    } else if ("11".equals(type)) {
                        //收到点赞消息
                        numzhang = numzhang + 1;
                        // The counter is updated through a post, since this callback may not run
                        // on the Handler's thread.
                        getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (tvAllLikeNum != null) {
                                    tvAllLikeNum.setText(numzhang + "");
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //送礼物消息
            @Override
            public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
                // Gift lines sent with sendRoomCustomMsg arrive here. They are filtered by RoomNo
                // like the text lines.
                try {
                    JSONObject obj = new JSONObject(message);
                    if (TextUtils.isEmpty(obj.optString("RoomNo", ""))) {
                        return;
                    }

                    if (!obj.optString("RoomNo", "").equals(intentRoomInfo.getRoomNo())) {
                        return;
                    }

                    PushGift pushGift = new PushGift();
                    pushGift.setDefaultCount(obj.optInt("defaultCount", 0));
                    pushGift.setGiftIcon(obj.optString("giftIcon", ""));
                    pushGift.setGiftID(obj.optString("giftID", ""));
                    pushGift.setGiftName(obj.optString("giftName", ""));
                    pushGift.setSendCount(obj.optInt("sendCount", 0));
                    pushGift.setUserIcon(obj.optString("userIcon", ""));
                    pushGift.setUserID(obj.optString("userID", ""));
                    pushGift.setUserName(obj.optString("userName", ""));
                    pushGift.setCartoonUrlSvga(obj.optString("cartoonUrlSvga", ""));

                    // The chat line reads as the giver's name followed by the sent-gift text and
                    // the gift name.
                    PersonObj giftObj = new PersonObj();
                    giftObj.img = obj.optString("userIcon", "");
                    giftObj.nickName = obj.optString("userName", "");
                    giftObj.content = APP.getContext().getString(R.string.str_la_sg_zb_one) + obj.optString("giftName", "");
                    giftObj.type = "8";
                    giftObj.msgType = "0";
                    giftObj.userId = obj.optString("userID", "");
                    giftObj.upgradeLevel = obj.optString("upgradeLevel", "0");

                    msgList.add(giftObj);
                    msgAdapter.notifyDataSetChanged();
                    getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);

                    //火豆累计
                    price = Double.parseDouble(obj.getString("basicPrice")) + price;

                    // basicPrice is read with getString, so a message without it throws here. The
                    // total, the refresh and the banner queue below are then skipped for that
                    // gift.
                    if (tvAllHuoDou != null) {
                        tvAllHuoDou.setText(APP.getContext().getString(R.string.str_gda_huo_dou) + ": " + (new DecimalFormat("##0.0"))
                                .format(new Double(price)));
                    }

                    //随机延迟后刷新观众列表
                    Random random = new Random();
                    // nextInt(29) + 1 gives 1 to 29 seconds. countDownTimerLogical ignores the
                    // request when a refresh is already pending.
                    int time = random.nextInt(29) + 1;
                    countDownTimerLogical(time);

                    mGiftList.add(pushGift);
                    // Queue the gift, and show it now only if no banner is on screen. Otherwise
                    // nextGift reaches it later.
                    if (isClose) {
                        isClose = false;
                        showGiftViews(pushGift);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRoomDestroy(String roomId) {
                leaveLiveRoom();
                if (liveRoomOperationInterface != null) {
                    liveRoomOperationInterface.clickFragmentCloseRoomView();
                }
                Intent intent = new Intent(getActivity(), LiveEndClientActivity.class);
                intent.putExtra("data", intentRoomInfo);
                intent.putExtra("isAttention", isAttention + "");
                startActivity(intent);
            }

            @Override
            public void onDebugLog(String log) {

            }

            @Override
            public void onError(int errorCode, String errorInfo, Bundle extraInfo) {
                // Error -1 shows the address error toast and reports a pull failure when a list
                // position is known.
                if (errorCode == -1) {
                    Toast.makeText(getActivity(), APP.getContext().getString(R.string.str_nlf_address_error), Toast.LENGTH_LONG).show();
                    if (liveRoomOperationInterface != null) {
                        if (currentPos != -1) {
                            liveRoomOperationInterface.pullLiveFail(currentPos, intentRoomInfo.getLiveId());
                        }
                    }
                } else if (errorCode == -7) {
                    //其他设备登录
                    exitRoom();
                    // Error -7 is handled as a login from another device, as the comment above
                    // states. Cached session values are cleared, the push alias is unbound, and
                    // the login screen opens in a new task marked "push" and "exit".
                    UIUtils.toastLongMessage(APP.getContext().getString(R.string.str_la_other_login));
                    PushManager.getInstance().unBindAlias(APP.getContext().getApplicationContext(), AccountUtils.getUerId(), true);
                    AccountUtils.putToken("");
                    AccountUtils.putUserId("");
                    AccountUtils.setVipType("");
                    AccountUtils.putUserNo("");
                    AccountUtils.putDisplayApplyStoreOnece(false);

                    Intent intent = new Intent(mActivity, LoginMineAccountActivity.class);
                    intent.putExtra("from", "push");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("exit", "exit");
                    startActivity(intent);

                    if (liveRoomOperationInterface != null) {
                        liveRoomOperationInterface.pullLiveFail(currentPos, intentRoomInfo.getLiveId());
                    }
                }
            }

            @Override
            public void onWarning(int warningCode, String s, Bundle bundle) {

            }
        });
    }

    /**
     * Sends one room text line. The isAttention parameter shadows the field. Moderation paths pass
     * 0, the others pass the field.
     */
    private void sendMsg(String type, String mess, boolean isDanmu, int isAttention) {
        // The body carries the room number, own level, admin flag and the last moderated user
        // (tiid, tiname). The same body format is read by onRecvRoomTextMsg.
        String text = LivingLookServer.getInstance().getMessageBody(type, mess, intentRoomInfo.getRoomNo(), upgradeLevel, isDanmu, false, isAttention, false, isRoomAdmin, tiid, tiname);
        // After exitRoom has succeeded there is no room, and nothing is sent or shown.
        if (liveRoom == null) {
            return;
        }
        liveRoom.sendRoomTextMsg(text, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
            }

            @Override
            public void onSuccess() {
                // The success path adds the sent line to this user's own screen, using the same
                // routing rules as received lines.
                try {
                    if ("11".equals(type)) {
                        numzhang = numzhang + 1;
                        getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (tvAllLikeNum != null) {
                                    tvAllLikeNum.setText(numzhang + "");
                                }
                            }
                        });
                    }

                    PersonObj obj = new PersonObj();
                    obj.userId = AccountUtils.getUerId();
                    obj.content = mess;
                    obj.type = type;
                    obj.upgradeLevel = upgradeLevel;
                    obj.isRoomAdmin = isRoomAdmin;
                    //禁言、解禁、踢出消息显示被操作人的昵称
                    if ("2".equals(type) || "3".equals(type) || "6".equals(type)) {
                        // Mute, unmute and kick lines show the moderated user's name, taken from
                        // tiname, instead of the sender's.
                        obj.nickName = tiname;
                    } else {
                        obj.nickName = AccountUtils.getUserNickName();
                    }

                    if ("1".equals(AccountUtils.getSex())) {
                        obj.senderSex = 1;
                    } else {
                        obj.senderSex = 0;
                    }
                    if (isAttention == 0) {
                        obj.isAttention = false;
                    } else {
                        obj.isAttention = true;
                    }
                    obj.isAnchor = false;
                    // The levels come from the values cached by getUserInfo. A missing value gives
                    // 0.
                    if (!TextUtils.isEmpty(AccountUtils.getUserExpLevel())) {
                        obj.audienceLevel = Integer.parseInt(AccountUtils.getUserExpLevel());
                    } else {
                        obj.audienceLevel = 0;
                    }
                    if (!TextUtils.isEmpty(AccountUtils.getUserMoneyGrade())) {
                        obj.giftSenderGrade = Integer.parseInt(AccountUtils.getUserMoneyGrade());
                    } else {
                        obj.giftSenderGrade = 0;
                    }

                    // These types get msgType 0. Other types, such as plain chat, keep the
                    // PersonObj default.
                    if ("0".equals(type) || "2".equals(type) || "3".equals(type) || "6".equals(type)
                            || "9".equals(type) || "10".equals(type) || "12".equals(type)
                            || "13".equals(type) || "14".equals(type) || "11".equals(type)
                    ) {
                        obj.msgType = "0";
                    }

                    if (isDanmu) {
                        xcdDanMuView.initDanmuItemViews(type, AccountUtils.getUserNickName(), AccountUtils.getSex(), mess);
                    } else {
                        // Keeps the list close to 200 lines by dropping the oldest line. The check
                        // runs a second time just before a chat line is added.
                        if (msgList.size() > 200) {
                            msgList.remove(0);
                        }
                        // Own leave lines are not shown, and own enter lines go through the entry
                        // banner queue like anyone else's.
                        if (!"1".equals(type)) {
                            if ("0".equals(type)) {
                                enterList.add(obj);
                                if (!isStartUserEnter) {
                                    startUserEnter();
                                }
                            } else {
                                if (msgList.size() > 200) {
                                    msgList.remove(0);
                                }
                                msgList.add(obj);
                                msgAdapter.notifyDataSetChanged();
                                // Sending a line moves the view back to the newest message even if
                                // the user had scrolled up.
                                msgScore = false;
                                getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Next heart bitmap index, cycling 0 to 6. See the like branch.
     */
    private int mIndex = 0;

    private void showPersonInfoDialog(String id, String nickName, boolean showLianMai) {
        // Only one info card at a time. Unlike the audience strip, this version sets no @-mention
        // callback.
        if (mPersonInfoDialog != null && mPersonInfoDialog.isShowing()) {
            return;
        }
        mPersonInfoDialog = new LivePersonInfoDialog(getActivity(), Constant.LIVE_PULL, id, intentRoomInfo.getRoomNo(),
                intentRoomInfo.getLiveId(), nickName, false, isRoomAdmin);
        mPersonInfoDialog.setHandler(getHandler(), intentRoomInfo.getUserId());
        mPersonInfoDialog.setClick(this);
        mPersonInfoDialog.setShowLianMai(showLianMai);
        mPersonInfoDialog.showDialog();
    }

    /**
     * Asks whether this user follows the anchor. The reply comes back in isFocus as raw JSON.
     */
    private void getFollowState() {
        Map<String, Object> map = new HashMap<>();
        map.put("myUserId", AccountUtils.getUerId());
        map.put("attentionerId", intentRoomInfo.getUserId());
        if (followPresent != null) {
            followPresent.isFocus(RequestUtil.getRequestData(map));
        }
    }

    /**
     * Records a follow against this broadcast with type "add". getRemoveConcern sends the same
     * request with "remove". Replies are only logged, and failures go to the empty error method.
     */
    private void getAddConcern() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", intentRoomInfo.getRoomNo());
        map.put("liveRecId", intentRoomInfo.getLiveId());
        map.put("viewerId", AccountUtils.getUerId());
        map.put("type", "add");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtil.mapToJson(requestData));
        Observable<StatusBean> observable =
                HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).addConcern(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean resultBean) {
                Log.i("resultBean", resultBean.toString());
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail", msg);
                NewLiveLookFragment.this.error(msg);
            }
        });
    }

    private void getRemoveConcern() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", intentRoomInfo.getRoomNo());
        map.put("liveRecId", intentRoomInfo.getLiveId());
        map.put("viewerId", AccountUtils.getUerId());
        map.put("type", "remove");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtil.mapToJson(requestData));
        Observable<StatusBean> observable =
                HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).addConcern(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean resultBean) {
                Log.i("resultBean", resultBean.toString());
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail", msg);
                NewLiveLookFragment.this.error(msg);
            }
        });
    }

    /**
     * Error sink for FollowView and the concern requests. Nothing is shown.
     */
    @Override
    public void error(String msg) {
    }

    /**
     * Gift banner queue. The head is the gift currently on screen.
     */
    private List<PushGift> mGiftList = new ArrayList<>();
    /**
     * Scrolling banner queue. The head is the banner currently moving. New urgent items are
     * inserted at index 1.
     */
    private List<GunDong.HotRoomBean> gunList = new ArrayList<>();

    /**
     * Total price of the last gift order as text. It is broadcast as basicPrice and added to the
     * local fire-bean total when the order succeeds.
     */
    private String gifprice;

    /**
     * Pre-fills the comment box with "@", the nickname and two spaces, then opens it, so the user
     * can reply to that person.
     */
    @Override
    public void callta(UserInfo rival) {
        if (mDialog1 == null) {
            return;
        }
        mDialog1.setEditContent("@" + rival.getNickname() + "  ");
        mDialog1.show(getFragmentManager(), "dialog1");
    }

    //发送礼物的自定义消息
    public void sendRoomCustomMsg(String type) {
        // Serialises the last ordered gift with Gson and sends it with cmd "gift". Other viewers
        // read it in the room listener's onRecvRoomCustomMsg. All values are strings, including
        // sendCount.
        Map<String, Object> map = new HashMap<>();
        map.put("defaultCount", "0");
        map.put("giftIcon", giftIcon);
        map.put("giftID", giftID);
        map.put("giftName", giftName);
        map.put("sendCount", "" + sendCount);
        map.put("basicPrice", gifprice);
        map.put("RoomNo", intentRoomInfo.getRoomNo());
        map.put("userIcon", AccountUtils.getUserPhotoString());
        map.put("userID", AccountUtils.getUerId());
        map.put("userName", AccountUtils.getUserNickName());
        map.put("type", type);
        map.put("upgradeLevel", upgradeLevel);
        map.put("cartoonUrlSvga", cartoonUrlSvga);
        String message = new Gson().toJson(map);
        liveRoom.sendRoomCustomMsg("gift", message, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
            @Override
            public void onSuccess() {
                // On success the sender builds the same chat line, total update and banner
                // locally, mirroring what receivers do with the message.
                PushGift pushGift = new PushGift();
                pushGift.setDefaultCount(0);
                pushGift.setGiftIcon(giftIcon);
                pushGift.setGiftID(giftID);
                pushGift.setGiftName(giftName);
                pushGift.setSendCount(sendCount);
                pushGift.setCartoonUrlSvga(cartoonUrlSvga);
                pushGift.setUserIcon(AccountUtils.getUserPhotoString());
                pushGift.setUserID(AccountUtils.getUerId());
                pushGift.setUserName(AccountUtils.getUserNickName());

                PersonObj obj = new PersonObj();
                obj.img = AccountUtils.getUserPhotoString();
                obj.nickName = AccountUtils.getUserNickName();
                obj.content = APP.getContext().getString(R.string.str_la_sg_zb_one) + giftName;
                obj.type = "8";
                obj.msgType = "0";
                obj.userId = AccountUtils.getUerId();
                obj.upgradeLevel = upgradeLevel;

                msgList.add(obj);
                msgAdapter.notifyDataSetChanged();
                msgScore = false;
                getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);

                // The local total grows by gifprice. A non-numeric value leaves it unchanged.
                try {
                    price = Double.parseDouble(gifprice) + price;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (tvAllHuoDou != null) {
                            tvAllHuoDou.setText(APP.getContext().getString(R.string.str_gda_huo_dou) + ": " + (new DecimalFormat("##0.0"))
                                    .format(new Double(price)));
                        }
                    }
                });

                // Queued like a received gift, and shown at once only when no banner is on screen.
                mGiftList.add(pushGift);
                if (isClose) {
                    isClose = false;
                    showGiftViews(pushGift);
                }
            }

            @Override
            public void onError(int errCode, String errInfo) {
            }
        });
    }

    @Override
    public void lahei(UserInfo i) {

    }

    @Override
    public void lianMai(int type, String userID, String name) {

    }

    /**
     * Stores the target in tiid and tiname, which sendMsg puts into the broadcast body, then asks
     * the server to mute with type "2".
     */
    @Override
    public void jinYan(Livelist.ObjBeans.ObjBean bean) {
        try {
            tiid = bean.getId();
            tiname = bean.getNickname();
            caoZuo(intentRoomInfo.getRoomNo(), bean.getId(), intentRoomInfo.getLiveId(), "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same target bookkeeping, then the unmute request. Its success broadcasts type 2.
     */
    @Override
    public void cancleJinYan(Livelist.ObjBeans.ObjBean bean) {
        try {
            tiid = bean.getId();
            tiname = bean.getNickname();
            delViewerStatus(intentRoomInfo.getRoomNo(), bean.getId(), intentRoomInfo.getLiveId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancleKicOut(int p) {
    }

    //解除禁言
    private void delViewerStatus(String roomId, String viewerId, String liveId) {
        // Unmute request sent as this user acting as room manager. On 200 it broadcasts type 2
        // with isAttention forced to 0 and shows a success toast.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("viewerId", viewerId);
        map.put("liveRecId", liveId);
        map.put("type", "2");
        map.put("roomManagerId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(requestData));
        Observable<BaseData> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).delViewerStatusByRoomManager(requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData) {
                try {
                    if (baseData == null) {
                        return;
                    }
                    if ("200".equals(baseData.getStatus())) {
                        sendMsg("2", APP.getContext().getString(R.string.str_nla_zb_jc_jy_fg), false, 0);
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_la_jc_jy_success));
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

    //房管操作：禁言或踢出
    private void caoZuo(String roomId, String viewerId, String liveId, String type) {
        // Moderation request as room manager. The server's reply type decides the broadcast: reply
        // "2" (mute) sends line type 3, reply "3" (kick) sends line type 6. Other reply types send
        // nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("viewerId", viewerId);
        map.put("liveRecId", liveId);
        map.put("type", type);
        map.put("roomManagerId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        String s = GsonUtil.mapToJson(requestData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Observable<StatusBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).insertViewerStatusByRoomManager(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {

                if (result == null) {
                    return;
                }
                if ("200".equals(result.getStatus())) {
                    switch (result.getType()) {
                        case "2"://禁言
                            sendMsg("3", APP.getContext().getString(R.string.str_la_zb_jy_fg), false, 0);
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_jy_success));
                            break;
                        case "3"://踢出
                            sendMsg("6", APP.getContext().getString(R.string.str_la_btc_room_fg), false, 0);
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_la_tc_room_success));
                            break;

                        default:
                            break;
                    }
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * The target is first removed from any co-host link, then the kick is requested. An exception,
     * such as a missing room, skips both steps.
     */
    @Override
    public void tiChu(Livelist.ObjBeans.ObjBean bean) {
        try {
            tiid = bean.getId();
            tiname = bean.getNickname();
            liveRoom.kickoutJoinAnchor(bean.getId());
            caoZuo(intentRoomInfo.getRoomNo(), bean.getId(), intentRoomInfo.getLiveId(), "3");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //礼物动画和贵族进场动画的结束监听
    private void setdonghuaonclick() {
        try {
            if (donghua != null) {
                // donghua plays one loop per gift. Its finish moves the queue on through nextGift.
                donghua.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        nextGift();
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });

                if (svgAllVipUserEnter != null) {
                    svgAllVipUserEnter.setCallback(new SVGACallback() {

                        @Override
                        public void onFinished() {
                            // The VIP entry animation re-arms the noble banner when it finishes.
                            isGuiZu = true;
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flower count shown as "x" plus this value on the gift banner. See showGiftViews for how it
     * grows.
     */
    private int flowerCount = 1;

    // 动画加载失败时隐藏并显示下一个（鲜花由自身的2秒计时显示下一个）
    private void skipGift(PushGift pushGift) {
        // A gift named "鲜花" is moved on by its own two-second timer in showGiftViews, so a load
        // failure for it does nothing here. Other gifts move on through a post.
        if ("鲜花".equals(pushGift.getGiftName())) {
            return;
        }
        getHandler().post(this::nextGift);
    }

    // 隐藏礼物栏并显示队列中的下一个
    private void nextGift() {
        // The head of mGiftList is the gift on screen. Removing it and showing the next one keeps
        // a single banner at a time, and isClose goes back to true when the queue is empty.
        if (rlAllGiftAll != null) {
            rlAllGiftAll.setVisibility(View.GONE);
        }
        mGiftList.remove(0);
        if (mGiftList.size() > 0) {
            showGiftViews(mGiftList.get(0));
        } else {
            isClose = true;
        }
    }

    /**
     * Shows one gift banner and, when the gift has an SVGA address, its animation. The queue moves
     * on when the animation finishes or fails, or after 2 seconds for flowers and gifts without
     * animation.
     */
    private void showGiftViews(PushGift pushGift) {
        if (pushGift == null) {
            return;
        }

        if (!TextUtils.isEmpty(pushGift.getCartoonUrlSvga())) {
            SVGAParser parser;
            try {
                if (APP.getContext() != null) {
                    // Animations load from the URL asynchronously. A malformed URL goes to the
                    // catch and skips the gift.
                    parser = new SVGAParser(APP.getContext());
                    parser.parse(new URL(pushGift.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            if (donghua != null) {
                                donghua.setVisibility(View.VISIBLE);
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                donghua.setImageDrawable(drawable);
                                donghua.setLoops(1);
                                donghua.startAnimation();
                            }
                        }

                        @Override
                        public void onError() {
                            skipGift(pushGift);
                        }
                    });
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                skipGift(pushGift);
            }
        }

        // The banner text and images are filled in whether or not an animation is loading.
        try {
            if (rlAllGiftAll != null) {
                rlAllGiftAll.setVisibility(View.VISIBLE);
            }
            if (civAllGiverHead != null)
                GlideUtil.setUserImgUrl(getContext(), pushGift.getUserIcon(), civAllGiverHead);

            if (tvAllGiverName != null) {
                tvAllGiverName.setText(pushGift.getUserName());
            }

            if (tvAllGiftDesc != null) {
                tvAllGiftDesc.setText(pushGift.getGiftName());
            }

            if (ivAllGiftPic != null) {
                GlideUtil.setImgUrl(getContext(), pushGift.getGiftIcon(), ivAllGiftPic);
            }

            //同一用户连续送鲜花时累计数量
            if (!TextUtils.isEmpty(pushGift.getUserID()) && pushGift.getUserID().equals(fauserId)) {
                // Flower counting for one sender. Example: B sends "鲜花" with no earlier banner
                // from B, which resets to 1 (x1). B's next flower finds isSendOtherGift true and
                // lastGiftName "鲜花", giving 2 (x2). A third flower with sendCount 3 adds it,
                // giving 5 (x5). If B's previous gift was something else, the first flower shows
                // x1.
                if ("鲜花".equals(pushGift.getGiftName())) {
                    if (isSendOtherGift) {
                        if ("鲜花".equals(lastGiftName)) {
                            flowerCount = 2;
                        } else {
                            flowerCount = 1;
                        }
                    } else {
                        flowerCount = flowerCount + pushGift.getSendCount();
                    }
                    isSendOtherGift = false;
                } else {
                    //其他礼物
                    lastGiftName = pushGift.getGiftName();
                    isSendOtherGift = true;
                    fauserId = pushGift.getUserID();
                    flowerCount = 1;
                }
            } else {
                // A different sender, or the first gift of a visit, resets the count to 1 and
                // becomes the new reference sender.
                lastGiftName = pushGift.getGiftName();
                isSendOtherGift = true;
                fauserId = pushGift.getUserID();
                flowerCount = 1;
            }

            if (tvAllGiftNum != null) {
                tvAllGiftNum.setText("x" + flowerCount);
            }

            //鲜花及无动画礼物，2秒后展示下一个礼物
            if ("鲜花".equals(pushGift.getGiftName()) || TextUtils.isEmpty(pushGift.getCartoonUrlSvga())) {
                // Flowers and gifts without animation have nothing to wait for. A plain thread
                // sleeps 2 seconds, then posts the queue step to the Handler.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            sleep(2000);
                            getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (rlAllGiftAll != null) {
                                        rlAllGiftAll.setVisibility(View.INVISIBLE);
                                    }
                                    // Same step as nextGift, except the banner is made invisible
                                    // rather than gone.
                                    mGiftList.remove(0);
                                    if (mGiftList.size() > 0) {
                                        showGiftViews(mGiftList.get(0));
                                    } else {
                                        isClose = true;
                                    }
                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //贵族进场动效
    private void setGuiZu_() {
        // Plays the head of guiZuList. Level 60 or more uses the SVGA entry animation. Lower
        // levels use the sliding banner, with a background picked by level band.
        try {
            int level = Integer.parseInt(guiZuList.get(0).upgradeLevel);
            if (level >= 60) {
                showVipUserEnter(guiZuList.get(0).nickName, APP.getContext().getString(R.string.str_la_enter_live_room));
            } else {
                if (llAllGunDongAll != null) {
                    llAllGunDongAll.setVisibility(View.VISIBLE);

                    DisplayMetrics dm = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int widthPixels = dm.widthPixels;

                    if (tvAllGuiZuPersonNick != null) {
                        tvAllGuiZuPersonNick.setText(guiZuList.get(0).nickName);
                    }

                    //按等级设置背景
                    if (level > 6 && level < 21) {
                        // Bands: 7 to 20, 21 to 30, 31 to 40 and 41 to 50 each get their own
                        // background, and any other level below 60 gets the last one. Example:
                        // level 25 falls in the 21 to 30 band.
                        llAllGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_lanse));
                    } else if (level > 20 && level < 31) {
                        llAllGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_huangse));
                    } else if (level > 30 && level < 41) {
                        llAllGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_fense));
                    } else if (level > 40 && level < 51) {
                        llAllGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_juse));
                    } else {
                        llAllGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_hongse));
                    }

                    if (tvAllGuiZuLevel != null) {
                        tvAllGuiZuLevel.setText("+" + level);
                    }

                    //先从右侧滑入，停留后向左滑出
                    int startX = DensityUtils.dp2px(getContext(), 360);

                    // The banner slides in from 360 dp to the right over 2 seconds, then slides
                    // out by the full screen width over 0.5 seconds.
                    TranslateAnimation slideIn = new TranslateAnimation(startX, 0, 0, 0);
                    TranslateAnimation slideOut = new TranslateAnimation(0, -widthPixels, 0, 0);

                    slideIn.setDuration(2000);
                    slideOut.setDuration(500);

                    slideIn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (!cleanScreen) {
                                llAllGunDongAll.setAnimation(slideOut);
                                // The slide-out waits 1 second before starting, which keeps the
                                // banner still between the two moves.
                                slideOut.setStartOffset(1000);
                                slideOut.startNow();
                            } else {
                                slideOut.cancel();
                                if (llAllGunDongAll != null) {
                                    llAllGunDongAll.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    slideOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // After the slide-out, the banner is hidden and its entry removed. The
                            // next entry starts only when the screen is not cleared. Otherwise
                            // isGuiZu stays false until onRecovery.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    getHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (llAllGunDongAll != null) {
                                                llAllGunDongAll.setVisibility(View.GONE);
                                            }
                                            if (guiZuList.size() > 0) {
                                                guiZuList.remove(0);
                                            }
                                            //查看要不要再继续执行动画
                                            if (!cleanScreen) {
                                                if (guiZuList.size() > 0) {
                                                    getHandler().sendEmptyMessage(200);
                                                } else {
                                                    isGuiZu = true;
                                                }
                                            }
                                        }
                                    });
                                }
                            }).start();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // When the screen is cleared before the slide-in, the banner is hidden and its
                    // entry stays at the head of the queue.
                    if (!cleanScreen) {
                        if (llAllGunDongAll != null) {
                            llAllGunDongAll.setAnimation(slideIn);
                            slideIn.startNow();
                        }
                    } else {
                        slideOut.cancel();
                        if (llAllGunDongAll != null) {
                            llAllGunDongAll.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //付费弹幕
    private void sendDanmu(String inputText, boolean isDanmu) {
        // Charges for a barrage of type "1" first. Only a status "200" reply sends the text as a
        // barrage line. Other statuses show the server message, and network failures are silent.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("roomNo", intentRoomInfo.getRoomNo());
        map.put("recordId", intentRoomInfo.getLiveId());
        map.put("barrageType", "1");

        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).sendBarrage(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                try {
                    JSONObject js = new JSONObject(obj);
                    switch ((String) js.get("status")) {
                        case "200":
                            sendMsg(MsgType.ENUM_SEND_NORMAL_MSG.getValue(), inputText, isDanmu, isAttention);
                            break;
                        default:
                            ToastUtils.showErrorCode((String) js.get("msg"));
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    //通知服务端离开直播间
    private void removeUser_(boolean b) {
        // Server leave notice for this broadcast. On 200, updateUserExp credits the stay. Other
        // statuses show the server message.
        Map<String, Object> map = new HashMap<>();
        map.put("viewerId", AccountUtils.getUerId());
        map.put("roomId", intentRoomInfo.getRoomNo());
        map.put("liveRecId", intentRoomInfo.getLiveId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).removeUser(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                try {
                    JSONObject js = new JSONObject(obj);
                    switch ((String) js.get("status")) {
                        case "200":
                            updateUserExp();
                            break;
                        default:
                            ToastUtils.showErrorCode((String) js.get("msg"));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Same leave notice as removeUser_, but without the experience update or error toast. It is
     * used when switching to another room from a broadcast link.
     */
    private void removeUserJoinOtherLiveRoom() {

        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true); // true是清除画面
            mLivePlayer = null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("viewerId", AccountUtils.getUerId());
        map.put("roomId", intentRoomInfo.getRoomNo());
        map.put("liveRecId", intentRoomInfo.getLiveId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).removeUser(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Credits experience for the visit. The reply is ignored.
     */
    private void updateUserExp() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("liveRecId", intentRoomInfo.getLiveId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).updateUserExp(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    //文字宽度的动态生成
    private int textWidth(String text) {
        // Banner width grows with text length. An empty text or up to 3 characters gives 400 dp,
        // each character from 4 to 12 adds 10 dp, and anything longer is capped at 500 dp.
        // Example: 7 characters hit the "> 6" branch, giving 440 dp.
        if (TextUtils.isEmpty(text)) {
            return LKScreenUtil.dp2px(400);
        }
        if (text.length() > 12) {
            return LKScreenUtil.dp2px(500);
        } else if (text.length() > 11) {
            return LKScreenUtil.dp2px(490);
        } else if (text.length() > 10) {
            return LKScreenUtil.dp2px(480);
        } else if (text.length() > 9) {
            return LKScreenUtil.dp2px(470);
        } else if (text.length() > 8) {
            return LKScreenUtil.dp2px(460);
        } else if (text.length() > 7) {
            return LKScreenUtil.dp2px(450);
        } else if (text.length() > 6) {
            return LKScreenUtil.dp2px(440);
        } else if (text.length() > 5) {
            return LKScreenUtil.dp2px(430);
        } else if (text.length() > 4) {
            return LKScreenUtil.dp2px(420);
        } else if (text.length() > 3) {
            return LKScreenUtil.dp2px(410);
        } else {
            return LKScreenUtil.dp2px(400);
        }
    }

    //世界滚动字幕，一次只执行一条
    private void setRepeatViewAnmi() {
        // Shows the head of gunList and scrolls it across. The animation's end removes it and
        // starts the next. The animation also runs when the queue is empty, and then the empty
        // list makes the removal throw, which is caught.
        try {
            if (tvAllSysMsgDynamic != null) {
                tvAllSysMsgDynamic.setVisibility(View.VISIBLE);

                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                if (gunList.size() > 0) {

                    ViewGroup.LayoutParams layoutParams = tvAllSysMsgDynamic.getLayoutParams();
                    // Type 0 banners are room rankings built from the nickname and rank. Type 1
                    // banners are broadcasts or system messages.
                    if (gunList.get(0).getType() == 0) {
                        //热门房间排名
                        String conDescAll = gunList.get(0).getNickName() + gunList.get(0).getRoomRank();
                        if (tvAllSysMsgDynamic != null) {
                            // A rank of "一" uses the single congratulation text. Other ranks put
                            // the rank between two text pieces. Both widths come from textWidth on
                            // nickname plus rank.
                            if ("一".equals(gunList.get(0).getRoomRank())) {
                                layoutParams.width = textWidth(conDescAll);
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                tvAllSysMsgDynamic.setLayoutParams(layoutParams);

                                tvAllSysMsgDynamic.setText(APP.getContext().getString(R.string.str_la_lm_gx) +
                                        gunList.get(0).getNickName() + APP.getContext().getString(R.string.str_la_notice_desc_one));
                            } else {
                                layoutParams.width = textWidth(conDescAll);
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                tvAllSysMsgDynamic.setLayoutParams(layoutParams);

                                tvAllSysMsgDynamic.setText(APP.getContext().getString(R.string.str_la_lm_gx) +
                                        gunList.get(0).getNickName() +
                                        APP.getContext().getString(R.string.str_la_enter_rm_qian) +
                                        gunList.get(0).getRoomRank() +
                                        APP.getContext().getString(R.string.str_la_notice_desc_two));
                            }
                        }

                    } else {
                        // Broadcasts about this room are plain text. Those about another room get
                        // the clickable go-to-room suffix, which hands the host a room built from
                        // the head entry.
                        if (intentRoomInfo != null && intentRoomInfo.getLiveId() != null && intentRoomInfo.getLiveId().equals(gunList.get(0).getLiveRecId())) {
                            if (tvAllSysMsgDynamic != null) {

                                layoutParams.width = LivingServer.getInstance().textWidthDesc(gunList.get(0).getConDesc());
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                tvAllSysMsgDynamic.setLayoutParams(layoutParams);

                                tvAllSysMsgDynamic.setText(gunList.get(0).getConDesc());

                            }
                        } else {
                            //其他直播间的消息，可点击前往
                            String name = gunList.get(0).getConDesc() + "    "
                                    + APP.getContext().getString(R.string.str_nla_go_to_room);
                            SpannableStringBuilder builder = new SpannableStringBuilder(name);
                            builder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    LiveRoom.ObjBean liveRoom = new LiveRoom.ObjBean();
                                    liveRoom.setLiveId(gunList.get(0).getLiveRecId());
                                    liveRoom.setRoomNo(gunList.get(0).getRoomID());
                                    liveRoom.setUserId(gunList.get(0).getLiveUserId());
                                    liveRoom.setPhoto(gunList.get(0).getLiveUserPhoto());
                                    liveRoom.setNickName(gunList.get(0).getLiveNickName());
                                    if (liveRoomOperationInterface != null) {
                                        liveRoomOperationInterface.joinOtherRoom(liveRoom);
                                    }
                                }
                            }, name.length() - 5, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            //前往文字颜色
                            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFBE4D")), name.length() - 5, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            if (tvAllSysMsgDynamic != null) {
                                layoutParams.width = LivingServer.getInstance().textWidthDesc(builder.toString());
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                tvAllSysMsgDynamic.setLayoutParams(layoutParams);

                                tvAllSysMsgDynamic.setText(builder);
                                tvAllSysMsgDynamic.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }
                    }
                }

                // The banner scrolls from +500 dp to -500 dp in 15 seconds and restarts twice
                // (repeat count 2), so each banner makes three passes, 45 seconds, before the next
                // one.
                int distance = DensityUtils.dp2px(getContext(), 500);

                TranslateAnimation scroll = new TranslateAnimation(distance, -distance, 0, 0);
                scroll.setDuration(15000);
                scroll.setRepeatCount(2);
                scroll.setRepeatMode(Animation.RESTART);
                scroll.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        if (tvAllSysMsgDynamic != null) {
                            tvAllSysMsgDynamic.setVisibility(View.GONE);
                        }
                        gunList.remove(0);
                        //还有未展示的字幕则继续
                        if (gunList.size() > 0) {
                            getHandler().sendEmptyMessage(110);
                        } else {
                            isshijie = true;
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                tvAllSysMsgDynamic.setAnimation(scroll);
                scroll.startNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the scrolling banner is idle. A newly queued item then sends message 110 and
     * clears it.
     */
    private boolean isshijie = true;

    /**
     * Credits share experience, then refreshes the cached profile so the new totals are available.
     */
    private void addShareExp() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).addShareExp(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                getUserInfo();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    //获取弹幕价格
    private void getBarrageConfig() {
        // Gets the barrage price for the comment dialog. A status-200 reply without obj falls back
        // to "10.00". Other replies leave the dialog's price unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("barrageType", "1");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getBarrageConfig(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {

                try {
                    JSONObject js = new JSONObject(obj);
                    switch (js.optString("status", "0")) {
                        case "200":
                            String price = js.optString("obj", "10.00");
                            if (mDialog1 != null) {
                                mDialog1.setHuodouNumStr(price);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    //主播推荐商品
    public void getZhuBoTuiJianGoods() {
        // Loads the anchor's goods (delFlag "0", page 1) and opens a new goods dialog with them.
        // The same list backs the goods-list button afterwards. Failures show the server message.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", intentRoomInfo.getUserId());
        map.put("delFlag", "0");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoods(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    GoodsList goodsList = new Gson().fromJson(s, GoodsList.class);
                    if (goodsList != null) {
                        list.clear();
                        list.addAll(goodsList.getObj());
                        fireShopingDialog1 = new FireShopingDialog(getActivity(), list, 1);
                        if (!fireShopingDialog1.isShow()) {
                            fireShopingDialog1.showDialog();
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

    //延迟指定秒数后刷新观众列表
    private void countDownTimerLogical(int time) {
        // Only one timer at a time. While one is pending, further calls are ignored, so a burst of
        // joins, leaves and gifts produces a single refresh. Example: time 3 waits 3000 ms,
        // ticking each second with no effect, then reloads the list and frees the slot.
        try {
            if (mCountDownTimer == null) {
                mCountDownTimer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        upDataUserList();
                        mCountDownTimer.cancel();
                        mCountDownTimer = null;
                    }
                }.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends message 10, so the list request is started from the Handler.
     */
    private void upDataUserList() {
        getHandler().sendEmptyMessage(10);
    }

    /**
     * Plays the VIP entry animation for level 60 and above. The file is loaded by asset name
     * "userenter.svga". The name and entry text fill the keys "zwt1" and "zwt2" in bold 24 px
     * text, the name in the yellow ARGB 255, 254, 252, 91 and the text in white. Load errors are
     * ignored, which leaves isGuiZu false.
     */
    private void showVipUserEnter(String name, String content) {
        try {
            SVGAParser parser = new SVGAParser(APP.getContext());
            parser.parse("userenter.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if (svgAllVipUserEnter != null) {
                        svgAllVipUserEnter.setVisibility(View.VISIBLE);
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);

                        TextPaint textPaint = new TextPaint();
                        textPaint.setTextSize(24);
                        textPaint.setFakeBoldText(true);
                        textPaint.setARGB(255, 254, 252, 91);
                        textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE);
                        dynamicEntity.setDynamicText(name, textPaint, "zwt1");

                        TextPaint textPaint2 = new TextPaint();
                        textPaint2.setTextSize(24);
                        textPaint2.setFakeBoldText(true);

                        textPaint2.setARGB(255, 255, 255, 255);
                        textPaint2.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE);
                        dynamicEntity.setDynamicText(content, textPaint2, "zwt2");

                        svgAllVipUserEnter.setImageDrawable(drawable);
                        svgAllVipUserEnter.setImageDrawable(drawable);
                        svgAllVipUserEnter.setLoops(1);
                        svgAllVipUserEnter.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
