/*
 * Binds the views of BsOrderInfoActivity's layout in the Butter Knife style. The constructor looks
 * up each view by resource id inside a source view and stores it in the matching activity field.
 * It gives thirteen of those views a debounced click listener, and every listener calls the
 * activity's single onViewClicked method. It also keeps those thirteen views in its own fields so
 * that unbind can detach their listeners later. Build it on the UI thread once the layout is
 * inflated, and call unbind once when the views are no longer needed.
 */
package com.video.whotok.usdt.activity;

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

public class BsOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, and unbind uses it
   * as the marker that bindings are still live.
   */
  private BsOrderInfoActivity target;

  /**
   * Holds each view that received a click listener, so unbind can remove it. Some of these views,
   * such as the back button and the copy buttons, exist only here because the activity has no
   * field for them.
   */
  private View rlWsdfbNoticeView;
  private View btFbView;
  private View btYxzzffsNextView;
  private View btYfkNextView;
  private View rlWsdfkNoticeView;
  private View ivBackView;
  private View tvDdbhCopyView;
  private View tvMjidCopyView;
  private View tvSjhmCopyView;
  private View tvDownloadView;
  private View llPayWxView;
  private View llPayZfbView;
  private View llPayYhkView;

  @UiThread
  public BsOrderInfoActivity_ViewBinding(BsOrderInfoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs. Otherwise the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BsOrderInfoActivity_ViewBinding(final BsOrderInfoActivity target, View source) {
    this.target = target;

    // A scratch reference reused for every view that needs both a field cast and a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step. It is
    // used where only a field is bound and no click handler is needed.
    target.tvOrderinfoNotice = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_notice, "field 'tvOrderinfoNotice'", TextView.class);
    target.edDdbh = Utils.findRequiredViewAsType(source, R.id.ed_ddbh, "field 'edDdbh'", TextView.class);
    target.edXdsj = Utils.findRequiredViewAsType(source, R.id.ed_xdsj, "field 'edXdsj'", TextView.class);
    target.edDj = Utils.findRequiredViewAsType(source, R.id.ed_dj, "field 'edDj'", TextView.class);
    target.edMjid = Utils.findRequiredViewAsType(source, R.id.ed_mjid, "field 'edMjid'", TextView.class);
    target.edGmsl = Utils.findRequiredViewAsType(source, R.id.ed_gmsl, "field 'edGmsl'", TextView.class);
    target.edZj = Utils.findRequiredViewAsType(source, R.id.ed_zj, "field 'edZj'", TextView.class);
    target.edSjhm = Utils.findRequiredViewAsType(source, R.id.ed_sjhm, "field 'edSjhm'", TextView.class);
    target.edZffs = Utils.findRequiredViewAsType(source, R.id.ed_zffs, "field 'edZffs'", TextView.class);
    target.ivZfewm = Utils.findRequiredViewAsType(source, R.id.iv_zfewm, "field 'ivZfewm'", ImageView.class);
    target.rlZfewm = Utils.findRequiredViewAsType(source, R.id.rl_zfewm, "field 'rlZfewm'", LinearLayout.class);
    target.edZhm = Utils.findRequiredViewAsType(source, R.id.ed_zhm, "field 'edZhm'", TextView.class);
    target.edKhh = Utils.findRequiredViewAsType(source, R.id.ed_khh, "field 'edKhh'", TextView.class);
    target.edYhkh = Utils.findRequiredViewAsType(source, R.id.ed_yhkh, "field 'edYhkh'", TextView.class);
    target.llYhkxx = Utils.findRequiredViewAsType(source, R.id.ll_yhkxx, "field 'llYhkxx'", LinearLayout.class);
    // Clickable views with a field follow a four-step pattern. The view is found as a plain View,
    // cast to the field's type for the activity, kept raw in this class's field for unbind, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_wsdfb_notice, "field 'rlWsdfbNotice' and method 'onViewClicked'");
    target.rlWsdfbNotice = Utils.castView(view, R.id.rl_wsdfb_notice, "field 'rlWsdfbNotice'", TextView.class);
    rlWsdfbNoticeView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled. This also holds across different views, so a fast double tap on two
    // buttons runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, so onViewClicked has to tell these
        // thirteen sources apart by the view itself, such as by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fb, "field 'btFb' and method 'onViewClicked'");
    target.btFb = Utils.castView(view, R.id.bt_fb, "field 'btFb'", TextView.class);
    btFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llZffs = Utils.findRequiredViewAsType(source, R.id.ll_zffs, "field 'llZffs'", LinearLayout.class);
    // The field name and the resource id are spelled differently here. The pairing rests only on
    // this line, so renaming either side must keep them matched.
    target.llZzzffs = Utils.findRequiredViewAsType(source, R.id.ll_xzzffs, "field 'llZzzffs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_yxzzffs_next, "field 'btYxzzffsNext' and method 'onViewClicked'");
    target.btYxzzffsNext = Utils.castView(view, R.id.bt_yxzzffs_next, "field 'btYxzzffsNext'", TextView.class);
    btYxzzffsNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivChooseWx = Utils.findRequiredViewAsType(source, R.id.iv_choose_wx, "field 'ivChooseWx'", ImageView.class);
    target.ivChooseZfb = Utils.findRequiredViewAsType(source, R.id.iv_choose_zfb, "field 'ivChooseZfb'", ImageView.class);
    target.ivChooseYhk = Utils.findRequiredViewAsType(source, R.id.iv_choose_yhk, "field 'ivChooseYhk'", ImageView.class);
    // This field and several that follow use underscore names. Unbind clears them by these exact
    // names.
    view = Utils.findRequiredView(source, R.id.bt_yfk_next, "field 'bt_yfk_next' and method 'onViewClicked'");
    target.bt_yfk_next = Utils.castView(view, R.id.bt_yfk_next, "field 'bt_yfk_next'", TextView.class);
    btYfkNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_mr_yfkddfb_notice = Utils.findRequiredViewAsType(source, R.id.tv_mr_yfkddfb_notice, "field 'tv_mr_yfkddfb_notice'", TextView.class);
    target.tv_mr_yfkyfb_notice = Utils.findRequiredViewAsType(source, R.id.tv_mr_yfkyfb_notice, "field 'tv_mr_yfkyfb_notice'", TextView.class);
    target.tv_mc_ddfk = Utils.findRequiredViewAsType(source, R.id.tv_mc_ddfk, "field 'tv_mc_ddfk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wsdfk_notice, "field 'rl_wsdfk_notice' and method 'onViewClicked'");
    target.rl_wsdfk_notice = Utils.castView(view, R.id.rl_wsdfk_notice, "field 'rl_wsdfk_notice'", TextView.class);
    rlWsdfkNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views get fields only and no listener, so unbind nulls their fields but has nothing to
    // detach.
    target.rlCancle = Utils.findRequiredViewAsType(source, R.id.rl_cancle, "field 'rlCancle'", TextView.class);
    target.edWdid = Utils.findRequiredViewAsType(source, R.id.ed_wdid, "field 'edWdid'", TextView.class);
    target.tvMjid = Utils.findRequiredViewAsType(source, R.id.tv_mjid, "field 'tvMjid'", TextView.class);
    target.tv_sjhm = Utils.findRequiredViewAsType(source, R.id.tv_sjhm, "field 'tv_sjhm'", TextView.class);
    target.edFbsj = Utils.findRequiredViewAsType(source, R.id.ed_fbsj, "field 'edFbsj'", TextView.class);
    target.llFbsj = Utils.findRequiredViewAsType(source, R.id.ll_fbsj, "field 'llFbsj'", LinearLayout.class);
    target.edZsxm = Utils.findRequiredViewAsType(source, R.id.ed_zsxm, "field 'edZsxm'", TextView.class);
    // Bound for the click method only; no activity field receives this view, so this class's field
    // is the sole reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddbh_copy, "method 'onViewClicked'");
    tvDdbhCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mjid_copy, "method 'onViewClicked'");
    tvMjidCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sjhm_copy, "method 'onViewClicked'");
    tvSjhmCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three payment rows share the same handler as the other twelve sources, so onViewClicked
    // decides which payment choice was tapped.
    view = Utils.findRequiredView(source, R.id.ll_pay_wx, "method 'onViewClicked'");
    llPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_zfb, "method 'onViewClicked'");
    llPayZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_yhk, "method 'onViewClicked'");
    llPayYhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases every reference the constructor created. It has to run on the same object that did
   * the binding, since it reads the view fields saved there.
   */
  @Override
  @CallSuper
  public void unbind() {
    BsOrderInfoActivity target = this.target;
    // A second call finds target already null and throws. This makes an accidental double unbind
    // visible instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work so the object counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references to views it no longer owns. Any code that
    // reads them after unbind sees null.
    target.tvOrderinfoNotice = null;
    target.edDdbh = null;
    target.edXdsj = null;
    target.edDj = null;
    target.edMjid = null;
    target.edGmsl = null;
    target.edZj = null;
    target.edSjhm = null;
    target.edZffs = null;
    target.ivZfewm = null;
    target.rlZfewm = null;
    target.edZhm = null;
    target.edKhh = null;
    target.edYhkh = null;
    target.llYhkxx = null;
    target.rlWsdfbNotice = null;
    target.btFb = null;
    target.llZffs = null;
    target.llZzzffs = null;
    target.btYxzzffsNext = null;
    target.ivChooseWx = null;
    target.ivChooseZfb = null;
    target.ivChooseYhk = null;
    target.bt_yfk_next = null;
    target.tv_mr_yfkddfb_notice = null;
    target.tv_mr_yfkyfb_notice = null;
    target.tv_mc_ddfk = null;
    target.rl_wsdfk_notice = null;
    target.rlCancle = null;
    target.edWdid = null;
    target.tvMjid = null;
    target.tv_sjhm = null;
    target.edFbsj = null;
    target.llFbsj = null;
    target.edZsxm = null;

    // Each anonymous listener holds the final target, so a listener left attached would keep the
    // activity reachable through the view. Clearing both the listener and the saved reference
    // breaks that link for all thirteen views.
    rlWsdfbNoticeView.setOnClickListener(null);
    rlWsdfbNoticeView = null;
    btFbView.setOnClickListener(null);
    btFbView = null;
    btYxzzffsNextView.setOnClickListener(null);
    btYxzzffsNextView = null;
    btYfkNextView.setOnClickListener(null);
    btYfkNextView = null;
    rlWsdfkNoticeView.setOnClickListener(null);
    rlWsdfkNoticeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDdbhCopyView.setOnClickListener(null);
    tvDdbhCopyView = null;
    tvMjidCopyView.setOnClickListener(null);
    tvMjidCopyView = null;
    tvSjhmCopyView.setOnClickListener(null);
    tvSjhmCopyView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    llPayWxView.setOnClickListener(null);
    llPayWxView = null;
    llPayZfbView.setOnClickListener(null);
    llPayZfbView = null;
    llPayYhkView.setOnClickListener(null);
    llPayYhkView = null;
  }
}
