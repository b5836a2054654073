/*
 * Connects a MineFragment to the views in its inflated layout and tears that connection down
 * again. The constructor looks up each view by resource id inside the given root view. For
 * fourteen of them it stores the typed view in a field on the fragment. For forty-four of them it
 * installs a debouncing click listener that forwards to the fragment's single onViewClicked(View),
 * keeping each clicked view in a private field here. unbind() must be called once, after binding,
 * to clear the fragment's fields, detach every listener and drop the stored views; a second call
 * throws.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release every
 * binding through unbind() when its view is torn down.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind() runs; unbind() sets it to null and uses that null
   * as its "already unbound" marker.
   */
  private MineFragment target;

  /**
   * One field per view that received a click listener, for all forty-four of them, including the
   * four that are also stored on the fragment. unbind() uses these references to remove each
   * listener, so every view given a listener in the constructor needs a matching field here.
   */
  private View headIconView;
  private View tvWithdrawView;
  private View moreView;
  private View xiaZaiBiTuanView;
  private View tvGuanzhuView;
  private View tvVideoView;
  private View tvSettingView;
  private View tvShimingView;
  private View tvMyMsgView;
  private View tvMyOrderView;
  private View llShouyiView;
  private View llRangerView;
  private View tvKefuView;
  private View headErweimaView;
  private View llTaskView;
  private View tvShangxueView;
  private View llMyShareView;
  private View jifenView;
  private View llChongzhiView;
  private View tvMyGiftView;
  private View allShangpinView;
  private View rlShopingView;
  private View allGongxianzhiView;
  private View allNengliangzhiView;
  private View allQianbaoView;
  private View tvGongzhongView;
  private View tvWxShequnView;
  private View newInformationLayoutView;
  private View linHuoyueView;
  private View tvWanghongView;
  private View tvGongzuoView;
  private View tvShangjiaView;
  private View tvShouhuoAddressView;
  private View llFmShiShangView;
  private View saoyisaoView;
  private View kinglingView;
  private View tvCollectJiaView;
  private View myassetsView;
  private View tvGonghuiView;
  private View todayRwView;
  private View llKuangshiView;
  private View tvFbjyView;
  private View tvBsView;
  private View tvJyszView;

  /**
   * Must run on the main thread, as the annotation requires, because it touches views and sets
   * listeners. Every lookup is "required", so a missing id throws at once and the fragment is left
   * partly bound.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener, so the typed cast and the stored reference
    // can both come from a single lookup.
    View view;
    // The description string is text for the error message only. If the id is absent from source,
    // the exception names both the fragment field and the onViewClicked method that depended on
    // it.
    view = Utils.findRequiredView(source, R.id.head_icon, "field 'mHeadIcon' and method 'onViewClicked'");
    // castView checks that the view found is really an ImageView. A layout change that puts a
    // different widget type under this id fails here with a message naming mHeadIcon, instead of
    // causing a ClassCastException later.
    target.mHeadIcon = Utils.castView(view, R.id.head_icon, "field 'mHeadIcon'", ImageView.class);
    // Kept so unbind() can later remove the listener set just below.
    headIconView = view;
    // The anonymous listener captures the constructor's final target parameter, not the field.
    // Clearing this.target therefore does not disconnect it; only removing the listener in
    // unbind() does. The debouncing base class drops a click that arrives before the library
    // re-enables clicking, so a fast double tap does not trigger two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click in this class ends in this one method. The View passed in is the only thing
        // that tells the fragment which control was tapped, so its handler has to branch on that
        // view's id.
        target.onViewClicked(v);
      }
    });
    // Display-only views: they are bound to fragment fields with a type check but get no listener.
    // For that reason they have no field here and unbind() only nulls the fragment's reference to
    // them.
    target.mTvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mTvUserNickname'", TextView.class);
    target.mTvMineUerId = Utils.findRequiredViewAsType(source, R.id.tv_mine_uer_id, "field 'mTvMineUerId'", TextView.class);
    target.tvTotalRevenue = Utils.findRequiredViewAsType(source, R.id.tv_total_revenue, "field 'tvTotalRevenue'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // Follows the same pattern as the head icon: typed field on the fragment plus a click
    // listener. unbind() has to clear both the fragment field and tvWithdrawView.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four TextViews and tv_information receive values set by the fragment. Nothing here
    // reacts to them, so a tap on them does nothing unless the fragment adds its own listener.
    target.duanwei = Utils.findRequiredViewAsType(source, R.id.duanwei, "field 'duanwei'", TextView.class);
    target.gongxianzhi = Utils.findRequiredViewAsType(source, R.id.gongxianzhi, "field 'gongxianzhi'", TextView.class);
    target.nengliangzhi = Utils.findRequiredViewAsType(source, R.id.nengliangzhi, "field 'nengliangzhi'", TextView.class);
    target.kuangshi = Utils.findRequiredViewAsType(source, R.id.kuangshi, "field 'kuangshi'", TextView.class);
    target.tv_information = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tv_information'", TextView.class);
    // Typed as TextView. If the layout changes this id to another widget, castView throws during
    // binding, not later.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The level image is bound as an ImageView field only; tapping it is handled through its
    // container ll_fm_shiShang, which is registered further down.
    target.ivFmShiShangLevel = Utils.findRequiredViewAsType(source, R.id.iv_fm_shiShangLevel, "field 'ivFmShiShangLevel'", ImageView.class);
    // The field name differs from the id (xiazaibituan), so renaming either one means updating
    // this lookup, its cast and the error text together.
    view = Utils.findRequiredView(source, R.id.xiazaibituan, "field 'llXiaZaiBiTuan' and method 'onViewClicked'");
    target.llXiaZaiBiTuan = Utils.castView(view, R.id.xiazaibituan, "field 'llXiaZaiBiTuan'", LinearLayout.class);
    xiaZaiBiTuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on every view gets a listener only. The fragment has no field for it, so the only
    // reference kept is the private field here, which unbind() needs to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "method 'onViewClicked'");
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The order of registration has no effect on behaviour. Each view has its own listener
    // instance, but they all forward to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onViewClicked'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shiming, "method 'onViewClicked'");
    tvShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_msg, "method 'onViewClicked'");
    tvMyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    tvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A layout container used as a tap target. Its listener fires for taps on the container area,
    // not only on a single child.
    view = Utils.findRequiredView(source, R.id.ll_shouyi, "method 'onViewClicked'");
    llShouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranger, "method 'onViewClicked'");
    llRangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_erweima, "method 'onViewClicked'");
    headErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task, "method 'onViewClicked'");
    llTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangxue, "method 'onViewClicked'");
    tvShangxueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_share, "method 'onViewClicked'");
    llMyShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen, "method 'onViewClicked'");
    jifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Adding a new clickable view means three coordinated edits: a View field above, a
    // lookup-and-listener block here, and a matching listener removal in unbind(). If one is left
    // out, the new view either leaks its listener or causes a NullPointerException during unbind.
    view = Utils.findRequiredView(source, R.id.ll_chongzhi, "method 'onViewClicked'");
    llChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_gift, "method 'onViewClicked'");
    tvMyGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allshangpin, "method 'onViewClicked'");
    allShangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shoping, "method 'onViewClicked'");
    rlShopingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allgongxianzhi, "method 'onViewClicked'");
    allGongxianzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allnengliangzhi, "method 'onViewClicked'");
    allNengliangzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allqianbao, "method 'onViewClicked'");
    allQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gongzhong, "method 'onViewClicked'");
    tvGongzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_shequn, "method 'onViewClicked'");
    tvWxShequnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Registered separately from tv_information, which is bound above as a plain field. Taps reach
    // the fragment through this layout's id, not the TextView's.
    view = Utils.findRequiredView(source, R.id.new_information_layout, "method 'onViewClicked'");
    newInformationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huoyue, "method 'onViewClicked'");
    linHuoyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wanghong, "method 'onViewClicked'");
    tvWanghongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gongzuo, "method 'onViewClicked'");
    tvGongzuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangjia, "method 'onViewClicked'");
    tvShangjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhuo_address, "method 'onViewClicked'");
    tvShouhuoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container holds the level image bound earlier. The fragment sees a tap here with the
    // container's id, not the image's id.
    view = Utils.findRequiredView(source, R.id.ll_fm_shiShang, "method 'onViewClicked'");
    llFmShiShangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saoyisao, "method 'onViewClicked'");
    saoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kingling, "method 'onViewClicked'");
    kinglingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_jia, "method 'onViewClicked'");
    tvCollectJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myassets, "method 'onViewClicked'");
    myassetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gonghui, "method 'onViewClicked'");
    tvGonghuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_rw, "method 'onViewClicked'");
    todayRwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container's id is separate from the kuangshi TextView bound above, so the fragment
    // tells them apart by id: a tap arrives with ll_kuangshi.
    view = Utils.findRequiredView(source, R.id.ll_kuangshi, "method 'onViewClicked'");
    llKuangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fbjy, "method 'onViewClicked'");
    tvFbjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bs, "method 'onViewClicked'");
    tvBsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the forty-four listener registrations. The constructor finishes only if every id
    // above is present and every typed view has the expected class.
    view = Utils.findRequiredView(source, R.id.tv_jysz, "method 'onViewClicked'");
    tvJyszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Overriders in a subclass must call this implementation, as the annotation requires; otherwise
   * the fragment's fields and the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared straight away while the fragment's fields
    // are still reachable for nulling below.
    MineFragment target = this.target;
    // Guards against a second call. Because the field is cleared on the first call, calling unbind
    // twice throws instead of running into null view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry reports the bindings
    // as already cleared instead of half-repeating the work.
    this.target = null;

    // Only the fourteen fields the constructor assigned on the fragment are nulled: the four
    // clickable ones and the ten display-only ones. This lets the fragment outlive its layout
    // without holding on to old views.
    target.mHeadIcon = null;
    target.mTvUserNickname = null;
    target.mTvMineUerId = null;
    target.tvTotalRevenue = null;
    target.tvTotalMoney = null;
    target.tvWithdraw = null;
    target.duanwei = null;
    target.gongxianzhi = null;
    target.nengliangzhi = null;
    target.kuangshi = null;
    target.tv_information = null;
    target.more = null;
    target.ivFmShiShangLevel = null;
    target.llXiaZaiBiTuan = null;

    // Removing each listener breaks the link from the view to the listener that captured the
    // fragment. Nulling the field then drops this object's own link to the view. Both steps are
    // needed for every one of the forty-four stored views.
    headIconView.setOnClickListener(null);
    headIconView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    xiaZaiBiTuanView.setOnClickListener(null);
    xiaZaiBiTuanView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvShimingView.setOnClickListener(null);
    tvShimingView = null;
    tvMyMsgView.setOnClickListener(null);
    tvMyMsgView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
    llShouyiView.setOnClickListener(null);
    llShouyiView = null;
    llRangerView.setOnClickListener(null);
    llRangerView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    headErweimaView.setOnClickListener(null);
    headErweimaView = null;
    llTaskView.setOnClickListener(null);
    llTaskView = null;
    tvShangxueView.setOnClickListener(null);
    tvShangxueView = null;
    llMyShareView.setOnClickListener(null);
    llMyShareView = null;
    jifenView.setOnClickListener(null);
    jifenView = null;
    llChongzhiView.setOnClickListener(null);
    llChongzhiView = null;
    tvMyGiftView.setOnClickListener(null);
    tvMyGiftView = null;
    allShangpinView.setOnClickListener(null);
    allShangpinView = null;
    rlShopingView.setOnClickListener(null);
    rlShopingView = null;
    allGongxianzhiView.setOnClickListener(null);
    allGongxianzhiView = null;
    allNengliangzhiView.setOnClickListener(null);
    allNengliangzhiView = null;
    allQianbaoView.setOnClickListener(null);
    allQianbaoView = null;
    tvGongzhongView.setOnClickListener(null);
    tvGongzhongView = null;
    tvWxShequnView.setOnClickListener(null);
    tvWxShequnView = null;
    newInformationLayoutView.setOnClickListener(null);
    newInformationLayoutView = null;
    linHuoyueView.setOnClickListener(null);
    linHuoyueView = null;
    tvWanghongView.setOnClickListener(null);
    tvWanghongView = null;
    tvGongzuoView.setOnClickListener(null);
    tvGongzuoView = null;
    tvShangjiaView.setOnClickListener(null);
    tvShangjiaView = null;
    tvShouhuoAddressView.setOnClickListener(null);
    tvShouhuoAddressView = null;
    llFmShiShangView.setOnClickListener(null);
    llFmShiShangView = null;
    saoyisaoView.setOnClickListener(null);
    saoyisaoView = null;
    kinglingView.setOnClickListener(null);
    kinglingView = null;
    tvCollectJiaView.setOnClickListener(null);
    tvCollectJiaView = null;
    myassetsView.setOnClickListener(null);
    myassetsView = null;
    tvGonghuiView.setOnClickListener(null);
    tvGonghuiView = null;
    todayRwView.setOnClickListener(null);
    todayRwView = null;
    llKuangshiView.setOnClickListener(null);
    llKuangshiView = null;
    tvFbjyView.setOnClickListener(null);
    tvFbjyView = null;
    tvBsView.setOnClickListener(null);
    tvBsView = null;
    // Final pair. After this, the object holds no views and no fragment, and it cannot be used
    // again.
    tvJyszView.setOnClickListener(null);
    tvJyszView = null;
  }
}
