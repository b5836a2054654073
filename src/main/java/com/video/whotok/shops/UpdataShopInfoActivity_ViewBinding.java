/*
 * Binds the views of UpdataShopInfoActivity's layout to the activity's fields and routes clicks on
 * twenty-two views to the activity's single onViewClicked(View) handler, each through a debouncing
 * listener. The two-argument constructor does every lookup against a source view, and the
 * one-argument form passes the activity window's decor view as that source. Every view that gets a
 * listener is also kept in a private field here, so unbind() can detach the listener later.
 * unbind() nulls the activity's view fields and clears those listeners, and a second call throws
 * IllegalStateException.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class UpdataShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private UpdataShopInfoActivity target;

  /**
   * Each View field below holds one view that received a click listener, so unbind() can remove
   * it. Three of them (iv_back, location, iv_sasR_choose) have no matching activity field, so
   * these are the only references to those views.
   */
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
  private View rlDpdbspAddView;
  private View rlPlayView;
  private View ivDpdbspCloseView;
  private View btNextFourView;
  private View cbZhichiView;
  private View ivBackView;
  private View locationView;
  private View ivSasRChooseView;

  /**
   * Uses the decor view as the search root, so every id must exist somewhere in the activity's
   * window. The activity's content must already be set when this runs, or the required lookups
   * fail.
   */
  @UiThread
  public UpdataShopInfoActivity_ViewBinding(UpdataShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataShopInfoActivity_ViewBinding(final UpdataShopInfoActivity target, View source) {
    this.target = target;

    // Scratch reference for the clickable views. Each is looked up once into it, cast into the
    // activity field, saved in its own listener field, and then given a listener.
    View view;
    // The quoted string is used only in the exception message when the id is missing or has the
    // wrong type.
    target.rl_step_onelayout = Utils.findRequiredViewAsType(source, R.id.rl_step_onelayout, "field 'rl_step_onelayout'", RelativeLayout.class);
    target.rl_step_twolayout = Utils.findRequiredViewAsType(source, R.id.rl_step_twolayout, "field 'rl_step_twolayout'", RelativeLayout.class);
    target.rl_step_threelayout = Utils.findRequiredViewAsType(source, R.id.rl_step_threelayout, "field 'rl_step_threelayout'", RelativeLayout.class);
    target.rl_step_fourlayout = Utils.findRequiredViewAsType(source, R.id.rl_step_fourlayout, "field 'rl_step_fourlayout'", RelativeLayout.class);
    target.ed_lxr = Utils.findRequiredViewAsType(source, R.id.ed_lxr, "field 'ed_lxr'", EditText.class);
    target.ed_lxdh = Utils.findRequiredViewAsType(source, R.id.ed_lxdh, "field 'ed_lxdh'", EditText.class);
    target.ed_dpmc = Utils.findRequiredViewAsType(source, R.id.ed_dpmc, "field 'ed_dpmc'", EditText.class);
    target.ed_dpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'ed_dpjj'", EditText.class);
    target.tv_textnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tv_textnum'", TextView.class);
    // ed_jyfw is bound as a TextView, not an EditText like the inputs around it, so the activity
    // field's type must accept a TextView.
    target.ed_jyfw = Utils.findRequiredViewAsType(source, R.id.ed_jyfw, "field 'ed_jyfw'", TextView.class);
    // The description names both the field and the handler, because this one view is both stored
    // in the activity and made clickable.
    view = Utils.findRequiredView(source, R.id.ll_jyfw, "field 'll_jyfw' and method 'onViewClicked'");
    target.ll_jyfw = Utils.castView(view, R.id.ll_jyfw, "field 'll_jyfw'", LinearLayout.class);
    llJyfwView = view;
    // DebouncingOnClickListener ignores a click that comes right after another click, and this
    // applies across all such listeners. A quick double tap therefore reaches onViewClicked once.
    // All listeners call the same method, so the handler has to tell views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed_dpdz = Utils.findRequiredViewAsType(source, R.id.ed_dpdz, "field 'ed_dpdz'", EditText.class);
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
    // iv_yyzz is clickable itself. Its container rl_iv_yyzz and close icon iv_yyzz_close are bound
    // further down, so the activity can rely on all three only after this constructor returns.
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
    // The rl_iv_* containers are plain fields with no listener. Only the image inside them and its
    // close icon receive clicks.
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
    // Text inputs with no listeners, which the activity reads directly.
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
    target.dpdblbt_recycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbt_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_dpdbsp_add, "field 'rl_dpdbsp_add' and method 'onViewClicked'");
    target.rl_dpdbsp_add = Utils.castView(view, R.id.rl_dpdbsp_add, "field 'rl_dpdbsp_add'", RelativeLayout.class);
    rlDpdbspAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_dpdbsp gets no listener of its own. The clickable area in this group is rl_play, which is
    // bound just below.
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
    // cb_zhichi is a CheckBox but gets an OnClickListener, not a checked-change listener. A
    // CompoundButton toggles before it calls its click listener, so the handler already sees the
    // new isChecked() value.
    view = Utils.findRequiredView(source, R.id.cb_zhichi, "field 'cb_zhichi' and method 'onViewClicked'");
    target.cb_zhichi = Utils.castView(view, R.id.cb_zhichi, "field 'cb_zhichi'", CheckBox.class);
    cbZhichiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rel_yongjin = Utils.findRequiredViewAsType(source, R.id.rel_yongjin, "field 'rel_yongjin'", RelativeLayout.class);
    target.ed_yongjin = Utils.findRequiredViewAsType(source, R.id.ed_yongjin, "field 'ed_yongjin'", EditText.class);
    // view_zhichi is bound as a plain View with no cast, so any view type with this id is
    // accepted.
    target.view_zhichi = Utils.findRequiredView(source, R.id.view_zhichi, "field 'view_zhichi'");
    // edZh and edZhszd use field names that differ from their ids ed_zh and ed_zhszd. The quoted
    // string carries the field name, not the id.
    target.edZh = Utils.findRequiredViewAsType(source, R.id.ed_zh, "field 'edZh'", EditText.class);
    target.edZhszd = Utils.findRequiredViewAsType(source, R.id.ed_zhszd, "field 'edZhszd'", EditText.class);
    // These last three views are bound only for their clicks. The activity has no fields for them,
    // so their descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'onViewClicked'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sasR_choose, "method 'onViewClicked'");
    ivSasRChooseView = view;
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
    // Copies target into a local and nulls the field before any clearing, so a second call fails
    // at the check below instead of touching the views again.
    UpdataShopInfoActivity target = this.target;
    // Throws on a repeated call, so each binding must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field this binding set, so the activity no longer holds these views.
    // Activity code that touches them after unbind will see null.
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
    target.rl_dpdbsp_add = null;
    target.iv_dpdbsp = null;
    target.rl_iv_dpdbsp = null;
    target.rl_play = null;
    target.iv_dpdbsp_close = null;
    target.bt_next_four = null;
    target.cb_zhichi = null;
    target.rel_yongjin = null;
    target.ed_yongjin = null;
    target.view_zhichi = null;
    target.edZh = null;
    target.edZhszd = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners captured
    // the constructor's target, so without this the views would keep calling into the activity.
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
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    ivSasRChooseView.setOnClickListener(null);
    ivSasRChooseView = null;
  }
}
