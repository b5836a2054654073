/*
 * Binds the views of an inflated layout into the fields of a NewLiveLookFragment, sends clicks on
 * sixteen of them to the fragment's single onViewClicked handler, and undoes all of it in unbind.
 * The constructor looks up each id under the given root view, casts it to the field's type and
 * stores it on the target. For each clickable view it also keeps its own reference, because three
 * of those views have no field on the target and the target's fields are nulled before the
 * listeners are removed. unbind may run only once per instance; a second call throws, since the
 * target reference it checks is already null.
 */
package com.video.whotok.newlive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.video.whotok.R;
import com.video.whotok.newlive.weight.XCDanmuView;
import com.video.whotok.newlive.weight.slide.RelativeRootView;

import de.hdodenhof.circleimageview.CircleImageView;

import lib.homhomlib.view2.DivergeView;

/**
 * NewLiveLookFragment 的视图绑定
 * @see NewLiveLookFragment
 */
public class NewLiveLookFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so null here means the bindings have
   * already been released.
   */
  private NewLiveLookFragment target;

  /**
   * The sixteen references below point at the same views that receive click listeners; unbind uses
   * them to detach the listeners after the target's fields have been set to null.
   */
  private View tvAllAttentionViewRef;
  private View ivAllGzBackViewRef;
  private View ivAllMsgViewRef;
  private View ivAllLiveShopViewRef;
  private View ivAllLiveGoodsViewRef;
  private View ivAllGoodsLinkViewRef;
  private View ivAllGiftViewRef;
  private View ivAllShareViewRef;
  private View ivAllLikeViewRef;
  private View tvAllNewMsgViewRef;
  private View tvAllMoreViewRef;
  private View llAllHuoDouViewRef;
  private View civAllGiftFirstViewRef;
  private View llAllZbInfoViewRef;
  private View tvAllFfCancelViewRef;
  private View tvAllFfOKViewRef;

  /**
   * Must run on the main thread with source as the root of the fragment's layout; every lookup is
   * required, so an id missing from that layout makes the constructor throw, naming the field or
   * method in the message.
   */
  @UiThread
  public NewLiveLookFragment_ViewBinding(final NewLiveLookFragment target, View source) {
    this.target = target;
    // Looks up and casts in one step; if the layout puts a different view type under this id, the
    // failure names 'tvvAllPreview' instead of surfacing later as a plain ClassCastException.
    target.tvvAllPreview = Utils.findRequiredViewAsType(source, R.id.tvv_all_preview, "field 'tvvAllPreview'", TXCloudVideoView.class);
    target.civAllHead = Utils.findRequiredViewAsType(source, R.id.civ_all_head, "field 'civAllHead'", CircleImageView.class);
    target.tvAllZbNick = Utils.findRequiredViewAsType(source, R.id.tv_all_zbNick, "field 'tvAllZbNick'", TextView.class);
    target.tvAllRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_all_roomNo, "field 'tvAllRoomNo'", TextView.class);
    // Reused for every clickable view: it is found, cast into the target's field, remembered in
    // its own reference, and given a listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all_attention, "field 'tvAllAttention' and method 'onViewClicked'");
    target.tvAllAttention = Utils.castView(view, R.id.tv_all_attention, "field 'tvAllAttention'", TextView.class);
    tvAllAttentionViewRef = view;
    // The debouncing listener drops a click that arrives before it re-enables itself after the
    // previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same method with the tapped view, so
        // onViewClicked must tell the sixteen views apart by the view it receives, for example by
        // its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_gzBack, "field 'ivAllGzBack' and method 'onViewClicked'");
    target.ivAllGzBack = Utils.castView(view, R.id.iv_all_gzBack, "field 'ivAllGzBack'", ImageView.class);
    ivAllGzBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are bound with a single lookup and get no listener, so unbind only has
    // to null their fields.
    target.tvAllLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_all_likeNum, "field 'tvAllLikeNum'", TextView.class);
    target.llAllHeat = Utils.findRequiredViewAsType(source, R.id.ll_all_heat, "field 'llAllHeat'", LinearLayout.class);
    target.tvAllHuoDou = Utils.findRequiredViewAsType(source, R.id.tv_all_huoDou, "field 'tvAllHuoDou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_msg, "field 'ivAllMsg' and method 'onViewClicked'");
    target.ivAllMsg = Utils.castView(view, R.id.iv_all_msg, "field 'ivAllMsg'", ImageView.class);
    ivAllMsgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_liveShop, "field 'ivAllLiveShop' and method 'onViewClicked'");
    target.ivAllLiveShop = Utils.castView(view, R.id.iv_all_liveShop, "field 'ivAllLiveShop'", ImageView.class);
    ivAllLiveShopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_liveGoods, "field 'ivAllLiveGoods' and method 'onViewClicked'");
    target.ivAllLiveGoods = Utils.castView(view, R.id.iv_all_liveGoods, "field 'ivAllLiveGoods'", ImageView.class);
    ivAllLiveGoodsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_goodsLink, "field 'ivAllGoodsLink' and method 'onViewClicked'");
    target.ivAllGoodsLink = Utils.castView(view, R.id.iv_all_goodsLink, "field 'ivAllGoodsLink'", ImageView.class);
    ivAllGoodsLinkViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_gift, "field 'ivAllGift' and method 'onViewClicked'");
    target.ivAllGift = Utils.castView(view, R.id.iv_all_gift, "field 'ivAllGift'", ImageView.class);
    ivAllGiftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_share, "field 'ivAllShare' and method 'onViewClicked'");
    target.ivAllShare = Utils.castView(view, R.id.iv_all_share, "field 'ivAllShare'", ImageView.class);
    ivAllShareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_like, "field 'ivAllLike' and method 'onViewClicked'");
    target.ivAllLike = Utils.castView(view, R.id.iv_all_like, "field 'ivAllLike'", ImageView.class);
    ivAllLikeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAllOperation = Utils.findRequiredViewAsType(source, R.id.ll_all_operation, "field 'llAllOperation'", LinearLayout.class);
    target.lvAllListView = Utils.findRequiredViewAsType(source, R.id.lv_all_listView, "field 'lvAllListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_newMsg, "field 'tvAllNewMsg' and method 'onViewClicked'");
    target.tvAllNewMsg = Utils.castView(view, R.id.tv_all_newMsg, "field 'tvAllNewMsg'", TextView.class);
    tvAllNewMsgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAllRecycleAll = Utils.findRequiredViewAsType(source, R.id.rl_all_recycleAll, "field 'rlAllRecycleAll'", RelativeLayout.class);
    // The field has the custom RelativeRootView type, so the layout must declare that exact class
    // under rl_all_zhiBoAll or this cast fails.
    target.rlAllZhiBoAll = Utils.findRequiredViewAsType(source, R.id.rl_all_zhiBoAll, "field 'rlAllZhiBoAll'", RelativeRootView.class);
    target.rlAllGiftAll = Utils.findRequiredViewAsType(source, R.id.rl_all_giftAll, "field 'rlAllGiftAll'", RelativeLayout.class);
    target.civAllGiverHead = Utils.findRequiredViewAsType(source, R.id.civ_all_giverHead, "field 'civAllGiverHead'", CircleImageView.class);
    target.tvAllGiverName = Utils.findRequiredViewAsType(source, R.id.tv_all_giverName, "field 'tvAllGiverName'", TextView.class);
    target.tvAllGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_all_giftDesc, "field 'tvAllGiftDesc'", TextView.class);
    target.ivAllGiftPic = Utils.findRequiredViewAsType(source, R.id.iv_all_giftPic, "field 'ivAllGiftPic'", ImageView.class);
    target.tvAllGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_all_giftNum, "field 'tvAllGiftNum'", TextView.class);
    // The field name does not follow the id (dv_all_like maps to 'favor'); binding goes by id, so
    // renaming the field or the id needs this line kept in step.
    target.favor = Utils.findRequiredViewAsType(source, R.id.dv_all_like, "field 'favor'", DivergeView.class);
    target.llAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_all_recyclerView, "field 'llAllRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_more, "field 'tvAllMore' and method 'onViewClicked'");
    target.tvAllMore = Utils.castView(view, R.id.tv_all_more, "field 'tvAllMore'", TextView.class);
    tvAllMoreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the id differ in spelling ('xcd' and 'xcv'); only the id passed here
    // decides which view is found.
    target.xcdDanMuView = Utils.findRequiredViewAsType(source, R.id.xcv_all_danMuView, "field 'xcdDanMuView'", XCDanmuView.class);
    target.llAllGunDongAll = Utils.findRequiredViewAsType(source, R.id.ll_all_gunDongAll, "field 'llAllGunDongAll'", LinearLayout.class);
    target.llAllGdAnim = Utils.findRequiredViewAsType(source, R.id.ll_all_gdAnim, "field 'llAllGdAnim'", LinearLayout.class);
    target.tvAllGuiZuPersonNick = Utils.findRequiredViewAsType(source, R.id.tv_all_guiZuPersonNick, "field 'tvAllGuiZuPersonNick'", TextView.class);
    target.tvAllGuiZuLevel = Utils.findRequiredViewAsType(source, R.id.tv_all_guiZuLevel, "field 'tvAllGuiZuLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_huoDou, "field 'llAllHuoDou' and method 'onViewClicked'");
    target.llAllHuoDou = Utils.castView(view, R.id.ll_all_huoDou, "field 'llAllHuoDou'", LinearLayout.class);
    llAllHuoDouViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAllSysMsgDynamic = Utils.findRequiredViewAsType(source, R.id.tv_all_sysMsgDynamic, "field 'tvAllSysMsgDynamic'", TextView.class);
    target.tvAllSysMsgDynamicQwzbj = Utils.findRequiredViewAsType(source, R.id.tv_all_sysMsgDynamic_qwzbj, "field 'tvAllSysMsgDynamicQwzbj'", TextView.class);
    // Binds the view with id 'donghua' as an SVGAImageView, so the layout must declare that type
    // under this id.
    target.donghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'donghua'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_all_giftFirst, "field 'civAllGiftFirst' and method 'onViewClicked'");
    target.civAllGiftFirst = Utils.castView(view, R.id.civ_all_giftFirst, "field 'civAllGiftFirst'", CircleImageView.class);
    civAllGiftFirstViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAllGiftOne = Utils.findRequiredViewAsType(source, R.id.rl_all_giftOne, "field 'rlAllGiftOne'", RelativeLayout.class);
    // This field keeps the id's snake-case name and refers to a different view from ll_all_zbInfo,
    // which is bound for clicks only further down.
    target.ll_all_zhuBoInfo = Utils.findRequiredViewAsType(source, R.id.ll_all_zhuBoInfo, "field 'll_all_zhuBoInfo'", LinearLayout.class);
    target.rlAllFfPayInfo = Utils.findRequiredViewAsType(source, R.id.rl_all_ffPayInfo, "field 'rlAllFfPayInfo'", RelativeLayout.class);
    target.ivAllFfZhuBoHead = Utils.findRequiredViewAsType(source, R.id.iv_all_ffZhuBoHead, "field 'ivAllFfZhuBoHead'", ImageView.class);
    target.tvAllFfZhuBoNick = Utils.findRequiredViewAsType(source, R.id.tv_all_ffZhuBoNick, "field 'tvAllFfZhuBoNick'", TextView.class);
    target.tvAllFfPayHuoDou = Utils.findRequiredViewAsType(source, R.id.tv_all_ffPayHuoDou, "field 'tvAllFfPayHuoDou'", TextView.class);
    target.etAllFfInputPsd = Utils.findRequiredViewAsType(source, R.id.et_all_ffInputPsd, "field 'etAllFfInputPsd'", EditText.class);
    target.tvAllEnterRoom = Utils.findRequiredViewAsType(source, R.id.tv_all_enter_room, "field 'tvAllEnterRoom'", TextView.class);
    target.ivAllTiChuOrLaHei = Utils.findRequiredViewAsType(source, R.id.iv_all_tiChuOrLaHei, "field 'ivAllTiChuOrLaHei'", ImageView.class);
    target.svgAllVipUserEnter = Utils.findRequiredViewAsType(source, R.id.svg_all_vipUserEnter, "field 'svgAllVipUserEnter'", SVGAImageView.class);
    // Only a click is bound here: the target has no field for this view, so this reference is the
    // sole handle unbind has to remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_all_zbInfo, "method 'onViewClicked'");
    llAllZbInfoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like ll_all_zbInfo, this view has no target field and is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.tv_all_ffCancel, "method 'onViewClicked'");
    tvAllFfCancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click binding, again with no target field; it is also the last listener unbind removes.
    view = Utils.findRequiredView(source, R.id.tv_all_ffOK, "method 'onViewClicked'");
    tvAllFfOKViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases in three stages: the target reference is taken and cleared, then every bound field on
   * the target is set to null, then each click listener is detached and its reference dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewLiveLookFragment target = this.target;
    // Guards against a second call; because this.target is nulled on the line after, any later
    // call ends here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment object
    // itself lives on, and any later use of these fields fails with a NullPointerException instead
    // of acting on stale views.
    target.tvvAllPreview = null;
    target.civAllHead = null;
    target.tvAllZbNick = null;
    target.tvAllRoomNo = null;
    target.tvAllAttention = null;
    target.ivAllGzBack = null;
    target.tvAllLikeNum = null;
    target.llAllHeat = null;
    target.tvAllHuoDou = null;
    target.ivAllMsg = null;
    target.ivAllLiveShop = null;
    target.ivAllLiveGoods = null;
    target.ivAllGoodsLink = null;
    target.ivAllGift = null;
    target.ivAllShare = null;
    target.ivAllLike = null;
    target.llAllOperation = null;
    target.lvAllListView = null;
    target.tvAllNewMsg = null;
    target.rlAllRecycleAll = null;
    target.rlAllZhiBoAll = null;
    target.rlAllGiftAll = null;
    target.civAllGiverHead = null;
    target.tvAllGiverName = null;
    target.tvAllGiftDesc = null;
    target.ivAllGiftPic = null;
    target.tvAllGiftNum = null;
    target.favor = null;
    target.llAllRecyclerView = null;
    target.tvAllMore = null;
    target.xcdDanMuView = null;
    target.llAllGunDongAll = null;
    target.llAllGdAnim = null;
    target.tvAllGuiZuPersonNick = null;
    target.tvAllGuiZuLevel = null;
    target.llAllHuoDou = null;
    target.tvAllSysMsgDynamic = null;
    target.tvAllSysMsgDynamicQwzbj = null;
    target.donghua = null;
    target.civAllGiftFirst = null;
    target.rlAllGiftOne = null;
    target.ll_all_zhuBoInfo = null;
    target.rlAllFfPayInfo = null;
    target.ivAllFfZhuBoHead = null;
    target.tvAllFfZhuBoNick = null;
    target.tvAllFfPayHuoDou = null;
    target.etAllFfInputPsd = null;
    target.tvAllEnterRoom = null;
    target.ivAllTiChuOrLaHei = null;
    target.svgAllVipUserEnter = null;

    // Each anonymous listener captures the target, so a listener left on a view would keep the
    // fragment reachable from that view; all sixteen are set to null before their references are
    // dropped.
    tvAllAttentionViewRef.setOnClickListener(null);
    tvAllAttentionViewRef = null;
    ivAllGzBackViewRef.setOnClickListener(null);
    ivAllGzBackViewRef = null;
    ivAllMsgViewRef.setOnClickListener(null);
    ivAllMsgViewRef = null;
    ivAllLiveShopViewRef.setOnClickListener(null);
    ivAllLiveShopViewRef = null;
    ivAllLiveGoodsViewRef.setOnClickListener(null);
    ivAllLiveGoodsViewRef = null;
    ivAllGoodsLinkViewRef.setOnClickListener(null);
    ivAllGoodsLinkViewRef = null;
    ivAllGiftViewRef.setOnClickListener(null);
    ivAllGiftViewRef = null;
    ivAllShareViewRef.setOnClickListener(null);
    ivAllShareViewRef = null;
    ivAllLikeViewRef.setOnClickListener(null);
    ivAllLikeViewRef = null;
    tvAllNewMsgViewRef.setOnClickListener(null);
    tvAllNewMsgViewRef = null;
    tvAllMoreViewRef.setOnClickListener(null);
    tvAllMoreViewRef = null;
    llAllHuoDouViewRef.setOnClickListener(null);
    llAllHuoDouViewRef = null;
    civAllGiftFirstViewRef.setOnClickListener(null);
    civAllGiftFirstViewRef = null;
    llAllZbInfoViewRef.setOnClickListener(null);
    llAllZbInfoViewRef = null;
    tvAllFfCancelViewRef.setOnClickListener(null);
    tvAllFfCancelViewRef = null;
    tvAllFfOKViewRef.setOnClickListener(null);
    tvAllFfOKViewRef = null;
  }
}
