/*
 * Runs the anchor's side of a live broadcast, from the setup form to the end of the show. Before
 * going live the anchor picks a room kind, a category, a description and a cover; httpStartLive
 * checks them and asks the server for a live record, then login and createRoom join the chat room
 * and swap the setup controls for the live controls. While live, the room listeners turn incoming
 * JSON messages into chat rows, entry notices, likes, gift animations and scrolling banners, each
 * kept in its own list with a flag telling whether its display loop is running. Background
 * threads, popups and callbacks reach the UI by sending numbered messages to the activity handler,
 * which onHandleMsg dispatches. Ending goes through zhuBoFinish, tuichu and exitRoom, which logs
 * out and opens LiveEndActivity unless the anchor was forced offline.
 */
package com.video.whotok.newlive.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.faceunity.beautycontrolview.BeautyControlView;
import com.faceunity.beautycontrolview.EffectControlView;
import com.faceunity.beautycontrolview.FURenderer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.PushManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.uikit.common.utils.UIUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.constant.GlobalAPPData;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.activity.shoping.FireShopingDialog;
import com.video.whotok.live.dialog.LiveInfoDialog;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.impl.LiveOpitionPresentImpl;
import com.video.whotok.live.mode.BaseData;
import com.video.whotok.live.mode.GunDong;
import com.video.whotok.live.mode.LiveInfoBean;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.mode.Livelist;
import com.video.whotok.live.mode.PushGift;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.live.mode.StartLive;
import com.video.whotok.live.myliveroom.IMLVBLiveRoomListener;
import com.video.whotok.live.myliveroom.MLVBLiveRoom;
import com.video.whotok.live.myliveroom.roomutil.commondef.AnchorInfo;
import com.video.whotok.live.myliveroom.roomutil.commondef.AudienceInfo;
import com.video.whotok.live.myliveroom.roomutil.im.IMMessageMgr;
import com.video.whotok.live.present.LiveOpitionView;
import com.video.whotok.mine.activity.LoginMineAccountActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.GoodsList;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.newlive.adapter.LiveMsgNewAdapter;
import com.video.whotok.newlive.adapter.LivingUserAdapter;
import com.video.whotok.newlive.dialog.JinYanLaHeiOperationDialog;
import com.video.whotok.newlive.dialog.LiveGiftRecordDialog;
import com.video.whotok.newlive.dialog.RoomAdminListDialog;
import com.video.whotok.newlive.emnu.MsgType;
import com.video.whotok.newlive.inner.PreKey;
import com.video.whotok.newlive.inner.RequestResultInterface;
import com.video.whotok.newlive.module.CountUserObj;
import com.video.whotok.newlive.module.FireDouNumObj;
import com.video.whotok.newlive.module.NoticeLiveObj;
import com.video.whotok.newlive.module.PersonObj;
import com.video.whotok.newlive.module.PersonOperationObj;
import com.video.whotok.newlive.module.TypeStateObj;
import com.video.whotok.newlive.server.LivingLookServer;
import com.video.whotok.newlive.server.LivingServer;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.newlive.weight.CommentDailog;
import com.video.whotok.newlive.weight.KeyboardVisibleEvent;
import com.video.whotok.newlive.weight.LiveOperationChooseDialog;
import com.video.whotok.newlive.weight.PopWindowAllRoomView;
import com.video.whotok.newlive.weight.PopWindowPayRoomView;
import com.video.whotok.newlive.weight.PopWindowPsdRoomView;
import com.video.whotok.newlive.weight.PopWindowStateTypeView;
import com.video.whotok.newlive.weight.XCDanmuView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DensityUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LKPrefUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.LiveBangDialog;
import com.video.whotok.view.LiveCloseDialog;
import com.video.whotok.view.LivePersonDialog;
import com.video.whotok.view.LivePersonInfoDialog;
import com.video.whotok.view.ShareLiveingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PKLivingActivity extends BaseActivity implements LiveCloseDialog.CallBack,
    LiveOperationChooseDialog.OperationInterface, CommentDailog.SendBackListener,LivePersonDialog.CallBack, LiveOpitionView{
  /**
   * Views are bound by ButterKnife.bind in onCreate; many uses check them for null before touching
   * them.
   */
  @BindView(R.id.ct_anl_timer)
  Chronometer ctAnlTimer;
  @BindView(R.id.tv_anl_more)
  TextView tvAnlMore;
  @BindView(R.id.tv_anl_newMsg)
  TextView tvAnlNewMsg;
  @BindView(R.id.ll_anl_recyclerView)
  RecyclerView llAnlRecyclerView;
  @BindView(R.id.donghua)
  SVGAImageView donghua;
  @BindView(R.id.ll_anl_bigBg)
  LinearLayout mLlAnlBigBg;
  @BindView(R.id.tvv_anl_preview)
  TXCloudVideoView tvvAnlPreview;
  @BindView(R.id.tv_anl_giftDesc)
  TextView tvaAnlGiftDesc;
  @BindView(R.id.tv_anl_giverName)
  TextView tvAnlGiverName;
  @BindView(R.id.civ_anl_giftFirst)
  CircleImageView civAnlGiftFirst;
  @BindView(R.id.tv_anl_guiZuLevel)
  TextView tvAnlGuiZuLevel;
  @BindView(R.id.iv_anl_finish)
  ImageView ivAnlFinish;
  @BindView(R.id.iv_anl_finishTwo)
  ImageView ivAnlFinishTwo;
  @BindView(R.id.iv_anl_camera)
  ImageView ivAnlCamera;
  @BindView(R.id.iv_anl_giftPic)
  ImageView ivAnlGiftPic;
  @BindView(R.id.civ_anl_giverHead)
  CircleImageView civAnlGiverHead;
  @BindView(R.id.tv_anl_giftNum)
  TextView tvAnlGiftNum;
  @BindView(R.id.ecv_anl_control)
  EffectControlView ecvAnlControl;
  @BindView(R.id.plv_anl_beauty)
  BeautyControlView plvAnlBeauty;
  @BindView(R.id.svg_anl_vipUserEnter)
  SVGAImageView svgAnlVipUserEnter;
  @BindView(R.id.et_ani_desc)
  EditText etAniDesc;
  @BindView(R.id.civ_anl_head)
  CircleImageView civAnlHead;
  @BindView(R.id.tv_anl_zhName)
  TextView tvAnlZhName;
  @BindView(R.id.tv_anl_huoDou)
  TextView tvAnlHuoDou;
  @BindView(R.id.tv_anl_location)
  TextView tvAnlLocation;
  @BindView(R.id.tv_anl_guiZuPersonNick)
  TextView tvAnlGuiZuPersonNick;
  @BindView(R.id.tv_anl_likeNum)
  TextView tvAnlLikeNum;
  @BindView(R.id.iv_anl_surface)
  ImageView ivAnlSurface;
  @BindView(R.id.ll_anl_normalRoom)
  LinearLayout llAnlNormalRoom;
  @BindView(R.id.iv_anl_normal)
  ImageView ivAnlNormal;
  @BindView(R.id.ll_anl_payRoom)
  LinearLayout llAnlPayRoom;
  @BindView(R.id.iv_anl_pay)
  ImageView ivAnlPay;
  @BindView(R.id.ll_anl_psdRoom)
  LinearLayout llAnlPsdRoom;
  @BindView(R.id.iv_anl_psd)
  ImageView ivAnlPsd;
  @BindView(R.id.ll_anl_type)
  LinearLayout llAnlType;
  @BindView(R.id.iv_anl_type)
  ImageView ivAnlType;
  @BindView(R.id.rl_anl_top)
  RelativeLayout rlAnlTop;
  @BindView(R.id.tv_ani_liveType)
  TextView tvAniLiveType;
  @BindView(R.id.lv_anl_listView)
  ListView lvAnlListView;
  @BindView(R.id.rl_anl_giftOne)
  RelativeLayout rlAnlGiftOne;
  @BindView(R.id.ll_anl_cameraAndBack)
  LinearLayout llAnlCameraAndBack;
  @BindView(R.id.ll_anl_beauty)
  LinearLayout llAnlBeauty;
  @BindView(R.id.ll_anl_daoJu)
  LinearLayout llAnlDaoJu;
  @BindView(R.id.iv_anl_friendCircle)
  ImageView ivAnlFriendCircle;
  @BindView(R.id.iv_anl_wx)
  ImageView ivAnlWx;
  @BindView(R.id.iv_anl_wb)
  ImageView ivAnlWb;
  @BindView(R.id.rl_anl_zhiBoAll)
  RelativeLayout rlAnlZhiBoAll;
  @BindView(R.id.rl_anl_recycleAll)
  RelativeLayout rlAnlRecycleAll;
  @BindView(R.id.ll_anl_gdAnim)
  LinearLayout llAnlGdAnim;
  @BindView(R.id.ll_anl_gunDongAll)
  LinearLayout llAnlGunDongAll;
  @BindView(R.id.tv_anl_roomNo)
  TextView tvAnlRoomNo;
  @BindView(R.id.tv_anl_daoJiShi)
  TextView tvAnlDaoJiShi;
  @BindView(R.id.iv_anl_zbBack)
  ImageView ivAnlZbBack;
  @BindView(R.id.tv_anl_psd)
  View tvAnlPsd;
  @BindView(R.id.iv_anl_goodsLink)
  ImageView ivAnlGoodsLink;
  @BindView(R.id.xcv_anl_danMuView)
  XCDanmuView xcdDanMuView;
  @BindView(R.id.tv_anl_sysMsgDynamic)
  TextView tvAnlSysMsgDynamic;
  @BindView(R.id.rl_anl_giftAll)
  RelativeLayout rlAnlGiftAll;
  @BindView(R.id.rl_anl_headAndDesc)
  RelativeLayout rlAnlHeadAndDesc;
  @BindView(R.id.tv_anl_enter_room)
  TextView tvAnlEnterRoom;
  @BindView(R.id.ll_anl_roomAll)
  LinearLayout llAnlRoomAll;
  /**
   * Room kind the last click referred to: 0, 1 or 2, the same codes setRoomState and getRoomState
   * switch on. The actual selection lives in the selected state of ivAnlNormal, ivAnlPay and
   * ivAnlPsd, not in this field.
   */
  private int chooseType = 0;
  private PopWindowPayRoomView popPayRoomView;
  private PopWindowAllRoomView popAllRoomView;
  private PopWindowPsdRoomView popPsdRoomView;
  private PopWindowStateTypeView popWindowStateTypeView;
  private ArrayList<TypeStateObj> stateList = new ArrayList<>();
  /**
   * Filled by handler case 10; httpStartLive resets it to 0 unless the pay kind is selected, and
   * getJudgeState then rejects 0.
   */
  private int huoDouNum = 0;//房间火豆数
  /**
   * Filled by handler case 11; httpStartLive resets it to null unless the password kind is
   * selected, and getJudgeState then requires exactly six characters.
   */
  private String inputPsdStr = null;//厅内输入的密码
  /**
   * "0" means no category has been chosen, which getJudgeState rejects; getLiveType,
   * getUserLastData and handler case 12 replace it.
   */
  private String roomType = "0";//房间分类
  private String roomDescribe;//房间描述
  /**
   * Raised by one for each room text message of type "11"; the total goes to zhuBoFinish,
   * LiveCloseDialog and LiveEndActivity as "zhang".
   */
  private int likeNum = 0;
  /**
   * Set once createRoom succeeds; from then on onBackPressed asks through LiveCloseDialog instead
   * of finishing at once.
   */
  private boolean isCreateRoomSuccess = false;
  /**
   * tiid, tiname and tiphoto describe the target of the most recent management action. sendmsg
   * puts tiid and tiname into the message body and, for management types, shows them as the row's
   * name, so each caller sets them before calling sendmsg or delViewerStatus.
   */
  private String tiid;
  private String tiname;
  private String tiphoto;
  /**
   * Rows shown by msgAdapter. Each append first drops the head when the size is over 200, so the
   * list settles at 201 rows: at 201 one row is removed and one added.
   */
  ArrayList<PersonObj> msgList = new ArrayList<>();
  /**
   * Queue of room entries waiting for the one-line notice driven by handler case 250; the head is
   * removed as it is shown.
   */
  ArrayList<PersonObj> enterList = new ArrayList<>();
  /**
   * Beauty renderer shared by the two control panels and liveRoom, built once in initView.
   */
  private FURenderer mFURenderer;
  private LiveMsgNewAdapter msgAdapter;
  private RxPermissions mPermissions;
  /**
   * 直播ID
   **/
  private String serverLiveId;
  private LivingUserAdapter listAdapter;

  /**
   * Audience shown by listAdapter, replaced wholesale by getRoomUserList; several paths reload it
   * only while it holds fewer than 10 entries.
   */
  private List<Livelist.ObjBeans.ObjBean> audienceList = new ArrayList<>();
  /**
   * 个人信息
   **/
  private LivePersonInfoDialog dialog;
  private LivePersonDialog liveListDialog;
  /**
   * 房间ID
   **/
  private String liveRoomId;

  private CommentDailog mDialog1;
  private LiveOperationChooseDialog operationDialog;
  private LiveOpitionPresentImpl liveOpitionPresent;
  /**
   * Running total shown in tvAnlHuoDou: each gift message adds its basicPrice, and getFireDouNum
   * raises it to the server figure only when that figure is larger.
   */
  private double price = 0;
  /**
   * Gift queue; the head is the gift on screen, and nextGift or the two-second timer in
   * showGiftViews removes it before the next one is shown.
   */
  private List<PushGift> mGiftList = new ArrayList<PushGift>();

  /**
   * tb直播自定义类
   **/
  private MLVBLiveRoom liveRoom;
  /**
   * fauserId and flowerCount, with isSendOtherGift and lastGiftName below, drive the xN counter
   * that showGiftViews writes into tvAnlGiftNum.
   */
  private String fauserId = "";
  private int flowerCount = 1;

  /**
   * Request codes for onActivityResult: camera and gallery results are both passed on to cropping,
   * and the crop result is shown and uploaded.
   */
  private static final int CAMERA_REQUEST_CODE = 5000;
  private static final int PHOTO_REQUEST_CODE = 5001;

  private static final int CROP_PIC_REQUEST_CODE = 5003;

  /**
   * True while no gift is on screen; the first gift message that finds it true clears it and
   * starts showGiftViews, later gifts only join mGiftList.
   */
  private boolean isfinish = true;

  private LiveCloseDialog closeDialog;
  /**
   * 代表厅内需要认证的规则
   **/
  private String firstWarningContent;
  /**
   * 代表主播数据
   **/
  private String upgradeLevel;
  /**
   * Extra rules from the start-live response; createRoom adds each one as a system chat row after
   * firstWarningContent.
   */
  private List<NoticeLiveObj> patrolContentList;

  /**
   * Entrants with upgradeLevel above 7, played one at a time through handler case 200; isGuiZu is
   * true while that loop is idle.
   */
  private List<PersonObj> guiZuList = new ArrayList<PersonObj>();
  private boolean isGuiZu = true;
  /**
   * 被强制下线
   **/
  private boolean isForceOffline = false;
  /**
   * 礼物管理
   **/
  private LiveGiftRecordDialog liveGiftRecordDialog;
  /**
   * 消息列表容器初始坐标
   **/
  private int x;
  /**
   * Together with x, keeps the message container's position from its first layout, so handler case
   * 51 can put it back after case 50 lifted it above the keyboard.
   */
  private int y;
  /**
   * 滚动通知列表
   **/
  private List<GunDong.HotRoomBean> gunList = new ArrayList<>();
  /**
   * Flag for the banner queue gunList, whose index 0 is the item playing; it is true when
   * setRepeatViewAnmi is not running, and the first message that finds it true starts the banner.
   */
  private boolean isshijie = true;

  /**
   * Lets the first "cutoffLive" message end the show; repeats are ignored because it is cleared at
   * once.
   */
  private boolean isliu = true;
  // 房间描述图片
  private String roomPicUrl;
  private FireShopingDialog fireShopingDialog1;
  /**
   * 倒计时
   **/
  private boolean isStart = true;
  /**
   * Start value of the countdown in startAnima: the thread lowers it before each display, so the
   * numbers shown run from 5 down to 0.
   */
  private int index = 6;
  /**
   * 用户是否已离开消息列表底部
   **/
  private boolean msgScore = false;
  /**
   * Set when the anchor leaves through the home key; onResume then restarts the preview. Only
   * handler case 80 clears it.
   */
  private boolean isHome = false;

  /**
   * 镜头正反
   **/
  private int creamDirection = 0;
  /**
   * Time of the last successful user-list load; handler case 333 skips the count request while
   * this is under 60 seconds old.
   */
  private long lastRequestLongTime = 0;
  /**
   * True while the beauty panel was opened from the setup screen, so taps on the preview do not
   * hide it.
   */
  private boolean setBeautyState = false;
  // 重新获取用户列表
  private boolean isTiaoJianEnter = false;
  /**
   * Idle ticks of the entry-notice loop since the last entry was shown; see handler case 250.
   */
  private int enterMember = 0;
  /**
   * True while the entry-notice loop of handler case 250 is running, so a new entry starts it only
   * when idle.
   */
  private boolean isStartUserEnter = false;
  /**
   * Cleared after the first layout so later layouts do not overwrite x and y.
   */
  private boolean isFirstLayout = true;
  // 评论框高度处理
  private int softInputHeight;
  /**
   * Set after case 50 has moved the message container, so case 51 restores it only once per
   * keyboard opening.
   */
  private boolean isZhixing = false;
  private boolean pkAnimStart = true;
  private int pkStartNum = 4;
  // 连麦管理
  private AnchorInfo rivalAnchorInfo;
  // 主播推荐商品列表
  private List<GoodsList.ObjBean> list = new ArrayList<>();
  /**
   * Whether the previous gift in showGiftViews came from a different sender or was not counted as
   * a repeat; with lastGiftName it decides where the flower count restarts.
   */
  private boolean isSendOtherGift = false;
  private String lastGiftName = "";

  /**
   * Prepares the setup screen before any live record exists: starts the camera preview with the
   * beauty renderer, builds the setup popups and the comment dialog, starts the requests for the
   * notice, the profile, the last room and the categories, and wires both adapters. The header
   * fields shown at the end come from local account data, and price is still 0 here.
   */
  @Override
  protected void initView() {
    // Both flags are written back to false in onDestroy, so ZHUBO_LIVING stays true from here
    // until this activity is destroyed.
    LKPrefUtil.putBoolean(PreKey.SUI_JI_STATE,false);
    LKPrefUtil.putBoolean(PreKey.ZHUBO_LIVING,true);
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    mPermissions = new RxPermissions(this);
    // liveRoom is the object that login, createRoom, the listener set in onRecvRoomCustomMsg1 and
    // exitRoom all go through.
    liveRoom = MLVBLiveRoom.sharedInstance(getApplicationContext());

    mFURenderer = new FURenderer.Builder(APP.getContext())
        .setNeedFaceBeauty(true)
        .build();
    // The preview starts on the setup screen, before any room exists, so the anchor sees the
    // camera and the beauty effects while filling in the form.
    liveRoom.startLocalPreview(true, tvvAnlPreview);
    creamDirection = 0;

    // Both panels report their settings to mFURenderer, the renderer that liveRoom receives below,
    // so changes made in the panels go to the same object.
    if (plvAnlBeauty != null) {
      plvAnlBeauty.setOnFaceUnityControlListener(mFURenderer);
    }
    if (ecvAnlControl != null) {
      ecvAnlControl.setOnFaceUnityControlListener(mFURenderer);
    }
    //设置美颜逻辑
    liveRoom.setBeautyStyle(0, 0, 0, 0);
    liveRoom.setmeiyan(mFURenderer);

    // The popups receive the activity handler, whose cases 10, 11 and 12 store the fee, the
    // password and the category; the values passed here are only their starting contents.
    popPayRoomView = new PopWindowPayRoomView(this, getHandler(), huoDouNum);
    popPsdRoomView = new PopWindowPsdRoomView(this, getHandler(), inputPsdStr);
    popAllRoomView = new PopWindowAllRoomView(this, getHandler(), huoDouNum, inputPsdStr);
    popWindowStateTypeView = new PopWindowStateTypeView(this, getHandler());
    mDialog1 = new CommentDailog(APP.getContext(), this);
    liveOpitionPresent = new LiveOpitionPresentImpl(this);
    // chooseType is still 0, so the normal room kind starts selected.
    setRoomState(chooseType);
    // 获取直播通告
    getLiveNoticeInfo();
    getUserInfo();
    getUserLastData();
    try {
      getLiveType();
    } catch (Exception e) {
      e.printStackTrace();
    }
    getBarrageConfig();

    msgAdapter = new LiveMsgNewAdapter(this, msgList);
    lvAnlListView.setAdapter(msgAdapter);

    listAdapter = new LivingUserAdapter(audienceList, this);
    LinearLayoutManager manage = new LinearLayoutManager(this);
    manage.setOrientation(LinearLayoutManager.HORIZONTAL);
    llAnlRecyclerView.setLayoutManager(manage);
    llAnlRecyclerView.setAdapter(listAdapter);
    // Tapping an audience avatar opens that user's card in LIVE_PULL mode unless a card is already
    // showing; the card's callback puts "@nickname" into the comment box through callta.
    listAdapter.setOnItemClickListener((view, position) -> {
      try {
        if (dialog != null && dialog.isShowing()) {
          return;
        }
        dialog = new LivePersonInfoDialog(PKLivingActivity.this, Constant.LIVE_PULL,
            audienceList.get(position).getId(), liveRoomId,
            serverLiveId, audienceList.get(position).getNickname(), audienceList.get(position).isSuperAdmin(), false);
        dialog.setMoreData(getHandler());
        dialog.setCallBack(rival -> callta(rival));
        dialog.setClick(PKLivingActivity.this);
        dialog.setShowLianMai(true);
        dialog.showDialog();
      } catch (Exception e) {
        e.printStackTrace();
      }

    });

    if (tvAnlZhName != null) {
      tvAnlZhName.setText(AccountUtils.getUserNickName());
    }

    if (civAnlHead != null) {
      GlideUtil.setImgUrl(PKLivingActivity.this, AccountUtils.getUserPhoto1(), civAnlHead);
    }

    if (tvAnlLocation != null) {
      tvAnlLocation.setText(Constant.cityName);
    }
    if (tvAnlHuoDou != null) {
      // "##0.0" keeps one decimal and at least one integer digit: 0 shows "0.0" and 1234.56 shows
      // "1234.6".
      tvAnlHuoDou.setText(APP.getContext().getString(R.string.str_gda_huo_dou) + ": " + new DecimalFormat("##0.0").format(new Double(price)));
    }
  }


  private int getNavigationBarHeight() {
    Resources resources = this.mActivity.getResources();
    int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
    return resources.getDimensionPixelSize(resourceId);
  }

  /**
   * The mute image is set before the pusher pauses; onResume later restarts the preview and calls
   * resumePusher.
   */
  @Override
  protected void onUserLeaveHint() {
    super.onUserLeaveHint();
    isHome = true;
    if (liveRoom != null) {
      liveRoom.setCameraMuteImage(R.mipmap.icon_liv_zb_pause);
      liveRoom.pausePusher();
    }
  }


  /**
   * 获取直播讯息通知
   **/
  private void getLiveNoticeInfo() {
    // Shows the server's live notice once per notice: the dialog opens only when the notice id
    // differs from the id kept by AccountUtils, and the new id is stored right after.
    Map<String, Object> requestDataMap = RequestUtil.getRequestData(-1);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestDataMap));
    Observable<LiveInfoBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).getLiveInfo(body);
    HttpManager.get().subscriber(observable, new SimpleObserver<LiveInfoBean>() {
      @Override
      public void onSuccess(LiveInfoBean responseBody) {
        if (responseBody == null) return;
        if (TextUtils.equals("200", responseBody.getStatus())) {
          String infoId = AccountUtils.getLiveInfoId();
          LiveInfoBean.ObjBean obj = responseBody.getObj();
          if (obj != null && !infoId.equals(obj.getId())) {
            showNoticeDialog(obj);
            AccountUtils.putLiveInfoId(obj.getId());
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
   * 展示直播通告
   **/
  private void showNoticeDialog(LiveInfoBean.ObjBean bean) {
    LiveInfoDialog dialog = new LiveInfoDialog(this, 1.0f, Gravity.CENTER, bean);
    dialog.show();
  }

  /**
   * Keyboard visibility becomes handler case 50 or 51; the height is stored first because case 50
   * reads it when it places the message container.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(KeyboardVisibleEvent event) {
    if (event == null) {
      return;
    }
    if (event.isVisible) {
      softInputHeight = event.height;
      getHandler().sendEmptyMessage(50);
    } else {
      getHandler().sendEmptyMessage(51);
    }
  }

  /**
   * Wires the chat list. Tapping a row opens the sender's card, a layout listener records where
   * the message container first sits, and the scroll listener keeps msgScore telling whether new
   * rows may scroll the list to the bottom.
   */
  @Override
  protected void initListener() {
    setdonghuaonclick();
    if (lvAnlListView != null) {
      try {
        lvAnlListView.setOnItemClickListener((adapterView, view, position, id) -> {
          // Rows without a userId, such as the system rows added in createRoom, do nothing when
          // tapped; the anchor's own row opens the card with isShowLianMai false and no admin
          // flag.
          if (!TextUtils.isEmpty(msgList.get(position).userId)) {
            if (TextUtils.equals(msgList.get(position).userId, AccountUtils.getUerId())) {
              showPersonInfoDialog(msgList.get(position).userId, msgList.get(position).nickName, false, false, false);
            } else {
              showPersonInfoDialog(msgList.get(position).userId, msgList.get(position).nickName, true, msgList.get(position).isSuperAdmin, false);
            }
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (rlAnlRecycleAll != null) {
      try {
        rlAnlRecycleAll.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
          // Only the first layout is recorded; later layouts, including those caused by case 50
          // moving the container, must not overwrite the resting position.
          if (isFirstLayout) {
            x = (int) rlAnlRecycleAll.getX();
            y = (int) rlAnlRecycleAll.getY();
            isFirstLayout = false;
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (lvAnlListView != null) {
      lvAnlListView.setOnScrollListener(new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
          switch (scrollState) {
            // 当屏幕停止滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
              // When scrolling settles, msgScore becomes false only if the last row is fully in
              // view; otherwise new rows leave the list where it is and handler case 70 shows
              // tvAnlNewMsg instead.
              if (tvAnlNewMsg != null) {
                tvAnlNewMsg.setVisibility(View.GONE);
              }
              // 判断滚动到底部
              if (isListViewReachBottomEdge(view)) {
                msgScore = false;
              } else {
                msgScore = true;
              }
              break;
            // 当用户手指触摸屏幕滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
              // Any touch scroll pauses auto-scrolling until the list settles at the bottom or
              // tvAnlNewMsg is tapped.
              if (tvAnlNewMsg != null) {
                tvAnlNewMsg.setVisibility(View.GONE);
              }
              msgScore = true;
              break;
            default:
              break;
          }
        }

        @Override
        public void onScroll(AbsListView view, int i, int i1, int i2) {
        }
      });
    }
  }

  /**
   * 判断listView滑动到底部的状态
   */
  private boolean isListViewReachBottomEdge(final AbsListView listView) {
    // The list counts as at the bottom only when the last item is the last visible one and that
    // child's bottom edge lies within the list's height; any exception yields false.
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


  /**
   * The video view follows the activity's resume and pause. Only after a trip through the home key
   * is the preview started again.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (tvvAnlPreview != null) {
      tvvAnlPreview.onResume();
    }
    if (isHome && liveRoom != null) {
      if (tvvAnlPreview != null) {
        liveRoom.startLocalPreview(true, tvvAnlPreview);
      }
      // creamDirection is flipped on every camera switch, so a value of 1 means the anchor had
      // switched once; switching again after the restart brings back the side chosen before
      // leaving.
      if (creamDirection == 1) {
        liveRoom.switchCamera();
      }
    }
    // Pairs with pausePusher in onUserLeaveHint; it runs on every resume, including the first one.
    if (liveRoom != null) {
      liveRoom.resumePusher();
    }
  }


  @Override
  protected void onPause() {
    super.onPause();
    if (tvvAnlPreview != null) {
      tvvAnlPreview.onPause();
    }
  }

  /**
   * Dropping every pending handler message stops the self-rescheduling loops of cases 250, 333 and
   * 334 as well as any queued case 70 scroll.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    LKPrefUtil.putBoolean(PreKey.SUI_JI_STATE,false);
    LKPrefUtil.putBoolean(PreKey.ZHUBO_LIVING,false);
    try {
      getHandler().removeCallbacksAndMessages(null);
      if (tvvAnlPreview != null) {
        tvvAnlPreview.onDestroy();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Opens a user's card in LIVE_PUSH mode with this activity as its callback; a card that is
   * already showing makes this return, so at most one is open at a time.
   */
  private void showPersonInfoDialog(String userId, String userName, boolean isShowLianMai, boolean isSuperAdmin, boolean
      isAdmin) {
    if (dialog != null && dialog.isShowing()) {
      return;
    }
    try {
      dialog = new LivePersonInfoDialog(this, Constant.LIVE_PUSH, userId, liveRoomId,
          serverLiveId, userName, isSuperAdmin, isAdmin);
      dialog.setMoreData(getHandler());
      dialog.setCallBack(PKLivingActivity.this);
      dialog.setShowLianMai(isShowLianMai);
      dialog.showDialog();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 登录
   **/
  private void login() {
    // The message listeners are registered before logging in, so they are in place before the room
    // starts delivering messages; on success createRoom runs with serverLiveId.
    if (liveRoom == null) return;
    onRecvRoomCustomMsg1();
    liveRoom.login(LivingServer.getInstance().getLoginInfo(), new IMLVBLiveRoomListener.LoginCallback() {
      @Override
      public void onError(int errCode, String errInfo) {
        // Only error code -1 is handled: the loading view closes, a toast tells the anchor, and
        // the server record is closed with zhuBoFinish.
        if (errCode == -1) {
          getLoading().closeLoading();
          Toast.makeText(PKLivingActivity.this, APP.getContext().getString(R.string.str_la_timeout_live_fail), Toast
              .LENGTH_LONG).show();
          LivingServer.getInstance().zhuBoFinish(liveRoomId, serverLiveId, likeNum);
        }
      }

      @Override
      public void onSuccess() {
        try {
          createRoom(serverLiveId);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Joins the chat room for the live record and, on success, turns the setup screen into the live
   * screen.
   */
  private void createRoom(String servLiveId) {
    // 房间标志
    String roomTitle = APP.getContext().getString(R.string.str_sra_live);
    // If building the JSON fails, the plain title string set above is used; otherwise the room
    // title is the JSON text holding title, frontcover and location.
    try {
      JSONObject liveInfo = new JSONObject()
          .put("title", (AccountUtils.getUserNickName() + APP.getContext().getString(R.string.str_sra_live)))
          .put("frontcover", "").put("location", "");
      roomTitle = liveInfo.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (liveRoom == null) return;
    liveRoom.createRoom(servLiveId, roomTitle, new IMLVBLiveRoomListener.CreateRoomCallback() {
      @Override
      public void onError(int i, String s) {
        // A failed room closes the server-side live record again, so the record started in
        // httpStartLive is not left open without a room.
        LivingServer.getInstance().zhuBoFinish(liveRoomId, servLiveId, likeNum);
        getLoading().closeLoading();
      }

      @Override
      public void onSuccess(String s) {
        // From here the screen is in live mode: the setup controls are hidden, the live panel is
        // shown and the countdown thread starts.
        isCreateRoomSuccess = true;
        if (rlAnlTop != null) {
          rlAnlTop.setVisibility(View.GONE);
        }
        if (llAnlCameraAndBack != null) {
          llAnlCameraAndBack.setVisibility(View.GONE);
        }
        if (ivAnlFinishTwo != null) {
          ivAnlFinishTwo.setVisibility(View.GONE);
        }
        if (ivAnlFinish != null) {
          ivAnlFinish.setVisibility(View.GONE);
        }
        if (rlAnlZhiBoAll != null) {
          rlAnlZhiBoAll.setVisibility(View.VISIBLE);
        }
        startAnima();

        // The first chat rows are system rows of type "100" with msgType "0": firstWarningContent,
        // then each patrol rule in the order the server sent them.
        PersonObj personObj = new PersonObj();
        personObj.type = "100";
        personObj.nickName = "";
        personObj.content = firstWarningContent;
        personObj.upgradeLevel = "0";
        personObj.msgType = "0";
        msgList.add(personObj);
        //直播巡查开播校验
        try {
          if (patrolContentList != null && patrolContentList.size() > 0) {
            for (int i = 0; i < patrolContentList.size(); i++) {
              PersonObj perObj = new PersonObj();
              perObj.type = "100";
              perObj.nickName = "";
              perObj.content = patrolContentList.get(i).getContent();
              perObj.upgradeLevel = "0";
              perObj.msgType = "0";
              msgList.add(perObj);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        if (msgAdapter != null) {
          msgAdapter.notifyDataSetChanged();
        }
        // Constant.isOpenLive stays true until tuichu clears it. The chronometer counts from now,
        // case 21 loads the audience, and case 333 starts the loop that keeps the audience count
        // fresh.
        Constant.isOpenLive = true;
        if (ctAnlTimer != null) {
          ctAnlTimer.setBase(SystemClock.elapsedRealtime());
          ctAnlTimer.start();
        }
        // 拉取用户列表
        upDataUserList();
        // 开启定时器刷新观众人数
        getHandler().sendEmptyMessage(333);
        getLoading().closeLoading();
      }
    });
  }

  /**
   * 开始轮播用户进场提示
   **/
  private void startUserEnter() {
    // Feeds one tick to the entry-notice loop in handler case 250.
    getHandler().sendEmptyMessage(250);
  }

  /**
   * 获取房间用户列表
   **/
  private void getRoomUserList() {
    // Reloads the audience list and the header numbers for this live record and room.
    LivingServer.getInstance().httpFriendData(liveRoomId, serverLiveId, AccountUtils.getUerId(), new
        RequestResultInterface<Livelist>() {
      @Override
      public void httpRequestSuccess(Livelist livelist) {
        if (livelist == null) return;
        if (TextUtils.equals("200", livelist.getStatus())) {
          if (livelist.getObj() != null) {
            try {
              lastRequestLongTime = System.currentTimeMillis();
              PKLivingActivity.this.audienceList.clear();
              PKLivingActivity.this.audienceList.addAll(livelist.getObj().getList());
              PKLivingActivity.this.listAdapter.notifyDataSetChanged();
              // Counts over 10000 are shown in units of ten thousand with one decimal: "25300"
              // gives 2.53, which ".0" formats as "2.5", followed by the unit character. Counts
              // that are not numeric are shown as received.
              String count = livelist.getObj().getCount();
              boolean isNumber = LKAppUtil.getInstance().isNumeric(count);
              if (isNumber) {
                float audienceCount = Float.parseFloat(count);
                if (audienceCount > 10000) {
                  String wen = new DecimalFormat(".0").format(audienceCount / 10000);
                  if (tvAnlMore != null) {
                    tvAnlMore.setText(wen + "万");
                  }
                } else {
                  if (tvAnlMore != null) {
                    tvAnlMore.setText(count);
                  }
                }
              } else {
                if (tvAnlMore != null) {
                  tvAnlMore.setText(count);
                }
              }

              // The first entry is treated as the top giver: its avatar shows only when its
              // giftNum parses above 0, and a giftNum that cannot be parsed lands in the catch,
              // which hides the badge.
              if (PKLivingActivity.this.audienceList.size() > 0) {
                String audienceFirstPrice = PKLivingActivity.this.audienceList.get(0).giftNum;
                if (Double.parseDouble(audienceFirstPrice) > 0) {
                  if (rlAnlGiftOne != null) {
                    rlAnlGiftOne.setVisibility(View.VISIBLE);
                  }
                  if (civAnlGiftFirst != null) {
                    GlideUtil.setUserImgUrl(PKLivingActivity.this, PKLivingActivity.this.audienceList.get(0).photo, civAnlGiftFirst);
                  }
                } else {
                  if (rlAnlGiftOne != null) {
                    rlAnlGiftOne.setVisibility(View.GONE);
                  }
                }
              } else {
                if (rlAnlGiftOne != null) {
                  rlAnlGiftOne.setVisibility(View.GONE);
                }
              }
            } catch (NumberFormatException e) {
              if (rlAnlGiftOne != null) {
                rlAnlGiftOne.setVisibility(View.GONE);
              }
              e.printStackTrace();
            }
          }
          // The pk flag in the response is passed on as handler message 60 for "on" and 61 for
          // anything else.
          if ("on".equals(livelist.getPkNoOrOff())) {
            getHandler().sendEmptyMessage(60);
          } else {
            getHandler().sendEmptyMessage(61);
          }
        }
      }

      @Override
      public void httpRequestFail(String error) {
      }
    });
  }

  /**
   * 获取房间观众数量
   **/
  private void getAudienceCountNum() {
    // Asks a separate count service, at Constant.LiveUserListUrl, for the audience size without
    // loading the list itself.
    Map<String, Object> paramMap = new HashMap<>();
    paramMap.put("roomId", liveRoomId);
    paramMap.put("liveRecId", serverLiveId);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        FireGsonUtil.mapToJson(RequestUtil.getRequestData(paramMap)));
    Observable<CountUserObj> countLiveUserObser = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).countLiveUser(body);
    HttpManager.get().subscriberOther(countLiveUserObser, new SimpleObserver<CountUserObj>() {
      @Override
      public void onSuccess(CountUserObj result) {
        try {
          // A missing result or a count of "0" leaves the header as it is.
          if (result != null && result.getObj() != null && !"0".equals(result.getObj().getCount())) {
            String count = result.getObj().getCount();
            boolean isNumber = LKAppUtil.getInstance().isNumeric(count);
            if (isNumber) {
              float audienceCount = Float.parseFloat(count);
              if (audienceCount > 10000) {
                String wen = new DecimalFormat(".0").format(audienceCount / 10000);

                if (tvAnlMore != null) {
                  tvAnlMore.setText(wen + APP.getContext().getString(R.string.str_la_live_account_num));
                }
              } else {
                if (tvAnlMore != null) {
                  tvAnlMore.setText(count);
                }
              }
              // Small rooms reload the list when the count and the list disagree: a count of 7
              // with 5 loaded avatars calls upDataUserList, while 12 does not.
              int audienceNum = Integer.parseInt(count);
              if (audienceNum < 10 && audienceNum != audienceList.size()) {
                upDataUserList();
              }
            } else {
              if (tvAnlMore != null) {
                tvAnlMore.setText(count);
              }
            }
          }
          if (result != null && result.getObj() != null) {
            if ("on".equals(result.getObj().getPkNoOrOff())) {
              getHandler().sendEmptyMessage(60);
            } else {
              getHandler().sendEmptyMessage(61);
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


  /**
   * Any return from another screen restarts the local preview first. For results marked OK, the
   * request codes chain camera or gallery to cropping, and cropping to showing and uploading the
   * cover.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (liveRoom == null) return;
    if (tvvAnlPreview != null) {
      liveRoom.startLocalPreview(true, tvvAnlPreview);
    }
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case CAMERA_REQUEST_CODE:
          //调用剪切功能
          PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
          break;
        case PHOTO_REQUEST_CODE:
          if (data != null) {
            //调用剪切功能
            PhotoUtils.cropImage(this, data.getData(), CROP_PIC_REQUEST_CODE);
          }
          break;
        case CROP_PIC_REQUEST_CODE:
          try {
            Glide.with(this).load(PhotoUtils.cropImageUri).into(ivAnlSurface);
            String imagePath = PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri);
            upLoadPic(imagePath);
          } catch (Exception e) {
            e.printStackTrace();
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * 图片上传
   **/
  private void upLoadPic(String path) {
    // roomPicUrl changes only when the upload's success callback runs; until then getJudgeState
    // sees the previous value, which may be the last room's cover or empty.
    try {
      ArrayList<String> paths = new ArrayList<>();
      paths.add(path);
      final PhotoUploadUtils pUtils = new PhotoUploadUtils();
      // 上传成功后记录图片地址
      pUtils.setSuccessCallBack(() -> roomPicUrl = pUtils.getSuccessPath().get(0));
      pUtils.uploadFiles(AccountUtils.getUerId(), paths);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Offers gallery or camera for the cover. Each choice asks for its permissions first: a grant
   * opens the picker, a plain denial shows a toast, and a denial that may not be asked again
   * points to the app settings. Each subscription is added to mCompositeDisposable.
   */
  private void initChoosePhotoDialogView() {
    final ChooseImageDialog dialog = new ChooseImageDialog(PKLivingActivity.this, ChooseImageDialog.LayoutType.TITLE);
    dialog.getFromFileView().setOnClickListener(v -> {
      dialog.cancel();
      Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .subscribe(permission -> {
            if (permission.granted) {
              PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
            } else if (permission.shouldShowRequestPermissionRationale) {
              ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
            } else {
              new AppSettingsDialog.Builder(mActivity)
                  .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                  .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                  .build()
                  .show();
            }
          });
      mCompositeDisposable.add(disposable);
    });
    dialog.getFromCameraView().setOnClickListener(v -> {
      dialog.cancel();
      Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE
          , Manifest.permission.CAMERA)
          .subscribe(permission -> {
            if (permission.granted) {
              PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
            } else if (permission.shouldShowRequestPermissionRationale) {
              ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
            } else {
              new AppSettingsDialog.Builder(mActivity)
                  .setRationale(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                  .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                  .build()
                  .show();
            }
          });
      mCompositeDisposable.add(disposable);
    });

    dialog.show();
  }


  /**
   * Copies the account's profile, levels and flags into GlobalAPPData and AccountUtils;
   * addShareExp calls it again after a share so these stored values follow the server.
   */
  private void getUserInfo() {
    LivingServer.getInstance().getUserInfo(AccountUtils.getUerId(), new RequestResultInterface<UserInfoResult>() {
      @Override
      public void httpRequestSuccess(UserInfoResult result) {
        if (result != null && TextUtils.equals("200", result.getStatus())) {
          UserInfo user = result.getUser();
          GlobalAPPData.photo = user.getPhoto();
          GlobalAPPData.NICK_NAME = user.getNickname();
          AccountUtils.setSex(user.getSex() + "");
          AccountUtils.putUserTotalMoney(user.getTotalMoney());
          // 魅力等级
          AccountUtils.putUserMoneyLevel(user.getMoneyLevel());
          AccountUtils.putUserMoneyGrade(user.getMoneyGrade());
          // 贡献
          AccountUtils.putUserTotalExp(user.getTotalExper());
          // 贡献等级
          AccountUtils.putUserExpLevel(user.getExperLevel());
          AccountUtils.putUserExpGrade(user.getExperGrade());
          AccountUtils.putIsSuperAdmin(user.getIsLive());
        } else if (result != null) {
          ToastUtils.showErrorCode(result.getMsg());
        }
      }

      @Override
      public void httpRequestFail(String error) {
        ToastUtils.showShort(error);
      }
    });
  }


  // 获取主播厅间分类
  private void getLiveType() {
    // Appends one TypeStateObj per dictionary entry to stateList, picks a default category when
    // none is set, and hands the list to the category popup.
    LivingServer.getInstance().getLiveType(new RequestResultInterface<DataDictionaryResult>() {
      @Override
      public void httpRequestSuccess(DataDictionaryResult result) {
        try {
          if (result != null && TextUtils.equals("200", result.getState())) {
            for (SysDictBean sysDictBean : result.getSysDict()) {
              TypeStateObj obj = new TypeStateObj();
              obj.setRoomType(sysDictBean.getValue());
              obj.setSelectState(false);
              obj.setTypeTitle(sysDictBean.getLabel());
              PKLivingActivity.this.stateList.add(obj);
            }

            // The default is the first category unless its room type is "15"; then the second is
            // used, and with only one entry nothing is chosen. The text view is updated through
            // the handler so the change runs on the main thread.
            if (stateList.size() > 0 && TextUtils.isEmpty(roomDescribe)) {
              // 默认选中第一个分类
              if (!"15".equals(stateList.get(0).getRoomType())) {
                roomDescribe = stateList.get(0).getTypeTitle();
                roomType = stateList.get(0).getRoomType();
              } else {// 第一个分类为15时选中第二个
                if (stateList.size() > 1) {
                  roomDescribe = stateList.get(1).getTypeTitle();
                  roomType = stateList.get(1).getRoomType();
                }
              }
              getHandler().post(() -> {
                if (tvAniLiveType != null) {
                  tvAniLiveType.setText(roomDescribe);
                }
              });
            }
            if (popWindowStateTypeView != null) {
              popWindowStateTypeView.setItems(stateList);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

      }

      @Override
      public void httpRequestFail(String error) {
        ToastUtils.showShort(error);
      }
    });
  }

  /**
   * 获取上次开播记录信息
   **/
  private void getUserLastData() {
    // Restores the previous room's category, description and cover, so the anchor can go live
    // again without filling in the form.
    LivingServer.getInstance().getData(AccountUtils.getUerId(), new RequestResultInterface<RoomDetail>() {
      @Override
      public void httpRequestSuccess(RoomDetail roomDetail) {
        try {
          if (roomDetail == null) {
            return;
          }
          if ("200".equals(roomDetail.getStatus())) {
            if (roomDetail.getObj() != null) {
              // These values replace whatever getLiveType chose; the description is shown with the
              // cursor placed after its last character.
              PKLivingActivity.this.roomDescribe = roomDetail.getObj().getRoomTypeName();
              tvAniLiveType.setText(PKLivingActivity.this.roomDescribe);
              PKLivingActivity.this.roomType = roomDetail.getObj().getRoomType() + "";
              if (!TextUtils.isEmpty(roomDetail.getObj().getRoomDescribe())) {
                etAniDesc.setText(roomDetail.getObj().getRoomDescribe());
                etAniDesc.setSelection(roomDetail.getObj().getRoomDescribe().length());
              }
              // A restored cover URL counts as uploaded, so getJudgeState accepts it without a new
              // picture.
              roomPicUrl = roomDetail.getObj().getRoomPicUrl();
              if (!TextUtils.isEmpty(PKLivingActivity.this.roomPicUrl)) {
                GlideUtil.setImgUrl(PKLivingActivity.this, roomPicUrl, ivAnlSurface);
              }
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void httpRequestFail(String error) {
        ToastUtils.showShort(error);
      }
    });
  }


  // 开播动画
  private void startAnima() {
    // Background countdown: every second index drops by one and handler case 1 shows it; when it
    // falls below 0, case 0 hides the view and the loop ends. Starting from 6, the anchor sees 5,
    // 4, 3, 2, 1, 0 and the view hides about seven seconds after the start.
    new Thread(() -> {
      while (PKLivingActivity.this.isStart) {
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        PKLivingActivity.this.index--;
        if (PKLivingActivity.this.index < 0) {
          PKLivingActivity.this.isStart = false;
          getHandler().sendEmptyMessage(0);
        } else {
          getHandler().sendEmptyMessage(1);
        }
      }
    }).start();
  }

  // pk开战倒计时
  private void startPkTimeAnim() {
    new Thread(() -> {
      while (PKLivingActivity.this.pkAnimStart) {
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        PKLivingActivity.this.pkStartNum--;
        if (pkStartNum < 1) {
          pkAnimStart = false;
          getHandler().sendEmptyMessage(506);
        } else {
          getHandler().sendEmptyMessage(505);
        }
      }
    }).start();
  }

  /**
   * Dispatches the numbered messages sent by threads, popups, dialogs and timers; every case runs
   * on the handler's thread, which is what lets background work touch views.
   */
  @Override
  protected void onHandleMsg(Message msg) {
    super.onHandleMsg(msg);
    switch (msg.what) {
      // End of the countdown started by startAnima.
      case 0:
        if (tvAnlDaoJiShi != null) {
          tvAnlDaoJiShi.setVisibility(View.GONE);
        }
        isStart = false;
        break;
      // Shows the current countdown number with a one-second fade and a scale from half size to
      // double size around its centre.
      case 1:
        if (tvAnlDaoJiShi != null) {
          tvAnlDaoJiShi.setVisibility(View.VISIBLE);
          tvAnlDaoJiShi.setText(index + "");
          AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
          aa.setDuration(1000);
          tvAnlDaoJiShi.startAnimation(aa);
          ScaleAnimation anim = new ScaleAnimation(0.5f, 2.0f, 0.5f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f,
              Animation.RELATIVE_TO_SELF, 0.5f);
          anim.setDuration(1000);
          tvAnlDaoJiShi.startAnimation(anim);
        }

        break;
      // The fee arrives as text: numeric text is parsed, and null or non-numeric text resets it to
      // 0, which getJudgeState rejects for a pay room.
      case 10:
        if (msg.obj != null) {
          String noOne = msg.obj.toString().trim();
          boolean isNumber = LKAppUtil.getInstance().isNumeric(noOne);
          if (isNumber) {
            int num = Integer.parseInt(noOne);
            huoDouNum = num;
          } else {
            huoDouNum = 0;
          }
        } else {
          huoDouNum = 0;
        }
        break;
      // A null object clears the password; otherwise the string is kept for httpStartLive.
      case 11:
        try {
          if (msg.obj != null) {
            inputPsdStr = (String) msg.obj;
          } else {
            inputPsdStr = null;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Category picked in the category popup; both its type and its title are kept so the label
      // and the start request agree.
      case 12:
        try {
          if (msg.obj != null) {
            TypeStateObj modle = (TypeStateObj) msg.obj;
            roomType = modle.getRoomType();
            roomDescribe = modle.getTypeTitle();
            if (tvAniLiveType != null) {
              tvAniLiveType.setText(roomDescribe);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Single entry point for reloading the audience; upDataUserList sends this message.
      case 21:
        getRoomUserList();
        break;
      // Lifts the message container above the keyboard while the comment dialog is showing. Its
      // width is the screen width minus 17dp and 130dp, and its top is placed so its 200dp height
      // ends 20dp above the keyboard: on a 2000 px screen at density 3 with an 800 px keyboard,
      // top = 2000 − 800 − 600 − 60 = 540 px.
      case 50:
        if (mDialog1 != null && mDialog1.isShowing()) {
          int width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(17f) - LKScreenUtil.dp2px(130f);
          RelativeLayout.LayoutParams params =
              new RelativeLayout.LayoutParams(width,
                  LKScreenUtil.dp2px(200f));
          params.topMargin = LKScreenUtil.getScreenHeight() - softInputHeight - LKScreenUtil.dp2px(200f) - LKScreenUtil.dp2px(20f);
          params.leftMargin = x;
          if (rlAnlRecycleAll != null) {
            rlAnlRecycleAll.setLayoutParams(params);
          }
          isZhixing = true;
        }
        break;
      // Puts the container back at the x and y recorded on the first layout, with the same width
      // and height as case 50.
      case 51:
        if (isZhixing) {
          int width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(17f) - LKScreenUtil.dp2px(130f);
          RelativeLayout.LayoutParams params =
              new RelativeLayout.LayoutParams(width,
                  LKScreenUtil.dp2px(200f));
          params.topMargin = y;
          params.leftMargin = x;
          if (rlAnlRecycleAll != null) {
            rlAnlRecycleAll.setLayoutParams(params);
          }
          isZhixing = false;
        }
        break;
      // Runs about 100 ms after a row is added: if the anchor has not scrolled away, the list
      // jumps to the bottom; otherwise tvAnlNewMsg is shown and the position is kept.
      case 70:
        try {

          if (!msgScore) {
            msgScore = false;
            if (tvAnlNewMsg != null) {
              tvAnlNewMsg.setVisibility(View.GONE);
            }
            // 默认滑动到最底部
            if (lvAnlListView != null) {
              lvAnlListView.setSelection(lvAnlListView.getBottom());
            }
          } else {
            if (tvAnlNewMsg != null) {
              tvAnlNewMsg.setVisibility(View.VISIBLE);
            }
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Resets isHome, asks the server to add share experience, then announces the share in the
      // chat as type "12".
      case 80:
        isHome = false;
        addShareExp();
        String infoStr = APP.getContext().getString(R.string.str_la_share_live_room);
        sendmsg("12", infoStr, false, "", "", 0);
        break;
      // Cases 100 to 102 turn the PersonOperationObj from the card into the list bean that tiChu,
      // jinYan and cancleJinYan expect; only its id and nickname are filled.
      case 100://踢出视频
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

      case 102://取消禁言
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
      // Makes the user a room admin. On status "200" the target is recorded and a type "18"
      // message is broadcast; sendmsg skips its local echo for "18", so only the server's msg
      // toast appears here.
      case 103:
        try {
          if (dialog != null) {
            dialog.dialogDismiss();
          }
          PersonOperationObj pObj = (PersonOperationObj) msg.obj;
          LivingServer.getInstance().setRoomAdmin(liveRoomId, pObj.userId, new RequestResultInterface<String>() {
            @Override
            public void httpRequestSuccess(String s) {
              try {
                JSONObject jsonObject = new JSONObject(s);
                if ("200".equals(jsonObject.optString("status", ""))) {
                  PKLivingActivity.this.tiid = pObj.userId;
                  PKLivingActivity.this.tiname = pObj.userName;
                  String infoStr = APP.getContext().getString(R.string.str_la_zb_set_room_admin);
                  sendmsg("18", infoStr, false, "", "", 0);
                  ToastUtils.showErrorCode(jsonObject.optString("msg", ""));
                } else {
                  ToastUtils.showErrorCode(jsonObject.optString("msg", ""));
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

            @Override
            public void httpRequestFail(String error) {

            }
          });
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Mirror of case 103 for removing an admin; the broadcast is type "19", which also gets no
      // local echo.
      case 104:
        try {
          if (dialog != null) {
            dialog.dialogDismiss();
          }
          PersonOperationObj pObj = (PersonOperationObj) msg.obj;
          LivingServer.getInstance().delLiveManager(liveRoomId, pObj.userId, new RequestResultInterface<String>() {
            @Override
            public void httpRequestSuccess(String s) {
              try {
                JSONObject jsonObject = new JSONObject(s);
                if ("200".equals(jsonObject.optString("status", ""))) {
                  PKLivingActivity.this.tiid = pObj.userId;
                  PKLivingActivity.this.tiname = pObj.userName;
                  String infoStr = APP.getContext().getString(R.string.str_la_zb_cancel_room_admin);
                  sendmsg("19", infoStr, false, "", "", 0);
                  ToastUtils.showErrorCode(jsonObject.optString("msg", ""));
                } else {
                  ToastUtils.showErrorCode(jsonObject.optString("msg", ""));
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

            @Override
            public void httpRequestFail(String error) {

            }
          });
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Closes the card and opens the room admin list for liveRoomId with this handler.
      case 105:
        if (dialog != null) {
          dialog.dialogDismiss();
        }
        new RoomAdminListDialog(this, getHandler()).showDialog(liveRoomId);

        break;
      // Only broadcasts the admin removal as type "19"; unlike case 104 it makes no server
      // request.
      case 106:
        // 取消房管
        try {
          PersonOperationObj obj = (PersonOperationObj) msg.obj;
          PKLivingActivity.this.tiid = obj.userId;
          PKLivingActivity.this.tiname = obj.userName;
          sendmsg("19", APP.getContext().getString(R.string.str_la_zb_cancel_room_admin), false, "", "", 0);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Plays the head of guiZuList; the animation's end removes that head and sends 200 again
      // while more are waiting.
      case 200:
        setGuiZu_();
        break;
      // One tick of the entry-notice loop: the head of enterList is shown and removed, then the
      // next tick is scheduled sooner the longer the backlog is, from 200 ms above 250 waiting
      // down to 1600 ms above 10.
      case 250:
        isStartUserEnter = true;
        if (enterList.size() > 0) {
          PersonObj obj = enterList.get(0);
          if (tvAnlEnterRoom != null) {
            tvAnlEnterRoom.setVisibility(View.VISIBLE);
            tvAnlEnterRoom.setText((obj.nickName + " " + APP.getContext().getString(R.string.str_la_enter_live_room)));
          }
          enterList.remove(0);
          enterMember = 0;
        }
        if (enterList.size() > 250) {
          getHandler().postDelayed(() -> PKLivingActivity.this.startUserEnter(), 200);
        } else if (enterList.size() > 200) {
          getHandler().postDelayed(() -> PKLivingActivity.this.startUserEnter(), 400);
        } else if (enterList.size() > 150) {
          getHandler().postDelayed(() -> PKLivingActivity.this.startUserEnter(), 600);
        } else if (enterList.size() > 100) {
          getHandler().postDelayed(() -> PKLivingActivity.this.startUserEnter(), 800);
        } else if (enterList.size() > 50) {
          getHandler().postDelayed(() -> PKLivingActivity.this.startUserEnter(), 1000);
        } else if (enterList.size() > 30) {
          getHandler().postDelayed(() -> PKLivingActivity.this.startUserEnter(), 1300);
        } else if (enterList.size() > 10) {
          getHandler().postDelayed(() -> PKLivingActivity.this.startUserEnter(), 1600);
        } else if (enterList.size() == 0 && enterMember > 5) {
          isStartUserEnter = false;
          if (tvAnlEnterRoom != null) {
            tvAnlEnterRoom.setVisibility(View.GONE);
          }
        } else {
          getHandler().postDelayed(() -> {
            if (enterMember >= 4 && tvAnlEnterRoom != null) {
              tvAnlEnterRoom.setVisibility(View.GONE);
            }
            enterMember++;
            startUserEnter();
          }, 1900);
        }
        break;


      // Refreshes the audience count only when the list has not been loaded in the last 60
      // seconds, then reschedules itself after a random 30 to 59 seconds, since nextInt(30) yields
      // 0 to 29.
      case 333:
        // 定时刷新观众人数
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastRequestLongTime) > 60000) {
          getAudienceCountNum();
        }
        int time = (new Random().nextInt(30) + 30) * 1000;
        getHandler().postDelayed(() -> getHandler().sendEmptyMessage(333), time);
        break;
      // Polls the audience list every 30 to 39 seconds while it holds fewer than 10 entries, and
      // stops polling once it reaches 10.
      case 334:
        if (audienceList != null && audienceList.size() < 10) {
          getRoomUserList();
          int delay = (new Random().nextInt(10) + 30) * 1000;
          getHandler().postDelayed(() -> getHandler().sendEmptyMessage(334), delay);
        } else {
          getHandler().removeMessages(334);
        }
        break;
      // Redraws both the chat list and the avatar strip.
      case 600:
        if (msgAdapter != null) {
          msgAdapter.notifyDataSetChanged();
        }
        if (listAdapter != null) {
          listAdapter.notifyDataSetChanged();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Runs every check and toasts each failure, so the anchor sees all problems at once; the result
   * is false if any check fails. For a password room, "12345" fails and "123456" passes, and a pay
   * room with a fee of 0 fails.
   */
  private boolean getJudgeState(String describe, String mType, String imagePath, boolean isChoosePay, int
      huoidDouNum, boolean isChoosePassWord, String passWord) {
    boolean result = true;
    if (TextUtils.isEmpty(describe)) {
      result = false;
      ToastUtils.showShort(APP.getContext().getString(R.string.str_la_input_room_desc));
    }
    if ("0".equals(mType)) {
      result = false;
      ToastUtils.showShort(APP.getContext().getString(R.string.str_la_choose_room_type));
    }
    if (TextUtils.isEmpty(imagePath)) {
      result = false;
      ToastUtils.showShort(APP.getContext().getString(R.string.str_la_upload_fm_pic));
    }
    if (isChoosePay && huoidDouNum == 0) {
      result = false;
      ToastUtils.showShort(APP.getContext().getString(R.string.str_la_input_hd_num));
    }
    if (isChoosePassWord && (TextUtils.isEmpty(passWord) || passWord.length() != 6)) {
      result = false;
      ToastUtils.showShort(APP.getContext().getString(R.string.str_la_input_six_pic));
    }
    return result;
  }

  /**
   * 开播接口
   **/
  public void httpStartLive() {
    // At least one room kind must be selected. Normal excludes the others because setRoomState
    // clears them; pay alone drops the password, password alone drops the fee, and with both
    // selected both values are kept.
    if (!getRoomState(0) && !getRoomState(1) && !getRoomState(2)) {
      ToastUtils.showShort(APP.getContext().getString(R.string.str_la_choose_room));
      return;
    } else {
      if (getRoomState(0)) {
        isTiaoJianEnter = false;
        inputPsdStr = null;
        huoDouNum = 0;
      } else if (getRoomState(1) && !getRoomState(2)) {
        inputPsdStr = null;
        isTiaoJianEnter = true;
      } else if (getRoomState(2) && !getRoomState(1)) {
        huoDouNum = 0;
        isTiaoJianEnter = true;
      }
    }

    // The description is read from the text box here, so whatever is typed replaces a value
    // restored by getUserLastData.
    PKLivingActivity.this.roomDescribe = etAniDesc.getText().toString().trim();
    boolean isState = getJudgeState(roomDescribe, roomType, roomPicUrl, ivAnlPay.isSelected(), huoDouNum, ivAnlPsd.isSelected(), inputPsdStr);
    if (!isState) return;
    getLoading().showLoading();
    // The image host prefix is stripped before sending, so the server receives a relative path:
    // Constant.IMGURL followed by "a/b.jpg" becomes "a/b.jpg". roomPicUrl keeps the stripped form
    // afterwards.
    if (!TextUtils.isEmpty(roomPicUrl) && roomPicUrl.contains(Constant.IMGURL)) {
      roomPicUrl = roomPicUrl.replace(Constant.IMGURL, "");
    }
    // The loading view stays open after a successful start; the login and createRoom callbacks
    // close it.
    LivingServer.getInstance().startLiving(PKLivingActivity.this.roomDescribe, roomType, inputPsdStr, huoDouNum,
        roomPicUrl, new RequestResultInterface<StartLive>() {
          @Override
          public void httpRequestSuccess(StartLive object) {
            if (object == null) return;
            switch (object.getStatus()) {
              case "200":
                try {
                  // The ids from the response feed every later request: serverLiveId and
                  // liveRoomId are needed by login, createRoom, the gift record dialog and each
                  // management call, so they are stored before login runs.
                  GlobalAPPData.LIVEID = object.getObjBean().getLiveId();
                  GlobalAPPData.LIVEDES = PKLivingActivity.this.roomDescribe;
                  PKLivingActivity.this.firstWarningContent = object.getObjBean().getContent();
                  PKLivingActivity.this.serverLiveId = GlobalAPPData.LIVEID;
                  PKLivingActivity.this.upgradeLevel = object.getObjBean().getUpgradeLevel();
                  PKLivingActivity.this.liveRoomId = object.getObjBean().getRoomId();
                  PKLivingActivity.this.patrolContentList = object.getObjBean().getPatrolContentList();//直播巡查规则
                  PKLivingActivity.this.tvAnlRoomNo.setText("ID：" + PKLivingActivity.this.liveRoomId);
                  PKLivingActivity.this.login();
                  // 预处理礼物列表
                  PKLivingActivity.this.liveGiftRecordDialog = new LiveGiftRecordDialog(PKLivingActivity.this, PKLivingActivity.this.liveRoomId, PKLivingActivity.this.serverLiveId);
                  // The goods link button is shown only when the response says the anchor has
                  // goods.
                  if (object.getObjBean().isWhereisGoods()) {
                    if (ivAnlGoodsLink != null) {
                      ivAnlGoodsLink.setVisibility(View.VISIBLE);
                    }
                  } else {
                    if (ivAnlGoodsLink != null) {
                      ivAnlGoodsLink.setVisibility(View.GONE);
                    }
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
                break;
              default:
                getLoading().closeLoading();
                ToastUtils.showErrorCode(object.getMsg());
            }
          }

          @Override
          public void httpRequestFail(String error) {
            PKLivingActivity.this.getLoading().closeLoading();
            ToastUtils.showShort(error);
          }
        });
  }

  /**
   * Single click handler for the setup and live controls; each case below handles one view.
   */
  @OnClick({R.id.iv_anl_surface, R.id.ll_anl_meiyan, R.id.ll_anl_start, R.id.iv_anl_camera,
      R.id.iv_anl_finish, R.id.ll_anl_normalRoom, R.id.ll_anl_payRoom, R.id.ll_anl_psdRoom,
      R.id.ll_anl_type, R.id.iv_anl_zbBack, R.id.iv_anl_operation, R.id.tvv_anl_preview,
      R.id.iv_anl_share, R.id.iv_anl_msg, R.id.allhead, R.id.ll_anl_huoDou, R.id
      .iv_anl_gift, R.id.tv_anl_newMsg, R.id.tv_anl_more, R.id.iv_anl_finishTwo, R.id
      .civ_anl_giftFirst, R.id.iv_anl_goodsLink})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.allhead:
        showPersonInfoDialog(AccountUtils.getUerId(), AccountUtils.getUserNickName(), false, false, false);
        break;
      case R.id.iv_anl_zbBack:
        onBackPressed();
        break;
      // The audience dialog is created on first use and reused afterwards.
      case R.id.tv_anl_more:
        if (liveListDialog == null) {
          liveListDialog = new LivePersonDialog(PKLivingActivity.this, Constant.LIVE_PUSH, serverLiveId, liveRoomId);
          liveListDialog.setCallBack(PKLivingActivity.this);
        }
        liveListDialog.setShowLianMai(true);
        liveListDialog.showDialog(false);
        break;
      case R.id.ll_anl_huoDou:
        LiveBangDialog bangDialog = new LiveBangDialog(PKLivingActivity.this, Constant.LIVE_PUSH, AccountUtils
            .getUerId(), liveRoomId, serverLiveId);
        bangDialog.showDialog();
        bangDialog.setCallBack(PKLivingActivity.this);
        break;
      // Opens the card of the first audience entry, the one whose avatar is shown as top giver,
      // unless that user was removed from the room or a card is already open.
      case R.id.civ_anl_giftFirst:
        // 榜首送礼用户
        if (audienceList.size() == 0) return;
        if (audienceList.get(0).isTiChu()) {
          String infoStr = APP.getContext().getString(R.string.str_la_gyh_already_tc);
          ToastUtils.showShort(infoStr);
          return;
        }
        if (dialog != null && dialog.isShowing()) {
          return;
        }
        dialog = new LivePersonInfoDialog(PKLivingActivity.this, Constant.LIVE_PULL,
            audienceList.get(0).getId(), liveRoomId,
            serverLiveId, audienceList.get(0).getNickname(), audienceList.get(0).isSuperAdmin(), false);
        dialog.setMoreData(getHandler());
        dialog.setCallBack(this::callta);
        dialog.setClick(PKLivingActivity.this);
        dialog.setShowLianMai(true);
        dialog.showDialog();
        break;
      // On the setup screen this closes the activity. While the top area is hidden, as after
      // opening the beauty panel, it brings the setup controls back and hides the beauty panel
      // instead.
      case R.id.iv_anl_finish:
      case R.id.iv_anl_finishTwo:
        if (rlAnlTop != null && rlAnlTop.getVisibility() == View.VISIBLE) {
          finish();
        } else if (rlAnlTop != null && rlAnlTop.getVisibility() == View.GONE) {
          rlAnlTop.setVisibility(View.VISIBLE);
          if (ivAnlCamera != null) {
            ivAnlCamera.setVisibility(View.VISIBLE);
          }
          if (llAnlBeauty != null) {
            llAnlBeauty.setVisibility(View.GONE);
          }
        }
        setBeautyState = false;
        break;
      // creamDirection tracks every switch so onResume can restore the camera side after a
      // restart.
      case R.id.iv_anl_camera:// 摄像头
        if (liveRoom != null) {
          liveRoom.switchCamera();
        }
        if (creamDirection == 0) {
          creamDirection = 1;
        } else {
          creamDirection = 0;
        }
        break;
      // The share data comes from GlobalAPPData, filled in httpStartLive and getUserInfo; the
      // dialog gets the handler, whose case 80 records a share.
      case R.id.iv_anl_share:// 分享
        LiveRoom.ObjBean obj = new LiveRoom.ObjBean();
        obj.setLiveId(GlobalAPPData.LIVEID);
        obj.setRoomDescribe(GlobalAPPData.LIVEDES);
        obj.setNickName(GlobalAPPData.NICK_NAME);
        obj.setUserId(AccountUtils.getUerId());
        ShareLiveingDialog dialog = new ShareLiveingDialog(PKLivingActivity.this, obj);
        dialog.setHandler(getHandler());
        dialog.showDialog();
        break;
      case R.id.iv_anl_msg:// 聊天
        showInputMsgDialog();
        break;
      case R.id.iv_anl_operation:// 操作
        setBeautyState = false;
        if (operationDialog == null) {
          operationDialog = new LiveOperationChooseDialog(PKLivingActivity.this, PKLivingActivity.this);
        }
        operationDialog.showDialog(PKLivingActivity.this);
        break;
      // Opens the gift record prepared in httpStartLive and refreshes the total shown in
      // tvAnlHuoDou.
      case R.id.iv_anl_gift:// 礼物记录
        try {
          if (liveGiftRecordDialog != null) {
            liveGiftRecordDialog.showDialog();
          }
          getFireDouNum();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case R.id.iv_anl_surface:// 封面设置
        initChoosePhotoDialogView();
        break;
      // 美颜
      case R.id.ll_anl_meiyan:
        // Opening the panel from here marks setBeautyState, so taps on the preview leave it open
        // until the finish button resets the flag.
        setBeautyState = true;
        if (rlAnlTop != null) {
          rlAnlTop.setVisibility(View.GONE);
        }
        if (ivAnlCamera != null) {
          ivAnlCamera.setVisibility(View.INVISIBLE);
        }
        if (llAnlBeauty != null) {
          llAnlBeauty.setVisibility(View.VISIBLE);
        }
        break;
      // Clicking the selected kind deselects it and closes every popup; clicking another kind
      // selects it through setRoomState.
      case R.id.ll_anl_normalRoom:// 普通间
        chooseType = 0;
        if (getRoomState(chooseType)) {
          if (ivAnlNormal != null) {
            ivAnlNormal.setSelected(false);
          }
          popWindowAllCancel();
        } else {
          setRoomState(chooseType);
        }
        break;
      case R.id.ll_anl_payRoom:// 付费间
        chooseType = 1;
        if (getRoomState(chooseType)) {
          if (ivAnlPay != null) {
            ivAnlPay.setSelected(false);
          }
          popWindowAllCancel();
        } else {
          setRoomState(chooseType);
          // If the password kind is already selected, the combined popup asks for both fee and
          // password; otherwise only the fee popup opens.
          if (ivAnlPsd != null && ivAnlPsd.isSelected()) {
            if (popAllRoomView != null) {
              popAllRoomView.showPopupWindow(ivAnlPay, huoDouNum, inputPsdStr);
            }
          } else {
            if (popPayRoomView != null) {
              popPayRoomView.showPopupWindow(ivAnlPay, huoDouNum);
            }
          }
        }
        break;
      // Mirrors the pay case: with pay already selected the combined popup opens, otherwise only
      // the password popup.
      case R.id.ll_anl_psdRoom:// 密码间
        chooseType = 2;
        if (getRoomState(chooseType)) {
          if (ivAnlPsd != null) {
            ivAnlPsd.setSelected(false);
          }
          popWindowAllCancel();
        } else {
          setRoomState(chooseType);
          if (ivAnlPay != null && ivAnlPay.isSelected()) {
            if (popAllRoomView != null) {
              popAllRoomView.showPopupWindow(ivAnlPay, huoDouNum, inputPsdStr);
            }

          } else {
            if (popPsdRoomView != null) {
              popPsdRoomView.showPopupWindow(llAnlRoomAll, inputPsdStr);
            }
          }
        }
        break;
      case R.id.ll_anl_type:// 分类
        if (popWindowStateTypeView != null && ivAnlType != null) {
          popWindowStateTypeView.showPopupWindow(ivAnlType);
        }
        break;
      case R.id.ll_anl_start:// 开播
        try {
          httpStartLive();
        } catch (Exception e) {
          e.printStackTrace();
        }

        break;
      case R.id.iv_anl_goodsLink:
        // 点击商品链接
        getZhuBoTuiJianGoods();
        break;
      // Tapping the new-message hint re-enables auto-scrolling and asks case 70 to jump to the
      // bottom after 100 ms.
      case R.id.tv_anl_newMsg:
        msgScore = false;
        getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);
        break;
      // A tap on the preview closes the beauty and llAnlDaoJu panels unless the beauty panel was
      // opened from the setup screen, and hides the keyboard when the description box is visible.
      case R.id.tvv_anl_preview:
        try {
          if (!setBeautyState) {
            if (llAnlBeauty != null && llAnlDaoJu != null && (llAnlBeauty.getVisibility() == View
                .VISIBLE || llAnlDaoJu.getVisibility() == View.VISIBLE)) {
              llAnlBeauty.setVisibility(View.GONE);
              llAnlDaoJu.setVisibility(View.GONE);
            }
          }
          if (etAniDesc != null && etAniDesc.getVisibility() == View.VISIBLE) {
            LKAppUtil.getInstance().closeInput(this, etAniDesc);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        break;
    }
  }

  // 主播推荐商品链接
  private void getZhuBoTuiJianGoods() {
    // Loads the anchor's goods with delFlag "0", replaces list with the result and opens a new
    // shop dialog with it on each click.
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("userId", AccountUtils.getUerId());
    paramsMap.put("delFlag", "0");
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(paramsMap, 1)));
    Observable<String> getUserGoodsObSer = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoods(body);
    HttpManager.get().subscriber(getUserGoodsObSer, new SimpleObserver<String>() {
      @Override
      public void onSuccess(String responseBody) {
        try {
          Gson gson = new Gson();
          GoodsList userGoodsResult = gson.fromJson(responseBody, GoodsList.class);
          if (userGoodsResult != null) {
            list.clear();
            list.addAll(userGoodsResult.getObj());
            fireShopingDialog1 = new FireShopingDialog(PKLivingActivity.this, list, 1);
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

  /**
   * Fetches the server's gift total for this live.
   */
  private void getFireDouNum() {
    LivingLookServer.getInstance().getFireDouHttp(AccountUtils.getUerId(), serverLiveId, liveRoomId, new RequestResultInterface<FireDouNumObj>() {
      @Override
      public void httpRequestSuccess(FireDouNumObj object) {
        if (object == null) return;
        if ("200".equals(object.getStatus()) && object.getObj() != null) {
          try {
            double giftNum = Double.parseDouble(object.getObj().getGiftNum());
            // The total is only raised, never lowered, so gift values already added from room
            // messages are not rolled back by a smaller server figure: local 50 with server 40
            // stays 50, while server 60 shows 60.
            if (price < giftNum) {
              price = giftNum;
              runOnUiThread(() -> {
                if (tvAnlHuoDou != null) {
                  tvAnlHuoDou.setText(APP.getContext().getString(R.string.str_gda_huo_dou) + ": " + new DecimalFormat("##0.0").format(new Double(price)));
                }
              });
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void httpRequestFail(String error) {
      }
    });
  }

  /**
   * Selecting normal clears pay and password; selecting pay or password clears only normal, so pay
   * and password can both be selected at once.
   */
  private void setRoomState(int position) {
    switch (position) {
      case 0://普通
        try {
          ivAnlNormal.setSelected(true);
          ivAnlPay.setSelected(false);
          ivAnlPsd.setSelected(false);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 1://付费
        try {
          ivAnlNormal.setSelected(false);
          ivAnlPay.setSelected(true);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 2://密码
        try {
          ivAnlNormal.setSelected(false);
          ivAnlPsd.setSelected(true);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
  }


  /**
   * Reads the selected state of the image for kind 0, 1 or 2; any other value, or an exception,
   * gives false.
   */
  private boolean getRoomState(int position) {
    boolean isXuanZhong = false;
    switch (position) {
      case 0://普通
        try {
          isXuanZhong = ivAnlNormal.isSelected();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 1://付费
        try {
          isXuanZhong = ivAnlPay.isSelected();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 2://密码
        try {
          isXuanZhong = ivAnlPsd.isSelected();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
    return isXuanZhong;
  }

  /**
   * Closes whichever of the three room popups is open.
   */
  private void popWindowAllCancel() {
    if (popPayRoomView != null) {
      popPayRoomView.popDisMiss();
    }
    if (popPsdRoomView != null) {
      popPsdRoomView.popDisMiss();
    }
    if (popAllRoomView != null) {
      popAllRoomView.popDisMiss();
    }
  }


  /**
   * tencent 消息接收
   **/
  public void onRecvRoomCustomMsg1() {
    // Installs two receivers. The IMMessageMgr handler takes JSON messages keyed by "type"
    // (cutoffLive, hotRoom, broadCast, message, barrage, report); the liveRoom listener takes room
    // text messages, gift messages and errors.
    new IMMessageMgr(APP.getContext()).sethot(message -> {
      if (!TextUtils.isEmpty(message)) {
        try {
          JSONObject jsonObject = new JSONObject(message);


          Log.e("jsonObject3", "------------" + new Gson().toJson(message));
          String type;
          type = jsonObject.getString("type");

          // Ends the show when the stream is cut: the activity is torn down and the server record
          // is closed.
          if ("cutoffLive".equals(type) && isliu) {
            isliu = false;
            tuichu();
            LivingServer.getInstance().zhuBoFinish(liveRoomId, serverLiveId, likeNum);

          } else if ("robotUser".equals(type)) {
            JSONObject jsonObject2 = jsonObject.getJSONObject("robotUser");
            PersonObj personObj1 = new PersonObj();
            personObj1.upgradeLevel = "0";
            personObj1.type = 0 + "";
            personObj1.nickName = jsonObject2.getString("nick_name");
            personObj1.content = APP.getContext().getString(R.string.str_la_enter_live_room);
            personObj1.nobleLevel = 1;
            personObj1.img = jsonObject2.getString("avatar");
            personObj1.userId = jsonObject2.getString("user_id");
            personObj1.isVip = jsonObject2.getString("isVip");
            msgAdapter.notifyDataSetChanged();
            getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);
          } else if ("hotRoom".equals(type)) {
            //系统推送
            JSONArray jsonArray = jsonObject.getJSONArray("hotRoom");
            List<GunDong.HotRoomBean> beans = new ArrayList<GunDong.HotRoomBean>();
            for (int i = 0; i < jsonArray.length(); i++) {
              JSONObject jsonObject1 = jsonArray.getJSONObject(i);
              GunDong.HotRoomBean bean = new GunDong.HotRoomBean();
              bean.setNickName(jsonObject1.getString("nickName"));
              bean.setRoomRank(jsonObject1.getString("roomRank"));
              bean.setType(0);
              beans.add(bean);
            }
            // Ranking notices are appended with type 0; if no banner is playing, one starts on the
            // UI thread.
            gunList.addAll(beans);
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                if (isshijie) {
                  isshijie = false;
                  try {
                    setRepeatViewAnmi();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }
            });

          } else if ("broadCast".equals(type)) {

            JSONObject jsonObject1 = jsonObject.getJSONObject("broadCast");
            GunDong.HotRoomBean bean = new GunDong.HotRoomBean();
            bean.setRoomID(jsonObject1.getString("roomId"));
            bean.setConDesc(jsonObject1.getString("conDesc"));
            bean.setLiveRecId(jsonObject1.getString("liveRecId"));
            bean.setType(1);
            try {
              // Broadcast notices go to index 1, right after the one playing at index 0, so they
              // play next: [A, B] becomes [A, X, B]. An empty list simply receives it.
              if (gunList.size() > 0) {
                gunList.add(1, bean);
              } else {
                gunList.add(bean);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                if (isshijie) {
                  isshijie = false;
                  try {
                    setRepeatViewAnmi();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }
            });
          } else if ("message".equals(type)) {
            // 系统推送
            JSONObject jsonObject1 = jsonObject.getJSONObject("message");
            GunDong.HotRoomBean bean = new GunDong.HotRoomBean();
            // Messages with an empty conDesc are dropped; the rest are inserted at index 1 like
            // broadcasts.
            String conDesc = jsonObject1.optString("conDesc", "");
            if (TextUtils.isEmpty(conDesc)) {
              return;
            }
            bean.setConDesc(conDesc);
            bean.setType(1);
            try {
              if (gunList.size() > 0) {
                gunList.add(1, bean);
              } else {
                gunList.add(bean);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                if (isshijie) {
                  isshijie = false;
                  try {
                    setRepeatViewAnmi();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }
            });
          } else if ("barrage".equals(type)) {
            // 彈幕
            String barrage = jsonObject.optString("mess", "");
            // The barrage text is shown under the anchor's own nickname and sex.
            if (TextUtils.isEmpty(barrage)) return;
            if (xcdDanMuView != null) {
              xcdDanMuView.initDanmuItemViews(type, AccountUtils.getUserNickName(), AccountUtils.getSex(),
                  barrage, true);
            }
          } else if ("report".equals(type)) {

            String infoStr;
            // 被举报
            String uId = jsonObject.optString("userId", "");
            String uName = jsonObject.optString("userName", "用户**");
            if (TextUtils.isEmpty(uId)) {
              return;
            }
            // checkType "1", "2" and "3" announce the action against the reported user as types
            // "10", "3" and "6"; tiid and tiname are set first because sendmsg reads them. Other
            // values, including the default "-100", send nothing.
            String report_type = jsonObject.optString("checkType", "-100");
            PKLivingActivity.this.tiid = uId;
            PKLivingActivity.this.tiname = uName;
            switch (report_type) {
              // 拉黑
              case "1":
                infoStr = APP.getContext().getString(R.string.str_la_manager_lh);
                sendmsg("10", infoStr, false, "", "", 0);
                break;
              case "2":// 禁言
                infoStr = APP.getContext().getString(R.string.str_la_manager_jy);
                sendmsg("3", infoStr, false, "", "", 0);
                break;
              case "3": // 踢出

                infoStr = APP.getContext().getString(R.string.str_la_manager_tc);
                sendmsg("6", infoStr, false, "", "", 0);
                break;
            }
          }

        } catch (JSONException e) {
          e.printStackTrace();
        }


      }
    });
    if (liveRoom == null) return;
    // Only error -7 is acted on: the account data is cleared, the login screen opens, and
    // forceOffline ends the show without LiveEndActivity because isForceOffline is set first.
    liveRoom.setListener(new IMLVBLiveRoomListener() {
      @Override
      public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        if (errorCode != 0) {
          switch (errorCode) {
            case -1:
              break;
            case -7:// 账号异地登录，您被踢下线了
              UIUtils.toastLongMessage(APP.getContext().getString(R.string.str_la_other_login));
              PushManager.getInstance().unBindAlias(APP.getContext()
                  .getApplicationContext(), AccountUtils.getUerId(), true);
              AccountUtils.putToken("");
              AccountUtils.putUserId("");
              AccountUtils.setVipType("");
              AccountUtils.putUserNo("");
              AccountUtils.putDisplayApplyStoreOnece(false);
              Intent intent = new Intent(PKLivingActivity.this, LoginMineAccountActivity.class);
              intent.putExtra("from", "push");
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              intent.putExtra("exit", "exit");
              PKLivingActivity.this.startActivity(intent);
              isForceOffline = true;
              forceOffline();
              break;
          }
        }
      }


      @Override
      public void onDebugLog(String line) {
      }

      @Override
      public void onRoomDestroy(String roomId) {
      }

      @Override
      public void onAnchorEnter(AnchorInfo anchorInfo) {
      }

      @Override
      public void onAnchorExit(AnchorInfo anchorInfo) {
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
      }

      @Override
      public void onRequestRoomPK(AnchorInfo anchorInfo) {
      }

      @Override
      public void onQuitRoomPK(AnchorInfo anchorInfo) {
      }

      @Override
      public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
      }

      @Override
      public void onRecvRoomTextMsg(String userID, String nickName, String userAvatar, String senderRole, String
          textMsg) {
        try {
          JSONObject jsonObject = new JSONObject(textMsg);
          String messageType = jsonObject.optString("type", "");
          // Type "1" messages are refresh signals: they reload the audience while it holds fewer
          // than 10 entries and add nothing to the chat.
          if ("1".equals(messageType)) {
            // 如果用户数量小于10，接收广播，更新用户列表
            if (audienceList != null && audienceList.size() < 10) {
              upDataUserList();
            }
            return;
          }
          // Every other message must carry a RoomNo equal to liveRoomId; messages without one, or
          // for another room, are dropped.
          if (TextUtils.isEmpty(jsonObject.optString("RoomNo", ""))) {
            return;
          }
          if (!jsonObject.optString("RoomNo", "").equals(liveRoomId)) {
            return;
          }
          PersonObj personObj = new PersonObj();
          personObj.nickName = jsonObject.optString("nick_name", "");
          personObj.userId = jsonObject.optString("user_id", "");
          personObj.content = jsonObject.optString("conentStr", "");
          personObj.type = messageType;
          // The listed types become system rows with msgType "0"; any other type becomes a user
          // row with "1".
          switch (personObj.type) {
            case "0"://进入直播间
            case "2"://解禁
            case "3"://禁言
            case "6"://踢出
            case "9":
            case "10"://拉黑
            case "11":// 点赞
            case "12"://分享直播间
            case "13":
            case "14":
            case "17":
            case "18"://设置房管
            case "19"://取消房管
              personObj.msgType = "0";
              break;
            default:
              personObj.msgType = "1";
              break;
          }
          personObj.upgradeLevel = jsonObject.optString("upgradeLevel", "0");
          String chartType = jsonObject.optString("messageType", "2");
          personObj.senderSex = jsonObject.optInt("sex", 1);
          personObj.audienceLevel = jsonObject.optInt("audienceLevel", 0);
          // upgradeLevel is read twice and this optInt read wins, so the stored text is always a
          // whole number and a missing or non-numeric value becomes "0".
          personObj.upgradeLevel = jsonObject.optInt("upgradeLevel", 0) + "";
          personObj.isAttention = jsonObject.optBoolean("isAttention", false);
          personObj.isAnchor = jsonObject.optBoolean("isAnchor", false);
          personObj.giftSenderGrade = Integer.parseInt(jsonObject.optString("giftSenderGrade", "0"));
          personObj.isRoomAdmin = jsonObject.optBoolean("isRoomAdmin", false);
          // A "messageType" of "1" sends the text to the barrage view; otherwise entries (type
          // "0") join enterList and start the notice loop if it is idle, and other rows are
          // appended to msgList with a scroll check after 100 ms.
          if ("1".equals(chartType)) {// 弹幕
            xcdDanMuView.initDanmuItemViews(messageType, personObj.nickName, jsonObject.optString("sex", "1"),
                personObj.content);
          } else if (!"1".equals(personObj.type)) {// 普通消息
            if ("0".equals(messageType)) {
              enterList.add(personObj);
              if (!isStartUserEnter) {
                startUserEnter();
              }

            } else {
              if (msgList.size() > 200) {
                msgList.remove(0);
              }
              msgList.add(personObj);
              msgAdapter.notifyDataSetChanged();
              getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);
            }
          }

          // Entries also drive the avatar strip while it holds fewer than 10 users. In a pay or
          // password room the first entry clears isTiaoJianEnter and starts the case 334 polling
          // loop; later entries, and all entries in a normal room, reload the list once.
          if ("0".equals(messageType)) { // 进入直播间
            if (audienceList != null && audienceList.size() < 10) {
              if (isTiaoJianEnter) {
                // 需要重新拉取用户列表
                isTiaoJianEnter = false;
                getHandler().sendEmptyMessage(334);
              } else {
                upDataUserList();
              }
            }
            // Entrants above level 7 are queued for the noble banner (level 8 is queued, 7 is
            // not); the first one while the loop is idle starts case 200.
            if (Integer.parseInt(personObj.upgradeLevel) > 7) {
              guiZuList.add(personObj);
              if (isGuiZu) {
                isGuiZu = false;
                getHandler().sendEmptyMessage(200);
              }
            }
          } else if ("11".equals(messageType)) { // 点赞
            // Each like message adds one to likeNum, and the counter is redrawn on the UI thread.
            likeNum++;
            runOnUiThread(() -> {
              if (tvAnlLikeNum != null) {
                tvAnlLikeNum.setText(likeNum + "");
              }
            });
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      // Handles gift messages for this room: the gift is logged as a chat row, added to the total,
      // and queued for display.
      @Override
      public void onRecvRoomCustomMsg(String userID, String nickName, String userHeadImg, String cmdID, String
          seq, String customMsg) {
        try {
          JSONObject jsonObject = new JSONObject(customMsg);
          if (TextUtils.isEmpty(jsonObject.optString("RoomNo", ""))) {
            return;
          }
          if (!jsonObject.optString("RoomNo", "").equals(liveRoomId)) {
            return;
          }
          PushGift gift = new PushGift();
          gift.setDefaultCount(jsonObject.getInt("defaultCount"));
          gift.setGiftIcon(jsonObject.getString("giftIcon"));
          gift.setGiftID(jsonObject.getString("giftID"));
          gift.setGiftName(jsonObject.getString("giftName"));
          gift.setSendCount(jsonObject.getInt("sendCount"));
          gift.setUserIcon(jsonObject.getString("userIcon"));
          gift.setUserID(jsonObject.getString("userID"));
          gift.setUserName(jsonObject.getString("userName"));
          gift.setCartoonUrlSvga(jsonObject.optString("cartoonUrlSvga", ""));
          // The chat row is a type "8" system row whose content is the fixed prefix plus the gift
          // name.
          PersonObj personObjGift = new PersonObj();
          personObjGift.img = jsonObject.getString("userIcon");
          personObjGift.nickName = jsonObject.getString("userName");
          String infoStr = APP.getContext().getString(R.string.str_la_sg_zb_one) + jsonObject.getString("giftName");
          personObjGift.content = infoStr;
          personObjGift.type = "8";
          personObjGift.msgType = "0";
          personObjGift.userId = jsonObject.optString("userID", "");
          personObjGift.upgradeLevel = jsonObject.optString("upgradeLevel", "0");
          if (msgList.size() > 200) {
            msgList.remove(0);
          }
          msgList.add(personObjGift);
          msgAdapter.notifyDataSetChanged();
          getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);
          // basicPrice is added to the running total: 12.5 plus "3" gives 15.5, shown as "15.5". A
          // gift changes the ranking, so the audience list is reloaded too.
          price = Double.parseDouble(jsonObject.getString("basicPrice")) + price;
          runOnUiThread(() -> {
            if (tvAnlHuoDou != null) {
              tvAnlHuoDou.setText(APP.getContext().getString(R.string.str_gda_huo_dou) + ": " + new DecimalFormat("##0.0").format(new Double(price)));
            }
          });

          // 刷新用户列表
          PKLivingActivity.this.upDataUserList();

          // The gift joins the queue; only when nothing is on screen does it start showGiftViews,
          // otherwise nextGift reaches it in turn.
          mGiftList.add(gift);
          if (isfinish) {
            isfinish = false;
            showGiftViews(gift);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * 强制下线
   **/
  private void forceOffline() {
    // Closes the server record before tearing the screen down; with isForceOffline set, exitRoom
    // skips LiveEndActivity.
    LivingServer.getInstance().zhuBoFinish(liveRoomId, serverLiveId, likeNum);
    tuichu();
  }

  /**
   * 通知服务器开始上传
   */
  public void addEvenPushUrl(String uId, String videoPushEncodeAddr, String audioPushEncodeAddr) {
    // Sends the live id, the anchor's id, the other user's id and two stream addresses to the
    // server; a failure only shows a toast.
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("liveId", serverLiveId);
    paramsMap.put("anchMan", AccountUtils.getUerId());
    // 被推流人员id
    paramsMap.put("evenMan", uId);
    // 视频推流地址
    paramsMap.put("evenPushUrl", videoPushEncodeAddr);
    paramsMap.put("evenType", audioPushEncodeAddr);
    Map<String, Object> requestDataMap = RequestUtil.getRequestData(paramsMap);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestDataMap));
    Observable<String> observable = HttpManager.get().getApiService(LiveApiService.class).addEvenPushUrl(body);
    HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
      @Override
      public void onSuccess(String responseBody) {

      }

      @Override
      public void onFailure(int code, String msg) {
        ToastUtils.showShort(msg);
      }
    });
  }

  /**
   * 通知服务器停止上传
   * anchMan 主播id
   * evenMan被推流人员id
   */
  public void stopEvenPushUrl(String uId, String videoPushEncodeAddr) {
    // Tells the server the other user's stream for this live has ended; only ids are sent.
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("liveId", serverLiveId);
    paramsMap.put("anchMan", AccountUtils.getUerId());
    paramsMap.put("evenMan", uId);
    Map<String, Object> requestDataMap = RequestUtil.getRequestData(paramsMap);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestDataMap));
    Observable<String> observable = HttpManager.get().getApiService(LiveApiService.class).stopEvenPushUrl(body);
    HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
      @Override
      public void onSuccess(String responseBody) {

      }

      @Override
      public void onFailure(int code, String msg) {
        ToastUtils.showShort(msg);
      }
    });
  }


  /**
   * Common teardown: clears the open-live flag, stops the chronometer, leaves the room and
   * finishes.
   */
  private void tuichu() {
    Constant.isOpenLive = false;
    if (ctAnlTimer != null) {
      ctAnlTimer.stop();
    }
    exitRoom();
    finish();
  }

  public void exitRoom() {
    if (liveRoom == null) return;
    // Both outcomes log out and open LiveEndActivity with the record id, the room id and the like
    // count, except after a forced logout, then finish the activity.
    liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
      @Override
      public void onError(int errorCode, String errorMsg) {
        liveRoom.logout();
        if (!isForceOffline) {
          Intent intent = new Intent();
          intent.setClass(PKLivingActivity.this, LiveEndActivity.class);
          intent.putExtra("recordId", serverLiveId);
          intent.putExtra("roomid", liveRoomId);
          intent.putExtra("zhang", "" + likeNum);
          startActivity(intent);
        }
        PKLivingActivity.this.finish();
      }

      @Override
      public void onSuccess() {
        liveRoom.logout();
        if (!isForceOffline) {
          Intent intent = new Intent();
          intent.setClass(PKLivingActivity.this, LiveEndActivity.class);
          intent.putExtra("recordId", serverLiveId);
          intent.putExtra("roomid", liveRoomId);
          intent.putExtra("zhang", "" + likeNum);
          startActivity(intent);
        }
        PKLivingActivity.this.finish();
      }
    });
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onBackPressed() {
    try {
      // Back first closes an open beauty or llAnlDaoJu panel; only a second press reaches the exit
      // logic.
      if ((llAnlBeauty.getVisibility() == View.VISIBLE) || (llAnlDaoJu.getVisibility() == View.VISIBLE)) {
        llAnlBeauty.setVisibility(View.GONE);
        llAnlDaoJu.setVisibility(View.GONE);
        return;
      }
      // Once a room exists, leaving goes through LiveCloseDialog, whose confirmation calls exit;
      // before that the activity just finishes.
      if (isCreateRoomSuccess) {
        closeDialog = new LiveCloseDialog(this, Constant.LIVE_PUSH, liveRoomId, likeNum, serverLiveId);
        closeDialog.setCallBack(PKLivingActivity.this);
        closeDialog.showDialog();
      } else {
        finish();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 停止连麦
   */
  private void quitRoomPk() {
    getHandler().sendEmptyMessage(503);
    if (rivalAnchorInfo != null) {
      liveRoom.stopRemoteView(rivalAnchorInfo);
    }
  }

  @Override
  public void exit() {
    LivingServer.getInstance().zhuBoFinish(liveRoomId, serverLiveId, likeNum);
    tuichu();
  }

  @Override
  public void operation(int type) {
    switch (type) {
      case 0:
        try {
          llAnlBeauty.setVisibility(View.VISIBLE);
        } catch (Exception e) {
          e.printStackTrace();
        }

        break;
      case 1:
        try {
          llAnlDaoJu.setVisibility(View.VISIBLE);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // creamDirection is flipped here too, so every camera switch path keeps it in step for
      // onResume.
      case 2:
        try {
          liveRoom.switchCamera();
          if (creamDirection == 0) {
            creamDirection = 1;
          } else {
            creamDirection = 0;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Lifting a mute from this dialog sets the target first, then announces it as type "2".
      case 3:
        try {
          final JinYanLaHeiOperationDialog dialog = new
              JinYanLaHeiOperationDialog(PKLivingActivity.this, liveRoomId, serverLiveId);
          dialog.setDeleteJyOrLhSuccess(new JinYanLaHeiOperationDialog.DeleteJyOrLhSuccess() {
            @Override
            public void jieChuSuccess(String userId, String userName) {
              tiname = userName;
              tiid = userId;
              String infoStr = APP.getContext().getString(R.string.str_la_zb_jc_jy);
              sendmsg("2", infoStr, false, "", "", 0);
              String infoStr1 = APP.getContext().getString(R.string.str_la_jc_jy_success);
              ToastUtils.showShort(infoStr1);
            }
          });
          dialog.showDialog();
        } catch (Exception e) {
          e.printStackTrace();
        }

        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  private void showInputMsgDialog() {
    // A DialogFragment that is still added cannot be shown again, so any earlier instance is
    // removed before show.
    try {
      if (mDialog1 == null) {
        mDialog1 = new CommentDailog(APP.getContext(), PKLivingActivity.this);
      }
      if (mDialog1.isAdded()) {
        getSupportFragmentManager().beginTransaction().remove(mDialog1).commit();
      }
      if (mDialog1 != null) {
        mDialog1.show(getSupportFragmentManager(), "dialog1");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the message body from the current target, room, level and goods fields and sends it to
   * the room; the anchor's own screen adds the row itself in onSuccess, and nothing is shown if
   * sending fails.
   */
  public void sendmsg(String messageType, final String msg, boolean isDanMuMsg, String goodsName, String goodsUri, int goodsPrice) {
    String rivalUserId = "";
    String rivalUserAvatar = "";
    String rivalUserName = "";
    // Only types "15" and "16" carry the other anchor's id, avatar and name, and only when
    // rivalAnchorInfo is set; otherwise those fields are empty.
    if (("15".equals(messageType) || "16".equals(messageType)) && rivalAnchorInfo != null) {
      rivalUserId = rivalAnchorInfo.userID;
      rivalUserAvatar = rivalAnchorInfo.userAvatar;
      rivalUserName = rivalAnchorInfo.userName;
    }
    final String msgBody = LivingServer.getInstance().getMessageBody(tiid, tiname, messageType, msg, liveRoomId,
        upgradeLevel, isDanMuMsg, true, goodsName, goodsUri, goodsPrice, "", rivalUserId, rivalUserAvatar, rivalUserName);
    if (liveRoom == null) return;
    liveRoom.sendRoomTextMsg(msgBody, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
      @Override
      public void onError(int errorCode, String errorMsg) {
      }

      @Override
      public void onSuccess() {
        // Types "15", "16", "18" and "19" are broadcast only, with no local row.
        if ("15".equals(messageType) || "16".equals(messageType) || "18".equals(messageType) || "19".equals(messageType)) {
          return;
        }
        PersonObj personObj = new PersonObj();
        // 管理类消息显示被操作用户
        if ("6".equals(messageType) || "10".equals(messageType) || "2".equals(messageType) || "3".equals
            (messageType) || "18".equals(messageType) || "19".equals(messageType)) {
          // For management messages the row shows the affected user from tiid and tiname instead
          // of the anchor.
          personObj.nickName = tiname;
          personObj.userId = tiid;
        } else {
          personObj.nickName = AccountUtils.getUserNickName();
          personObj.userId = AccountUtils.getUerId();
        }
        personObj.content = msg;
        personObj.type = messageType;
        personObj.upgradeLevel = upgradeLevel;
        // AccountUtils keeps sex as text: "1" maps to 1 and every other value to 0.
        if ("1".equals(AccountUtils.getSex())) {
          personObj.senderSex = 1;
        } else {
          personObj.senderSex = 0;
        }
        // "2" clears and "3" sets the row's mute mark; types "13" and "14" are shown without a
        // name.
        if ("2".equals(messageType)) {// 解禁
          personObj.notSpeak = false;
        } else if ("3".equals(messageType)) {// 禁言
          personObj.notSpeak = true;
        } else {
          if ("13".equals(messageType) || "14".equals(messageType)) {
            personObj.nickName = "";
          }
        }
        // These types are drawn as system rows; other types keep the PersonObj default.
        if ("0".equals(messageType) || "2".equals(messageType) || "3".equals(messageType) ||
            "10".equals(messageType) || "6".equals(messageType)
            || "12".equals(messageType) || "13".equals(messageType) || "14".equals(messageType) || "17".equals
            (messageType)) {
          personObj.msgType = "0";
        }
        // An empty experience level counts as 0.
        if (!TextUtils.isEmpty(AccountUtils.getUserExpLevel())) {
          personObj.audienceLevel = Integer.parseInt(AccountUtils.getUserExpLevel());
        } else {
          personObj.audienceLevel = 0;
        }
        personObj.isAnchor = true;
        personObj.giftSenderGrade = 0;
        // Barrage messages appear only in the barrage view, all others in the chat list capped as
        // described at msgList.
        if (isDanMuMsg) {
          xcdDanMuView.initDanmuItemViews(messageType, AccountUtils.getUserNickName(), AccountUtils.getSex(), msg);
        } else {
          if (msgList.size() > 200) {
            msgList.remove(0);
          }
          msgList.add(personObj);
          msgAdapter.notifyDataSetChanged();
        }
        // The anchor's own message re-enables auto-scrolling, so case 70 brings the list to the
        // bottom.
        msgScore = false;
        getHandler().postDelayed(() -> getHandler().sendEmptyMessage(70), 100);
      }
    });
  }

  @Override
  public void jinYan(Livelist.ObjBeans.ObjBean bean) {
    try {
      PKLivingActivity.this.tiid = bean.getId();
      PKLivingActivity.this.tiname = bean.getNickname();
      PKLivingActivity.this.tiphoto = bean.getPhoto();
      liveOpitionPresent.liveOption(liveRoomId, bean.getId(), serverLiveId, "2");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void cancleJinYan(Livelist.ObjBeans.ObjBean bean) {
    try {
      PKLivingActivity.this.tiid = bean.getId();
      PKLivingActivity.this.tiname = bean.getNickname();
      PKLivingActivity.this.tiphoto = bean.getPhoto();
      if (liveListDialog != null) {
        liveListDialog.cancel();
      }
      delViewerStatus();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void cancleKicOut(int position) {
  }

  @Override
  public void tiChu(Livelist.ObjBeans.ObjBean bean) {
    try {
      PKLivingActivity.this.tiid = bean.getId();
      PKLivingActivity.this.tiname = bean.getNickname();
      PKLivingActivity.this.tiphoto = bean.getPhoto();
      liveRoom.kickoutJoinAnchor(bean.getId());
      liveOpitionPresent.liveOption(liveRoomId, bean.getId(), serverLiveId, "3");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void guanZhu(boolean guanZhu) {
  }

  @Override
  public void lahei(UserInfo rival) {
    if (dialog != null) {
      dialog.cancel();
    }
    try {
      if (mDialog1 != null) {
        mDialog1.setEditContent("@" + rival.getNickname() + "  ");
        mDialog1.show(getSupportFragmentManager(), "dialog1");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void lianMai(int status, String agreeUserId, String agreeUserName) {
  }

  @Override
  public void callta(UserInfo rival) {
    try {
      if (mDialog1 != null) {
        mDialog1.setEditContent("@" + rival.getNickname() + "  ");
        mDialog1.show(getSupportFragmentManager(), "dialog1");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void opitionResult(StatusBean beanResult) {
    if (beanResult == null) return;
    try {
      if ("200".equals(beanResult.getStatus())) {
        if (liveListDialog != null) {
          liveListDialog.cancel();
        }
        String type = beanResult.getType();
        switch (type) {
          // After a block or removal the user card closes and small audiences are reloaded so the
          // removed user's avatar goes away.
          case "1": // 拉黑
            try {
              String infoStr = APP.getContext().getString(R.string.str_la_bla_zb);
              sendmsg("10", infoStr, false, "", "", 0);
              String infoStr1 = APP.getContext().getString(R.string.str_la_lh_success);
              ToastUtils.showShort(infoStr1);
              if (dialog != null) {
                dialog.cancel();
              }
              if (audienceList != null && audienceList.size() < 10) {
                upDataUserList();
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            break;
          case "2": //禁言
            String infoStr2 = APP.getContext().getString(R.string.str_la_zb_jy);
            sendmsg("3", infoStr2, false, "", "", 0);
            ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_jy_success));
            break;
          case "3": //踢出

            ToastUtils.showShort(APP.getContext().getString(R.string.str_la_tc_room_success));
            String infoStr3 = APP.getContext().getString(R.string.str_la_btc_room);
            sendmsg("6", infoStr3, false, "", "", 0);
            if (dialog != null) {
              dialog.cancel();
            }
            if (audienceList != null && audienceList.size() < 10) {
              upDataUserList();
            }
            break;
        }
      } else {
        ToastUtils.showShort(beanResult.getMsg());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void setLocalUserData(boolean isJinYan) {
    if (TextUtils.isEmpty(PKLivingActivity.this.tiid)) {
      return;
    }
  }

  @Override
  public void fail(String error) {
    ToastUtils.showShort(error);
  }

  /**
   * 取消禁言
   **/
  public void delViewerStatus() {
    // Asks the server to lift the mute (type "2") on tiid in this room; on "200" the change is
    // announced as type "2".
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("roomId", liveRoomId);
    paramsMap.put("viewerId", PKLivingActivity.this.tiid);
    paramsMap.put("liveRecId", serverLiveId);
    paramsMap.put("type", "2");
    Map<String, Object> requestDataMap = RequestUtil.getRequestData(paramsMap);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        FireGsonUtil.mapToJson(requestDataMap));
    Observable<BaseData> observable = HttpManager.get().getApiService(LiveApiService.class)
        .delViewerStatus(body);
    HttpManager.get().subscriber(observable, new SimpleObserver<BaseData>() {
      @Override
      public void onSuccess(BaseData responseBody) {
        try {
          if (responseBody == null) return;
          if ("200".equals(responseBody.getStatus())) {
            setLocalUserData(false);
            String infoStr = APP.getContext().getString(R.string.str_la_zb_jc_jy);
            sendmsg("2", infoStr, false, "", "", 0);
            String infoStr1 = APP.getContext().getString(R.string.str_la_jc_jy_success);
            ToastUtils.showShort(infoStr1);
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

  /**
   * Connects the end of each one-shot SVGA animation to its queue: the gift view moves on to the
   * next gift, and the noble view removes the head of guiZuList and either plays the next or marks
   * the loop idle.
   */
  public void setdonghuaonclick() {
    if (donghua != null) {
      try {
        donghua.setCallback(new SVGACallback() {
          @Override
          public void onPause() {

          }

          @Override
          public void onFinished() {
            nextGift();
          }

          @Override
          public void onRepeat() {

          }

          @Override
          public void onStep(int frame, double percentage) {

          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (svgAnlVipUserEnter != null) {
      try {
        svgAnlVipUserEnter.setCallback(new SVGACallback() {
          @Override
          public void onPause() {
          }

          @Override
          public void onFinished() {
            // 贵族消失
            guiZuList.remove(0);
            if (guiZuList.size() > 0) {
              getHandler().sendEmptyMessage(200);
            } else {
              isGuiZu = true;
            }
          }

          @Override
          public void onRepeat() {

          }

          @Override
          public void onStep(int i, double v) {

          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  }

  /**
   * Loads the entrance animation from the bundled "userenter.svga" and fills its two text slots,
   * the name in yellow and the description in white at 24 px, then plays it once.
   */
  private void showVipUserEnter(String name, String desc) {
    try {
      SVGAParser parser = new SVGAParser(APP.getContext());
      parser.parse("userenter.svga", new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
          if (svgAnlVipUserEnter != null) {
            svgAnlVipUserEnter.setVisibility(View.VISIBLE);
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(24);
            textPaint.setFakeBoldText(true);
            textPaint.setARGB(255, 254, 252, 91);
            textPaint.setShadowLayer(0, 0, 0, Color.WHITE);
            // zwt1、zwt2 为动画中被替换文字的 key
            dynamicEntity.setDynamicText(name, textPaint, "zwt1");
            TextPaint textPaint2 = new TextPaint();
            textPaint2.setTextSize(24);
            textPaint2.setFakeBoldText(true);
            textPaint2.setARGB(255, 255, 255, 255);
            textPaint2.setShadowLayer(0, 0, 0, Color.WHITE);
            dynamicEntity.setDynamicText(desc, textPaint2, "zwt2");


            svgAnlVipUserEnter.setImageDrawable(drawable);
            svgAnlVipUserEnter.setImageDrawable(drawable);
            svgAnlVipUserEnter.setLoops(1);
            svgAnlVipUserEnter.startAnimation();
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

  /**
   * Shows the gift at the head of the queue. A gift with an animation URL plays it once, and its
   * end calls nextGift; a URL that cannot be parsed or loaded goes through skipGift. The banner
   * with giver and gift details is filled either way.
   */
  private void showGiftViews(final PushGift gift) {
    if (gift == null) return;
    if (!TextUtils.isEmpty(gift.getCartoonUrlSvga())) {
      SVGAParser parser = new SVGAParser(this);
      try {
        parser.parse(new URL(gift.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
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
            skipGift(gift);
          }
        });
      } catch (MalformedURLException e) {
        e.printStackTrace();
        skipGift(gift);
      }
    }
    if (rlAnlGiftAll != null) {
      rlAnlGiftAll.setVisibility(View.VISIBLE);
    }
    if (civAnlGiverHead != null) {
      GlideUtil.setUserImgUrl(this, gift.getUserIcon(), civAnlGiverHead);
    }
    if (tvAnlGiverName != null) {
      tvAnlGiverName.setText(gift.getUserName());
    }
    if (tvaAnlGiftDesc != null) {
      tvaAnlGiftDesc.setText(gift.getGiftName());
    }
    if (ivAnlGiftPic != null) {
      GlideUtil.setImgUrl(this, gift.getGiftIcon(), ivAnlGiftPic);
    }
    // Counts repeated flowers from one giver. Sender U sends a first flower: new sender, count 1,
    // lastGiftName set to the flower. The second flower from U finds isSendOtherGift true with a
    // flower last, so the count is 2; the third adds its sendCount, so with a count of 1 it shows
    // x3.
    if (!TextUtils.isEmpty(gift.getUserID()) && gift.getUserID().equals(fauserId) && "鲜花".equals
        (gift.getGiftName())) {
      // 用户相同
      if (isSendOtherGift) {
        if ("鲜花".equals(lastGiftName)) {
          flowerCount = 2;
        } else {
          flowerCount = 1;
        }
      } else {
        flowerCount = flowerCount + gift.getSendCount();
      }
      isSendOtherGift = false;
    } else {// 用户不同,取消上一轮数量,重新记录ID
      lastGiftName = gift.getGiftName();
      isSendOtherGift = true;
      fauserId = gift.getUserID();
      flowerCount = 1;
    }
    if (tvAnlGiftNum != null) {
      tvAnlGiftNum.setText("x" + flowerCount);
    }
    // 鲜花礼物及无动画礼物展示2秒后隐藏并显示下一个
    if ("鲜花".equals(gift.getGiftName()) || TextUtils.isEmpty(gift.getCartoonUrlSvga())) {
      // Flowers and gifts without an animation have no end callback, so a thread waits two
      // seconds, then on the UI thread hides the banner, removes the head and shows the next gift
      // or marks the queue idle.
      new Thread() {
        @Override
        public void run() {
          super.run();
          try {
            Thread.sleep(2000);
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                if (rlAnlGiftAll != null) {
                  rlAnlGiftAll.setVisibility(View.INVISIBLE);
                }
                mGiftList.remove(0);
                if (mGiftList.size() > 0) {
                  showGiftViews(mGiftList.get(0));
                } else {
                  isfinish = true;
                }
              }
            });
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      }.start();
    }
  }

  /**
   * Flowers already advance through the two-second timer in showGiftViews, so only other gifts
   * move on here, posted to the handler's thread.
   */
  private void skipGift(PushGift gift) {
    if ("鲜花".equals(gift.getGiftName())) {
      return;
    }
    getHandler().post(this::nextGift);
  }

  /**
   * Hides the banner, removes the finished head of mGiftList and shows the next gift, or marks the
   * queue idle when it is empty.
   */
  private void nextGift() {
    if (rlAnlGiftAll != null) {
      rlAnlGiftAll.setVisibility(View.GONE);
    }
    mGiftList.remove(0);
    if (mGiftList.size() > 0) {
      showGiftViews(mGiftList.get(0));
    } else {
      isfinish = true;
    }
  }

  @Override
  public void sendBack(String msg, boolean isDanMuMsg) {
    fileTextStr(MsgType.ENUM_SEND_NORMAL_MSG.getValue(), msg, isDanMuMsg);
  }

  private void fileTextStr(String type, String conentstr, boolean isDanMuMsg) {
    // Passes the text through the server's keyword filter. On "200" the filtered chatValue is
    // sent, barrages first through sendDanmu; any other status sends the original text; a request
    // failure sends nothing.
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("chatValue", conentstr);
    Map<String, Object> stringObjectMap = RequestUtil.getRequestData(paramsMap);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(stringObjectMap));
    Observable<String> liveKewWordObser = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).liveKewWord(body);
    HttpManager.get().subscriber(liveKewWordObser, new SimpleObserver<String>() {
      @Override
      public void onSuccess(String responseBody) {
        try {
          JSONObject jsonObject = new JSONObject(responseBody);
          String status = jsonObject.getString("status");
          switch (status) {
            case "200":
              String msg = jsonObject.getString("chatValue");
              if (isDanMuMsg) {
                sendDanmu(msg, isDanMuMsg);
              } else {
                sendmsg(type, msg, isDanMuMsg, "", "", 0);
              }
              break;
            default:
              sendmsg(type, conentstr, isDanMuMsg, "", "", 0);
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

  private void setGuiZu_() {
    // Shows the head of guiZuList. Level 60 and above plays the SVGA entrance; below that a banner
    // slides in from 360dp over two seconds, waits one second, then slides out by the screen width
    // in half a second.
    try {
      int level = Integer.parseInt(guiZuList.get(0).upgradeLevel);
      if (level >= 60) {
        String hui = APP.getContext().getString(R.string.str_la_enter_live_room);
        showVipUserEnter(guiZuList.get(0).nickName, hui);
      } else {
        if (llAnlGunDongAll != null) {
          llAnlGunDongAll.setVisibility(View.VISIBLE);
          DisplayMetrics dm = new DisplayMetrics();
          getWindowManager().getDefaultDisplay().getMetrics(dm);
          int screenWidth = dm.widthPixels;
          tvAnlGuiZuPersonNick.setText(guiZuList.get(0).nickName);
          // Background bands: 7 to 20, 21 to 30, 31 to 40 and 41 to 50 each have their own image,
          // and every other level uses the last one. A level of 25 gets the second image and the
          // label "+25".
          if (level > 6 && level < 21) {
            llAnlGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_lanse));
          } else if (level > 20 && level < 31) {
            llAnlGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_huangse));
          } else if (level > 30 && level < 41) {
            llAnlGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_fense));
          } else if (level > 40 && level < 51) {
            llAnlGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_juse));
          } else {
            llAnlGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_hongse));
          }

          if (tvAnlGuiZuLevel != null) {
            tvAnlGuiZuLevel.setText("+" + level);
          }
          int dp = DensityUtils.dp2px(this, 360);
          TranslateAnimation a = new TranslateAnimation(dp, 0, 0, 0);
          final TranslateAnimation animation = new TranslateAnimation
              (0, -screenWidth, 0, 0);
          a.setDuration(2000);
          animation.setDuration(500);
          a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
              if (llAnlGunDongAll != null) {
                llAnlGunDongAll.setAnimation(animation);
              }
              animation.setStartOffset(1000);
              animation.startNow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
          });
          // When the slide-out ends the banner hides, the head is removed, and case 200 runs again
          // while entrants remain; otherwise isGuiZu is set so the next entrant restarts the loop.
          animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
              if (llAnlGunDongAll != null) {
                llAnlGunDongAll.setVisibility(View.GONE);
              }
              guiZuList.remove(0);
              if (guiZuList.size() > 0) {
                getHandler().sendEmptyMessage(200);
              } else {
                isGuiZu = true;
              }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
          });
          if (llAnlGunDongAll != null) {
            llAnlGunDongAll.setAnimation(a);
            a.startNow();
          }
        }
      }

    } catch (NumberFormatException e) {
      e.printStackTrace();
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    }
  }

  private void sendDanmu(final String msg, final boolean isDanMuMsg) {
    // Asks the server to accept a barrage of type "1" for this user, room and record; only on
    // "200" is the text sent through sendmsg as a barrage, otherwise the server's message is
    // shown.
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("userId", AccountUtils.getUerId());
    paramsMap.put("roomNo", liveRoomId);
    paramsMap.put("recordId", serverLiveId);
    paramsMap.put("barrageType", "1");
    Map<String, Object> requestDataMap = RequestUtil.getRequestData(paramsMap);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        FireGsonUtil.mapToJson(requestDataMap));
    Observable<String> sendBarrageObser = HttpManager.get().localBaseUrl(Constant.baseUrlP)
        .getApiService(ApiService.class)
        .sendBarrage(body);
    HttpManager.get().subscriber(sendBarrageObser, new SimpleObserver<String>() {
      @Override
      public void onSuccess(String responseBody) {
        try {
          JSONObject jsonObject = new JSONObject(responseBody);
          String status = (String) jsonObject.get("status");
          switch (status) {
            case "200":
              sendmsg(MsgType.ENUM_SEND_NORMAL_MSG.getValue(), msg, isDanMuMsg, "", "", 0);
              break;
            default:
              ToastUtils.showErrorCode((String) jsonObject.get("msg"));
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

  private int textWidth(String name) {
    // Banner width grows 10dp per character between 4 and 12 characters: empty or up to 3
    // characters give 400dp, 7 characters give 440dp, and 13 or more give 500dp.
    int width = 0;
    if (TextUtils.isEmpty(name)) {
      width = LKScreenUtil.dp2px(400f);
    } else {
      if (name.length() > 12) {
        width = LKScreenUtil.dp2px(500f);
      } else if (name.length() > 11) {
        width = LKScreenUtil.dp2px(490f);
      } else if (name.length() > 10) {
        width = LKScreenUtil.dp2px(480f);
      } else if (name.length() > 9) {
        width = LKScreenUtil.dp2px(470f);
      } else if (name.length() > 8) {
        width = LKScreenUtil.dp2px(460f);
      } else if (name.length() > 7) {
        width = LKScreenUtil.dp2px(450f);
      } else if (name.length() > 6) {
        width = LKScreenUtil.dp2px(440f);
      } else if (name.length() > 5) {
        width = LKScreenUtil.dp2px(430f);
      } else if (name.length() > 4) {
        width = LKScreenUtil.dp2px(420f);
      } else if (name.length() > 3) {
        width = LKScreenUtil.dp2px(410f);
      } else {
        width = LKScreenUtil.dp2px(400f);
      }
    }
    return width;
  }

  private void setRepeatViewAnmi() {
    // Plays the head of gunList as a scrolling line, sized to its text, then moves on to the next
    // item.
    if (tvAnlSysMsgDynamic != null) {
      tvAnlSysMsgDynamic.setVisibility(View.VISIBLE);
      DisplayMetrics dm = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(dm);
      if (gunList.size() > 0) {
        ViewGroup.LayoutParams params = tvAnlSysMsgDynamic.getLayoutParams();
        // Type 0 items are rankings: a rank equal to "一" uses the first template, any other rank
        // is inserted into the second; the width comes from nickname plus rank. Other items show
        // conDesc at a width from LivingServer.
        if (gunList.get(0).getType() == 0) {
          String name = gunList.get(0).getNickName() + gunList.get(0).getRoomRank();
          if ("一".equals(gunList.get(0).getRoomRank())) {
            params.width = textWidth(name);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvAnlSysMsgDynamic.setLayoutParams(params);
            tvAnlSysMsgDynamic.setText(APP.getContext().getString(R.string.str_la_lm_gx) + gunList.get(0).getNickName() + APP.getContext().getString(R.string.str_la_notice_desc_one));
          } else {
            params.width = textWidth(name);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvAnlSysMsgDynamic.setLayoutParams(params);
            tvAnlSysMsgDynamic.setText(APP.getContext().getString(R.string.str_la_lm_gx) + gunList.get(0).getNickName() + APP.getContext().getString(R.string.str_la_enter_rm_qian) + gunList.get(0).getRoomRank() + APP.getContext().getString(R.string.str_la_notice_desc_two));
          }
        } else {
          int width = LivingServer.getInstance().textWidthDesc(gunList.get(0).getConDesc());
          params.width = width;
          params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
          tvAnlSysMsgDynamic.setLayoutParams(params);
          tvAnlSysMsgDynamic.setText(gunList.get(0).getConDesc());
        }
      }
      // The text slides from 500dp right to 500dp left over 15 seconds and repeats twice, so each
      // item is shown three times, about 45 seconds in all.
      int dp = DensityUtils.dp2px(this, 500);
      TranslateAnimation a = new TranslateAnimation(dp, -dp, 0, 0);
      a.setDuration(15000);
      a.setRepeatCount(2);
      a.setRepeatMode(Animation.RESTART);
      a.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        // At the end the line hides and the head is removed; the next item starts at once, or
        // isshijie is set so the next arriving notice restarts the banner.
        @Override
        public void onAnimationEnd(Animation arg0) {
          tvAnlSysMsgDynamic.setVisibility(View.GONE);
          gunList.remove(0);
          if (gunList.size() > 0) {
            try {
              setRepeatViewAnmi();
            } catch (Exception e) {
              e.printStackTrace();
            }
          } else {
            isshijie = true;
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
      tvAnlSysMsgDynamic.setAnimation(a);
      a.startNow();
    }
  }

  private void addShareExp() {
    // Reports a share for this user; on success getUserInfo reloads the profile so the stored
    // experience values change with it.
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("userId", AccountUtils.getUerId());
    Map<String, Object> requestDataMap = RequestUtil.getRequestData(paramsMap);
    RequestBody body =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            FireGsonUtil.mapToJson(requestDataMap));
    Observable<String> addShareExpObser = HttpManager.get()
        .localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).addShareExp(body);
    HttpManager.get().subscriber(addShareExpObser, new SimpleObserver<String>() {
      @Override
      public void onSuccess(String responseBody) {
        getUserInfo();
      }

      @Override
      public void onFailure(int code, String msg) {

      }
    });
  }

  private void getBarrageConfig() {
    // Reads the barrage price for type "1" and gives it to the comment dialog; a "200" response
    // without "obj" uses "10".
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("barrageType", "1");
    Map<String, Object> requestDataMap = RequestUtil.getRequestData(paramsMap);

    RequestBody body =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            FireGsonUtil.mapToJson(requestDataMap));
    Observable<String> barrageConfigObser = HttpManager.get()
        .localBaseUrl(Constant.baseUrl).getApiService(ApiService.class)
        .getBarrageConfig(body);
    HttpManager.get().subscriber(barrageConfigObser,
        new SimpleObserver<String>() {
          @Override
          public void onSuccess(String responseBody) {
            try {
              JSONObject jsonObject = new JSONObject(responseBody);
              String status = jsonObject.optString("status", "0");
              switch (status) {
                case "200":
                  if (mDialog1 != null) {
                    mDialog1.setHuodouNumStr(jsonObject.optString("obj", "10"));
                  }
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

  private void upDataUserList() {
    // Every reload goes through handler case 21, so callbacks from any thread start
    // getRoomUserList from the handler.
    getHandler().sendEmptyMessage(21);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_new_living_pk;
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
  }

}
