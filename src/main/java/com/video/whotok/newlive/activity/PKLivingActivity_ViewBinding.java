/*
 * Binds the views of a live-streaming screen's layout to fields of PKLivingActivity, routes their
 * clicks to the activity, and undoes both on request. The two-argument constructor looks up each
 * view by resource id under a root view. It stores most of them in activity fields and attaches
 * click listeners that all forward to the activity's single onViewClicked method. Every view that
 * gets a listener is also kept in one of this class's own fields, because unbind needs those
 * references to detach the listeners after it has cleared the activity's fields. An instance is
 * bound once by its constructor and unbound once; a second unbind throws.
 */
package com.video.whotok.newlive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faceunity.beautycontrolview.BeautyControlView;
import com.faceunity.beautycontrolview.EffectControlView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.video.whotok.R;
import com.video.whotok.newlive.weight.XCDanmuView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Butterknife's Unbinder, so the caller that holds this object is the one able to
 * release the bindings later through unbind.
 */
public class PKLivingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here marks that unbind
   * has already run.
   */
  private PKLivingActivity target;

  /**
   * Views carrying a click listener, held only so unbind can remove each listener. Eight of them,
   * from ll_anl_meiyan onward in the constructor, are stored nowhere else, because the activity
   * gets only their clicks and no field for them.
   */
  private View tvvAnlPreviewView;
  private View ivAnlCameraView;
  private View ivAnlFinishView;
  private View ivAnlFinishTwoView;
  private View ivAnlSurfaceView;
  private View llAnlNormalRoomView;
  private View llAnlPayRoomView;
  private View llAnlPsdRoomView;
  private View llAnlTypeView;
  private View ivAnlZbBackView;
  private View tvAnlNewMsgView;
  private View tvAnlMoreView;
  private View civAnlGiftFirstView;
  private View ivAnlGoodsLinkView;
  private View llAnlMeiyanView;
  private View llAnlStartView;
  private View ivAnlOperationView;
  private View ivAnlShareView;
  private View ivAnlMsgView;
  private View allheadView;
  private View llAnlHuoDouView;
  private View ivAnlGiftView;

  /**
   * Uses the activity's decor view as the lookup root, so each id must exist somewhere in the
   * window's content. The content must already be set, or the first required lookup below throws.
   */
  @UiThread
  public PKLivingActivity_ViewBinding(PKLivingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread, as view lookups and listener changes require. Each lookup is
   * required: Utils throws an IllegalStateException if an id is absent under source, and castView
   * throws if the view has another class. A layout change that removes or retypes a view therefore
   * fails here at bind time, not as a null or cast error later. If anything throws midway, the
   * fields bound so far stay set on the activity and the caller never receives an Unbinder.
   */
  @UiThread
  public PKLivingActivity_ViewBinding(final PKLivingActivity target, View source) {
    // Stored so unbind can reach the activity. The listeners below capture the final parameter,
    // not this field, so nulling this field alone would not release the activity from them.
    this.target = target;

    // Reused scratch variable that holds each clickable view long enough to cast it, keep it in a
    // local field and attach its listener.
    View view;
    // The description names both a field and a method because this view serves both. The text is
    // used only in the error message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.tvv_anl_preview, "field 'tvvAnlPreview' and method 'onViewClicked'");
    target.tvvAnlPreview = Utils.castView(view, R.id.tvv_anl_preview, "field 'tvvAnlPreview'", TXCloudVideoView.class);
    tvvAnlPreviewView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap reaches onViewClicked once. Every listener in this constructor calls the same method
    // with the clicked view, so the activity has to tell the sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which does the required
    // lookup and the type check in one step. They are stored only on the activity, so unbind just
    // nulls them.
    target.llAnlCameraAndBack = Utils.findRequiredViewAsType(source, R.id.ll_anl_cameraAndBack, "field 'llAnlCameraAndBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_anl_camera, "field 'ivAnlCamera' and method 'onViewClicked'");
    target.ivAnlCamera = Utils.castView(view, R.id.iv_anl_camera, "field 'ivAnlCamera'", ImageView.class);
    ivAnlCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anl_finish, "field 'ivAnlFinish' and method 'onViewClicked'");
    target.ivAnlFinish = Utils.castView(view, R.id.iv_anl_finish, "field 'ivAnlFinish'", ImageView.class);
    ivAnlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A second finish control, bound and wired exactly like iv_anl_finish. Both reach the same
    // onViewClicked, which must handle both ids.
    view = Utils.findRequiredView(source, R.id.iv_anl_finishTwo, "field 'ivAnlFinishTwo' and method 'onViewClicked'");
    target.ivAnlFinishTwo = Utils.castView(view, R.id.iv_anl_finishTwo, "field 'ivAnlFinishTwo'", ImageView.class);
    ivAnlFinishTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anl_surface, "field 'ivAnlSurface' and method 'onViewClicked'");
    target.ivAnlSurface = Utils.castView(view, R.id.iv_anl_surface, "field 'ivAnlSurface'", ImageView.class);
    ivAnlSurfaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAniDesc = Utils.findRequiredViewAsType(source, R.id.et_ani_desc, "field 'etAniDesc'", EditText.class);
    target.rlAnlHeadAndDesc = Utils.findRequiredViewAsType(source, R.id.rl_anl_headAndDesc, "field 'rlAnlHeadAndDesc'", RelativeLayout.class);
    target.ivAnlNormal = Utils.findRequiredViewAsType(source, R.id.iv_anl_normal, "field 'ivAnlNormal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_anl_normalRoom, "field 'llAnlNormalRoom' and method 'onViewClicked'");
    target.llAnlNormalRoom = Utils.castView(view, R.id.ll_anl_normalRoom, "field 'llAnlNormalRoom'", LinearLayout.class);
    llAnlNormalRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivAnlPay = Utils.findRequiredViewAsType(source, R.id.iv_anl_pay, "field 'ivAnlPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_anl_payRoom, "field 'llAnlPayRoom' and method 'onViewClicked'");
    target.llAnlPayRoom = Utils.castView(view, R.id.ll_anl_payRoom, "field 'llAnlPayRoom'", LinearLayout.class);
    llAnlPayRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivAnlPsd = Utils.findRequiredViewAsType(source, R.id.iv_anl_psd, "field 'ivAnlPsd'", ImageView.class);
    // Uses plain findRequiredView with no class argument, so no type check is made. The field
    // receives the view as whatever class the layout declares at tv_anl_psd.
    target.tvAnlPsd = Utils.findRequiredView(source, R.id.tv_anl_psd, "field 'tvAnlPsd'");
    view = Utils.findRequiredView(source, R.id.ll_anl_psdRoom, "field 'llAnlPsdRoom' and method 'onViewClicked'");
    target.llAnlPsdRoom = Utils.castView(view, R.id.ll_anl_psdRoom, "field 'llAnlPsdRoom'", LinearLayout.class);
    llAnlPsdRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAnlRoomAll = Utils.findRequiredViewAsType(source, R.id.ll_anl_roomAll, "field 'llAnlRoomAll'", LinearLayout.class);
    target.tvAnlLocation = Utils.findRequiredViewAsType(source, R.id.tv_anl_location, "field 'tvAnlLocation'", TextView.class);
    target.tvAniLiveType = Utils.findRequiredViewAsType(source, R.id.tv_ani_liveType, "field 'tvAniLiveType'", TextView.class);
    target.ivAnlFriendCircle = Utils.findRequiredViewAsType(source, R.id.iv_anl_friendCircle, "field 'ivAnlFriendCircle'", ImageView.class);
    target.ivAnlWx = Utils.findRequiredViewAsType(source, R.id.iv_anl_wx, "field 'ivAnlWx'", ImageView.class);
    target.ivAnlWb = Utils.findRequiredViewAsType(source, R.id.iv_anl_wb, "field 'ivAnlWb'", ImageView.class);
    target.plvAnlBeauty = Utils.findRequiredViewAsType(source, R.id.plv_anl_beauty, "field 'plvAnlBeauty'", BeautyControlView.class);
    target.ecvAnlControl = Utils.findRequiredViewAsType(source, R.id.ecv_anl_control, "field 'ecvAnlControl'", EffectControlView.class);
    target.llAnlBeauty = Utils.findRequiredViewAsType(source, R.id.ll_anl_beauty, "field 'llAnlBeauty'", LinearLayout.class);
    target.llAnlDaoJu = Utils.findRequiredViewAsType(source, R.id.ll_anl_daoJu, "field 'llAnlDaoJu'", LinearLayout.class);
    target.rlAnlTop = Utils.findRequiredViewAsType(source, R.id.rl_anl_top, "field 'rlAnlTop'", RelativeLayout.class);
    target.ivAnlType = Utils.findRequiredViewAsType(source, R.id.iv_anl_type, "field 'ivAnlType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_anl_type, "field 'llAnlType' and method 'onViewClicked'");
    target.llAnlType = Utils.castView(view, R.id.ll_anl_type, "field 'llAnlType'", LinearLayout.class);
    llAnlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlAnlBigBg = Utils.findRequiredViewAsType(source, R.id.ll_anl_bigBg, "field 'mLlAnlBigBg'", LinearLayout.class);
    target.rlAnlZhiBoAll = Utils.findRequiredViewAsType(source, R.id.rl_anl_zhiBoAll, "field 'rlAnlZhiBoAll'", RelativeLayout.class);
    target.civAnlHead = Utils.findRequiredViewAsType(source, R.id.civ_anl_head, "field 'civAnlHead'", CircleImageView.class);
    target.tvAnlZhName = Utils.findRequiredViewAsType(source, R.id.tv_anl_zhName, "field 'tvAnlZhName'", TextView.class);
    target.tvAnlRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_anl_roomNo, "field 'tvAnlRoomNo'", TextView.class);
    target.tvAnlLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_anl_likeNum, "field 'tvAnlLikeNum'", TextView.class);
    target.tvAnlHuoDou = Utils.findRequiredViewAsType(source, R.id.tv_anl_huoDou, "field 'tvAnlHuoDou'", TextView.class);
    target.rlAnlGiftAll = Utils.findRequiredViewAsType(source, R.id.rl_anl_giftAll, "field 'rlAnlGiftAll'", RelativeLayout.class);
    target.civAnlGiverHead = Utils.findRequiredViewAsType(source, R.id.civ_anl_giverHead, "field 'civAnlGiverHead'", CircleImageView.class);
    target.tvAnlGiverName = Utils.findRequiredViewAsType(source, R.id.tv_anl_giverName, "field 'tvAnlGiverName'", TextView.class);
    // The field is tvaAnlGiftDesc while the id is tv_anl_giftDesc. The binding is keyed only on
    // the id, so the two names may differ, and renaming either means editing this line and the
    // matching one in unbind.
    target.tvaAnlGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_anl_giftDesc, "field 'tvaAnlGiftDesc'", TextView.class);
    target.ivAnlGiftPic = Utils.findRequiredViewAsType(source, R.id.iv_anl_giftPic, "field 'ivAnlGiftPic'", ImageView.class);
    target.tvAnlGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_anl_giftNum, "field 'tvAnlGiftNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_anl_zbBack, "field 'ivAnlZbBack' and method 'onViewClicked'");
    target.ivAnlZbBack = Utils.castView(view, R.id.iv_anl_zbBack, "field 'ivAnlZbBack'", ImageView.class);
    ivAnlZbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ctAnlTimer = Utils.findRequiredViewAsType(source, R.id.ct_anl_timer, "field 'ctAnlTimer'", Chronometer.class);
    target.rlAnlRecycleAll = Utils.findRequiredViewAsType(source, R.id.rl_anl_recycleAll, "field 'rlAnlRecycleAll'", RelativeLayout.class);
    target.lvAnlListView = Utils.findRequiredViewAsType(source, R.id.lv_anl_listView, "field 'lvAnlListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_anl_newMsg, "field 'tvAnlNewMsg' and method 'onViewClicked'");
    target.tvAnlNewMsg = Utils.castView(view, R.id.tv_anl_newMsg, "field 'tvAnlNewMsg'", TextView.class);
    tvAnlNewMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field named llAnlRecyclerView is typed RecyclerView, not LinearLayout. The view at
    // ll_anl_recyclerView must therefore be a RecyclerView, or the cast throws at bind time.
    target.llAnlRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_anl_recyclerView, "field 'llAnlRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_anl_more, "field 'tvAnlMore' and method 'onViewClicked'");
    target.tvAnlMore = Utils.castView(view, R.id.tv_anl_more, "field 'tvAnlMore'", TextView.class);
    tvAnlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id prefix xcv differs from the field prefix xcd. Lookup goes by R.id.xcv_anl_danMuView
    // only, and the view there must be an XCDanmuView.
    target.xcdDanMuView = Utils.findRequiredViewAsType(source, R.id.xcv_anl_danMuView, "field 'xcdDanMuView'", XCDanmuView.class);
    target.llAnlGunDongAll = Utils.findRequiredViewAsType(source, R.id.ll_anl_gunDongAll, "field 'llAnlGunDongAll'", LinearLayout.class);
    target.llAnlGdAnim = Utils.findRequiredViewAsType(source, R.id.ll_anl_gdAnim, "field 'llAnlGdAnim'", LinearLayout.class);
    target.tvAnlGuiZuPersonNick = Utils.findRequiredViewAsType(source, R.id.tv_anl_guiZuPersonNick, "field 'tvAnlGuiZuPersonNick'", TextView.class);
    target.tvAnlGuiZuLevel = Utils.findRequiredViewAsType(source, R.id.tv_anl_guiZuLevel, "field 'tvAnlGuiZuLevel'", TextView.class);
    target.tvAnlSysMsgDynamic = Utils.findRequiredViewAsType(source, R.id.tv_anl_sysMsgDynamic, "field 'tvAnlSysMsgDynamic'", TextView.class);
    target.tvAnlDaoJiShi = Utils.findRequiredViewAsType(source, R.id.tv_anl_daoJiShi, "field 'tvAnlDaoJiShi'", TextView.class);
    target.donghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'donghua'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_anl_giftFirst, "field 'civAnlGiftFirst' and method 'onViewClicked'");
    target.civAnlGiftFirst = Utils.castView(view, R.id.civ_anl_giftFirst, "field 'civAnlGiftFirst'", CircleImageView.class);
    civAnlGiftFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlAnlGiftOne = Utils.findRequiredViewAsType(source, R.id.rl_anl_giftOne, "field 'rlAnlGiftOne'", RelativeLayout.class);
    target.tvAnlEnterRoom = Utils.findRequiredViewAsType(source, R.id.tv_anl_enter_room, "field 'tvAnlEnterRoom'", TextView.class);
    target.svgAnlVipUserEnter = Utils.findRequiredViewAsType(source, R.id.svg_anl_vipUserEnter, "field 'svgAnlVipUserEnter'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_anl_goodsLink, "field 'ivAnlGoodsLink' and method 'onViewClicked'");
    target.ivAnlGoodsLink = Utils.castView(view, R.id.iv_anl_goodsLink, "field 'ivAnlGoodsLink'", ImageView.class);
    ivAnlGoodsLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to the end of the constructor, views are bound for clicks only. Each description
    // names just the method, nothing is assigned on target, and the local field is the only
    // reference kept, used later by unbind.
    view = Utils.findRequiredView(source, R.id.ll_anl_meiyan, "method 'onViewClicked'");
    llAnlMeiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anl_start, "method 'onViewClicked'");
    llAnlStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anl_operation, "method 'onViewClicked'");
    ivAnlOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anl_share, "method 'onViewClicked'");
    ivAnlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anl_msg, "method 'onViewClicked'");
    ivAnlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.allhead, "method 'onViewClicked'");
    allheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anl_huoDou, "method 'onViewClicked'");
    llAnlHuoDouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last clickable view. unbind mirrors each listener added here, so a new click binding needs
    // three pieces: a field above, a lookup here, and a removal pair at the end of unbind.
    view = Utils.findRequiredView(source, R.id.iv_anl_gift, "method 'onViewClicked'");
    ivAnlGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    PKLivingActivity target = this.target;
    // Guards against a second call. Without it, the next line would dereference a null target and
    // fail with a NullPointerException instead of this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before any other work means even a call that fails partway counts as
    // done, and a retry hits the guard above.
    this.target = null;

    // Nulls each activity field assigned in the constructor. Activity code that runs after unbind
    // sees null instead of a detached view, so such code must check for null before use.
    target.tvvAnlPreview = null;
    target.llAnlCameraAndBack = null;
    target.ivAnlCamera = null;
    target.ivAnlFinish = null;
    target.ivAnlFinishTwo = null;
    target.ivAnlSurface = null;
    target.etAniDesc = null;
    target.rlAnlHeadAndDesc = null;
    target.ivAnlNormal = null;
    target.llAnlNormalRoom = null;
    target.ivAnlPay = null;
    target.llAnlPayRoom = null;
    target.ivAnlPsd = null;
    target.tvAnlPsd = null;
    target.llAnlPsdRoom = null;
    target.llAnlRoomAll = null;
    target.tvAnlLocation = null;
    target.tvAniLiveType = null;
    target.ivAnlFriendCircle = null;
    target.ivAnlWx = null;
    target.ivAnlWb = null;
    target.plvAnlBeauty = null;
    target.ecvAnlControl = null;
    target.llAnlBeauty = null;
    target.llAnlDaoJu = null;
    target.rlAnlTop = null;
    target.ivAnlType = null;
    target.llAnlType = null;
    target.mLlAnlBigBg = null;
    target.rlAnlZhiBoAll = null;
    target.civAnlHead = null;
    target.tvAnlZhName = null;
    target.tvAnlRoomNo = null;
    target.tvAnlLikeNum = null;
    target.tvAnlHuoDou = null;
    target.rlAnlGiftAll = null;
    target.civAnlGiverHead = null;
    target.tvAnlGiverName = null;
    target.tvaAnlGiftDesc = null;
    target.ivAnlGiftPic = null;
    target.tvAnlGiftNum = null;
    target.ivAnlZbBack = null;
    target.ctAnlTimer = null;
    target.rlAnlRecycleAll = null;
    target.lvAnlListView = null;
    target.tvAnlNewMsg = null;
    target.llAnlRecyclerView = null;
    target.tvAnlMore = null;
    target.xcdDanMuView = null;
    target.llAnlGunDongAll = null;
    target.llAnlGdAnim = null;
    target.tvAnlGuiZuPersonNick = null;
    target.tvAnlGuiZuLevel = null;
    target.tvAnlSysMsgDynamic = null;
    target.tvAnlDaoJiShi = null;
    target.donghua = null;
    target.civAnlGiftFirst = null;
    target.rlAnlGiftOne = null;
    target.tvAnlEnterRoom = null;
    target.svgAnlVipUserEnter = null;
    target.ivAnlGoodsLink = null;

    // Removing each listener matters because the anonymous listeners capture the activity. While a
    // view still holds one, that view keeps the activity reachable. Each local field is then
    // nulled so this object drops its reference to the view as well.
    tvvAnlPreviewView.setOnClickListener(null);
    tvvAnlPreviewView = null;
    ivAnlCameraView.setOnClickListener(null);
    ivAnlCameraView = null;
    ivAnlFinishView.setOnClickListener(null);
    ivAnlFinishView = null;
    ivAnlFinishTwoView.setOnClickListener(null);
    ivAnlFinishTwoView = null;
    ivAnlSurfaceView.setOnClickListener(null);
    ivAnlSurfaceView = null;
    llAnlNormalRoomView.setOnClickListener(null);
    llAnlNormalRoomView = null;
    llAnlPayRoomView.setOnClickListener(null);
    llAnlPayRoomView = null;
    llAnlPsdRoomView.setOnClickListener(null);
    llAnlPsdRoomView = null;
    llAnlTypeView.setOnClickListener(null);
    llAnlTypeView = null;
    ivAnlZbBackView.setOnClickListener(null);
    ivAnlZbBackView = null;
    tvAnlNewMsgView.setOnClickListener(null);
    tvAnlNewMsgView = null;
    tvAnlMoreView.setOnClickListener(null);
    tvAnlMoreView = null;
    civAnlGiftFirstView.setOnClickListener(null);
    civAnlGiftFirstView = null;
    ivAnlGoodsLinkView.setOnClickListener(null);
    ivAnlGoodsLinkView = null;
    // The eight click-only views are cleared the same way. Nothing was set on the activity for
    // them, so only the listener and the local reference need clearing.
    llAnlMeiyanView.setOnClickListener(null);
    llAnlMeiyanView = null;
    llAnlStartView.setOnClickListener(null);
    llAnlStartView = null;
    ivAnlOperationView.setOnClickListener(null);
    ivAnlOperationView = null;
    ivAnlShareView.setOnClickListener(null);
    ivAnlShareView = null;
    ivAnlMsgView.setOnClickListener(null);
    ivAnlMsgView = null;
    allheadView.setOnClickListener(null);
    allheadView = null;
    llAnlHuoDouView.setOnClickListener(null);
    llAnlHuoDouView = null;
    ivAnlGiftView.setOnClickListener(null);
    ivAnlGiftView = null;
  }
}
