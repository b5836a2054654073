/*
 * Looks up the store application screen's views in an inflated layout, stores them in the
 * activity's fields and sends each click on the clickable views to the activity's single
 * onViewClicked(View) handler. The two-argument constructor does every lookup in one pass, and the
 * one-argument form only supplies the activity window's decor view as the search root. Each
 * clickable view is also kept in a private field here, so that unbind() can later detach its
 * listener. The order of calls is fixed: construct once after the activity's layout is in place,
 * then call unbind() at most once, because a second call throws IllegalStateException.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

/**
 * The binding holds the activity only between construction and unbind(), and a null target field
 * is what marks the binding as cleared.
 */
public class StoreApplicaionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null at the start of unbind(), so a repeated unbind() sees
   * null and fails at once instead of clearing the fields twice.
   */
  private StoreApplicaionActivity target;

  /**
   * Clickable views are kept here for teardown, where unbind() calls setOnClickListener(null) on
   * each one. That breaks the link from the view to its anonymous listener, which captures the
   * activity. Views such as the bt_next_one button appear only in these fields and have no field
   * in the activity.
   */
  private View ivBackView;
  private View llJyfwView;
  private View rlFrsfzAddView;
  private View ivYyzzView;
  private View rlYyzzAddView;
  private View ivXkzView;
  private View rlXkzAddView;
  private View ivOtherView;
  private View rlOtherAddView;
  private View ivYyzzCloseView;
  private View ivXkzCloseView;
  private View ivOtherCloseView;
  private View ivDplogoView;
  private View ivDplogoCloseView;
  private View rlDplogoAddView;
  private View xyClickView;
  private View rlDpdbspAddView;
  private View rlPlayView;
  private View ivDpdbspCloseView;
  private View btNextFourView;
  private View cbZhichiView;
  private View ivSasTChooseView;
  private View btNextOneView;
  private View btNextTwoView;
  private View btNextThreeView;
  private View btBackTwoView;
  private View btBackThreeView;
  private View btBackFourView;
  private View tvXyView;
  private View locationView;

  /**
   * Uses the window's decor view as the search root, so every lookup spans the whole window. The
   * activity must already have set its content view, or the required views are not found and
   * construction throws.
   */
  @UiThread
  public StoreApplicaionActivity_ViewBinding(StoreApplicaionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the views found under source into target. It runs on the main thread because it reads
   * views and attaches listeners.
   */
  @UiThread
  public StoreApplicaionActivity_ViewBinding(final StoreApplicaionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view from the lookup through the typed
    // cast into the activity field, the private teardown field and the listener registration.
    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the quoted field when the
    // id is missing under source or the view is not of the requested class. A layout change that
    // drops or retypes one of these views therefore stops construction here, instead of leaving a
    // null field in the activity.
    target.tv_step_one = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tv_step_one'", TextView.class);
    target.tv_step_two = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'tv_step_two'", TextView.class);
    target.tv_step_three = Utils.findRequiredViewAsType(source, R.id.tv_step_three, "field 'tv_step_three'", TextView.class);
    target.tv_step_four = Utils.findRequiredViewAsType(source, R.id.tv_step_four, "field 'tv_step_four'", TextView.class);
    // A clickable view takes two steps: findRequiredView first, then castView to the field's type.
    // The quoted text names both the field and the method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved so unbind() can clear the listener. The activity field ivBack refers to the same view,
    // but unbind() only nulls that field and does not touch its listener.
    ivBackView = view;
    // Every listener in this constructor forwards to the same target.onViewClicked(v), so that
    // method has to tell clicks apart by the view it receives. The debouncing base class ignores a
    // click that arrives before the previous debounced click has been re-enabled. Rapid repeat
    // taps on, for example, a next-step button therefore reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The four step layouts are only stored, and this binding never changes their visibility. The
    // next and back buttons bound further down report clicks to the activity like every other
    // clickable view.
    target.rl_step_onelayout = Utils.findRequiredViewAsType(source, R.id.rl_step_onelayout, "field 'rl_step_onelayout'", RelativeLayout.class);
    target.rl_step_twolayout = Utils.findRequiredViewAsType(source, R.id.rl_step_twolayout, "field 'rl_step_twolayout'", RelativeLayout.class);
    target.rl_step_threelayout = Utils.findRequiredViewAsType(source, R.id.rl_step_threelayout, "field 'rl_step_threelayout'", RelativeLayout.class);
    target.rl_step_fourlayout = Utils.findRequiredViewAsType(source, R.id.rl_step_fourlayout, "field 'rl_step_fourlayout'", RelativeLayout.class);
    target.ed_lxr = Utils.findRequiredViewAsType(source, R.id.ed_lxr, "field 'ed_lxr'", EditText.class);
    target.ed_lxdh = Utils.findRequiredViewAsType(source, R.id.ed_lxdh, "field 'ed_lxdh'", EditText.class);
    target.ed_dpmc = Utils.findRequiredViewAsType(source, R.id.ed_dpmc, "field 'ed_dpmc'", EditText.class);
    target.ed_dpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'ed_dpjj'", EditText.class);
    target.tv_textnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tv_textnum'", TextView.class);
    // Bound with type TextView, so the layout view for ed_jyfw must be a TextView or a subclass,
    // otherwise construction fails here.
    target.ed_jyfw = Utils.findRequiredViewAsType(source, R.id.ed_jyfw, "field 'ed_jyfw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jyfw, "field 'll_jyfw' and method 'onViewClicked'");
    target.ll_jyfw = Utils.castView(view, R.id.ll_jyfw, "field 'll_jyfw'", LinearLayout.class);
    llJyfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed_dpdz = Utils.findRequiredViewAsType(source, R.id.ed_dpdz, "field 'ed_dpdz'", EditText.class);
    // The RecyclerView is only located; this binding sets neither an adapter nor a layout manager
    // on it.
    target.frsfz_recycler = Utils.findRequiredViewAsType(source, R.id.frsfz_recycler, "field 'frsfz_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_frsfz_add, "field 'rl_frsfz_add' and method 'onViewClicked'");
    target.rl_frsfz_add = Utils.castView(view, R.id.rl_frsfz_add, "field 'rl_frsfz_add'", RelativeLayout.class);
    rlFrsfzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'iv_yyzz' and method 'onViewClicked'");
    target.iv_yyzz = Utils.castView(view, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    ivYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yyzz_add, "field 'rl_yyzz_add' and method 'onViewClicked'");
    target.rl_yyzz_add = Utils.castView(view, R.id.rl_yyzz_add, "field 'rl_yyzz_add'", RelativeLayout.class);
    rlYyzzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xkz, "field 'iv_xkz' and method 'onViewClicked'");
    target.iv_xkz = Utils.castView(view, R.id.iv_xkz, "field 'iv_xkz'", ImageView.class);
    ivXkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xkz_add, "field 'rl_xkz_add' and method 'onViewClicked'");
    target.rl_xkz_add = Utils.castView(view, R.id.rl_xkz_add, "field 'rl_xkz_add'", RelativeLayout.class);
    rlXkzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other' and method 'onViewClicked'");
    target.iv_other = Utils.castView(view, R.id.iv_other, "field 'iv_other'", ImageView.class);
    ivOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other_add, "field 'rl_other_add' and method 'onViewClicked'");
    target.rl_other_add = Utils.castView(view, R.id.rl_other_add, "field 'rl_other_add'", RelativeLayout.class);
    rlOtherAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rl_iv_yyzz container is bound without a listener, while iv_yyzz_close gets one. The same
    // pairing of a container without a listener and a close icon with one repeats for xkz, other,
    // dplogo and dpdbsp.
    target.rl_iv_yyzz = Utils.findRequiredViewAsType(source, R.id.rl_iv_yyzz, "field 'rl_iv_yyzz'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_yyzz_close, "field 'iv_yyzz_close' and method 'onViewClicked'");
    target.iv_yyzz_close = Utils.castView(view, R.id.iv_yyzz_close, "field 'iv_yyzz_close'", ImageView.class);
    ivYyzzCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_iv_xkz = Utils.findRequiredViewAsType(source, R.id.rl_iv_xkz, "field 'rl_iv_xkz'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xkz_close, "field 'iv_xkz_close' and method 'onViewClicked'");
    target.iv_xkz_close = Utils.castView(view, R.id.iv_xkz_close, "field 'iv_xkz_close'", ImageView.class);
    ivXkzCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_iv_other = Utils.findRequiredViewAsType(source, R.id.rl_iv_other, "field 'rl_iv_other'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_other_close, "field 'iv_other_close' and method 'onViewClicked'");
    target.iv_other_close = Utils.castView(view, R.id.iv_other_close, "field 'iv_other_close'", ImageView.class);
    ivOtherCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed_zhm = Utils.findRequiredViewAsType(source, R.id.ed_zhm, "field 'ed_zhm'", EditText.class);
    target.ed_sfzh = Utils.findRequiredViewAsType(source, R.id.ed_sfzh, "field 'ed_sfzh'", EditText.class);
    target.ed_yhkh = Utils.findRequiredViewAsType(source, R.id.ed_yhkh, "field 'ed_yhkh'", EditText.class);
    target.ed_khh = Utils.findRequiredViewAsType(source, R.id.ed_khh, "field 'ed_khh'", EditText.class);
    target.rl_iv_dplogo = Utils.findRequiredViewAsType(source, R.id.rl_iv_dplogo, "field 'rl_iv_dplogo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dplogo, "field 'iv_dplogo' and method 'onViewClicked'");
    target.iv_dplogo = Utils.castView(view, R.id.iv_dplogo, "field 'iv_dplogo'", ImageView.class);
    ivDplogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dplogo_close, "field 'iv_dplogo_close' and method 'onViewClicked'");
    target.iv_dplogo_close = Utils.castView(view, R.id.iv_dplogo_close, "field 'iv_dplogo_close'", ImageView.class);
    ivDplogoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dplogo_add, "field 'rl_dplogo_add' and method 'onViewClicked'");
    target.rl_dplogo_add = Utils.castView(view, R.id.rl_dplogo_add, "field 'rl_dplogo_add'", RelativeLayout.class);
    rlDplogoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Located only, like frsfz_recycler, with no adapter or listener attached here.
    target.dpdblbt_recycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbt_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.xy_click, "field 'xy_click' and method 'onViewClicked'");
    target.xy_click = Utils.castView(view, R.id.xy_click, "field 'xy_click'", ImageView.class);
    xyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dpdbsp_add, "field 'rl_dpdbsp_add' and method 'onViewClicked'");
    target.rl_dpdbsp_add = Utils.castView(view, R.id.rl_dpdbsp_add, "field 'rl_dpdbsp_add'", RelativeLayout.class);
    rlDpdbspAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike iv_yyzz, iv_xkz, iv_other and iv_dplogo, the iv_dpdbsp view is bound without a click
    // listener. Clicks in that group reach the handler only through rl_play, rl_dpdbsp_add and
    // iv_dpdbsp_close.
    target.iv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp, "field 'iv_dpdbsp'", ImageView.class);
    target.rl_iv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.rl_iv_dpdbsp, "field 'rl_iv_dpdbsp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rl_play' and method 'onViewClicked'");
    target.rl_play = Utils.castView(view, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    rlPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dpdbsp_close, "field 'iv_dpdbsp_close' and method 'onViewClicked'");
    target.iv_dpdbsp_close = Utils.castView(view, R.id.iv_dpdbsp_close, "field 'iv_dpdbsp_close'", ImageView.class);
    ivDpdbspCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_four, "field 'bt_next_four' and method 'onViewClicked'");
    target.bt_next_four = Utils.castView(view, R.id.bt_next_four, "field 'bt_next_four'", TextView.class);
    btNextFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cb_zhichi is a CheckBox with a plain click listener. The CheckBox toggles its checked state
    // before click listeners run, so onViewClicked sees the new isChecked() value: a box that was
    // unchecked reads true in the handler. If the debouncer drops a click, the toggle has still
    // happened but the handler is not called.
    view = Utils.findRequiredView(source, R.id.cb_zhichi, "field 'cb_zhichi' and method 'onViewClicked'");
    target.cb_zhichi = Utils.castView(view, R.id.cb_zhichi, "field 'cb_zhichi'", CheckBox.class);
    cbZhichiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rel_yongjin and ed_yongjin are looked up unconditionally, so both must exist in the layout
    // even if the screen keeps them hidden.
    target.rel_yongjin = Utils.findRequiredViewAsType(source, R.id.rel_yongjin, "field 'rel_yongjin'", RelativeLayout.class);
    target.ed_yongjin = Utils.findRequiredViewAsType(source, R.id.ed_yongjin, "field 'ed_yongjin'", EditText.class);
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    // view_zhichi is bound as a plain View with no cast, so any view type with this id satisfies
    // the binding.
    target.view_zhichi = Utils.findRequiredView(source, R.id.view_zhichi, "field 'view_zhichi'");
    target.edZh = Utils.findRequiredViewAsType(source, R.id.ed_zh, "field 'edZh'", EditText.class);
    target.edZhszd = Utils.findRequiredViewAsType(source, R.id.ed_zhszd, "field 'edZhszd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sasT_choose, "field 'ivSasTChoose' and method 'onViewClicked'");
    target.ivSasTChoose = Utils.castView(view, R.id.iv_sasT_choose, "field 'ivSasTChoose'", ImageView.class);
    ivSasTChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the views are bound for clicks only. The description string names just the
    // method, and no activity field receives the view, so the private field is this class's only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.bt_next_one, "method 'onViewClicked'");
    btNextOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_two, "method 'onViewClicked'");
    btNextTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_three, "method 'onViewClicked'");
    btNextThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back_two, "method 'onViewClicked'");
    btBackTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back_three, "method 'onViewClicked'");
    btBackThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back_four, "method 'onViewClicked'");
    btBackFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onViewClicked'");
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last binding. A clickable id added to this constructor also needs a private
    // field above and a matching listener-clearing pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.location, "method 'onViewClicked'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared next, but the activity's fields still have to
    // be nulled through this reference.
    StoreApplicaionActivity target = this.target;
    // Guards against a second call. After the first call target is null, so calling twice throws
    // with a clear message instead of failing on a null dereference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout. This list mirrors the fields set in the constructor, so a field added
    // there has to be nulled here too.
    target.tv_step_one = null;
    target.tv_step_two = null;
    target.tv_step_three = null;
    target.tv_step_four = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.rl_step_onelayout = null;
    target.rl_step_twolayout = null;
    target.rl_step_threelayout = null;
    target.rl_step_fourlayout = null;
    target.ed_lxr = null;
    target.ed_lxdh = null;
    target.ed_dpmc = null;
    target.ed_dpjj = null;
    target.tv_textnum = null;
    target.ed_jyfw = null;
    target.ll_jyfw = null;
    target.ed_dpdz = null;
    target.frsfz_recycler = null;
    target.rl_frsfz_add = null;
    target.iv_yyzz = null;
    target.rl_yyzz_add = null;
    target.iv_xkz = null;
    target.rl_xkz_add = null;
    target.iv_other = null;
    target.rl_other_add = null;
    target.rl_iv_yyzz = null;
    target.iv_yyzz_close = null;
    target.rl_iv_xkz = null;
    target.iv_xkz_close = null;
    target.rl_iv_other = null;
    target.iv_other_close = null;
    target.ed_zhm = null;
    target.ed_sfzh = null;
    target.ed_yhkh = null;
    target.ed_khh = null;
    target.rl_iv_dplogo = null;
    target.iv_dplogo = null;
    target.iv_dplogo_close = null;
    target.rl_dplogo_add = null;
    target.dpdblbt_recycler = null;
    target.xy_click = null;
    target.rl_dpdbsp_add = null;
    target.iv_dpdbsp = null;
    target.rl_iv_dpdbsp = null;
    target.rl_play = null;
    target.iv_dpdbsp_close = null;
    target.bt_next_four = null;
    target.cb_zhichi = null;
    target.rel_yongjin = null;
    target.ed_yongjin = null;
    target.nested_scroll = null;
    target.view_zhichi = null;
    target.edZh = null;
    target.edZhszd = null;
    target.ivSasTChoose = null;

    // Each listener is removed before its field is nulled. The anonymous listeners hold target, so
    // a view still referenced elsewhere would otherwise keep the activity reachable and could call
    // onViewClicked after teardown.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llJyfwView.setOnClickListener(null);
    llJyfwView = null;
    rlFrsfzAddView.setOnClickListener(null);
    rlFrsfzAddView = null;
    ivYyzzView.setOnClickListener(null);
    ivYyzzView = null;
    rlYyzzAddView.setOnClickListener(null);
    rlYyzzAddView = null;
    ivXkzView.setOnClickListener(null);
    ivXkzView = null;
    rlXkzAddView.setOnClickListener(null);
    rlXkzAddView = null;
    ivOtherView.setOnClickListener(null);
    ivOtherView = null;
    rlOtherAddView.setOnClickListener(null);
    rlOtherAddView = null;
    ivYyzzCloseView.setOnClickListener(null);
    ivYyzzCloseView = null;
    ivXkzCloseView.setOnClickListener(null);
    ivXkzCloseView = null;
    ivOtherCloseView.setOnClickListener(null);
    ivOtherCloseView = null;
    ivDplogoView.setOnClickListener(null);
    ivDplogoView = null;
    ivDplogoCloseView.setOnClickListener(null);
    ivDplogoCloseView = null;
    rlDplogoAddView.setOnClickListener(null);
    rlDplogoAddView = null;
    xyClickView.setOnClickListener(null);
    xyClickView = null;
    rlDpdbspAddView.setOnClickListener(null);
    rlDpdbspAddView = null;
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    ivDpdbspCloseView.setOnClickListener(null);
    ivDpdbspCloseView = null;
    btNextFourView.setOnClickListener(null);
    btNextFourView = null;
    cbZhichiView.setOnClickListener(null);
    cbZhichiView = null;
    ivSasTChooseView.setOnClickListener(null);
    ivSasTChooseView = null;
    btNextOneView.setOnClickListener(null);
    btNextOneView = null;
    btNextTwoView.setOnClickListener(null);
    btNextTwoView = null;
    btNextThreeView.setOnClickListener(null);
    btNextThreeView = null;
    btBackTwoView.setOnClickListener(null);
    btBackTwoView = null;
    btBackThreeView.setOnClickListener(null);
    btBackThreeView = null;
    btBackFourView.setOnClickListener(null);
    btBackFourView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
