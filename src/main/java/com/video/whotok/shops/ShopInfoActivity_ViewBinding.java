/*
 * Looks up ShopInfoActivity's views by resource id, stores them in the activity's fields and
 * routes clicks on seven of them to the activity's single onViewClicked method. The constructor
 * does all binding at once and must run on the UI thread after the activity's layout is in place,
 * because every lookup is required and fails if its id is absent. unbind later reverses the work:
 * it clears the activity's fields and detaches the listeners. The target field is the only state
 * that marks whether binding is still live, so unbind can run only once per instance.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views are no longer needed.
 */
public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how unbind detects a second
   * call.
   */
  private ShopInfoActivity target;

  /**
   * These seven fields keep only the views that received click listeners, so unbind can detach
   * each listener without looking the view up again.
   */
  private View viewIvYyzz;

  private View viewIvXkz;

  private View viewIvOther;

  private View viewIvDplogo;

  private View viewRlPlay;

  private View viewTvUpdata;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window; the window must already hold the inflated layout.
   */
  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the field, remembered, and then
    // given its listener.
    View view;
    // The field mView is bound to the id R.id.view, not to an id of the same name. Renaming
    // either side breaks only this lookup.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // findRequiredViewAsType casts to the given class, so the layout element for title_ll must be
    // a LinearLayout or a subclass of it.
    target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", LinearLayout.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.iv_jinggao = Utils.findRequiredViewAsType(source, R.id.iv_jinggao, "field 'iv_jinggao'", ImageView.class);
    // Bound as a TextView, so the layout must declare a TextView (or subclass) under iv_mes
    // whatever the name suggests.
    target.iv_mes = Utils.findRequiredViewAsType(source, R.id.iv_mes, "field 'iv_mes'", TextView.class);
    target.rel_shenpi = Utils.findRequiredViewAsType(source, R.id.rel_shenpi, "field 'rel_shenpi'", RelativeLayout.class);
    target.tv_jyfw = Utils.findRequiredViewAsType(source, R.id.tv_jyfw, "field 'tv_jyfw'", TextView.class);
    // Fields named ed_ are bound as TextView; an EditText in the layout also satisfies this
    // because EditText extends TextView.
    target.ed_jyfw = Utils.findRequiredViewAsType(source, R.id.ed_jyfw, "field 'ed_jyfw'", TextView.class);
    target.tv_dpdz = Utils.findRequiredViewAsType(source, R.id.tv_dpdz, "field 'tv_dpdz'", TextView.class);
    target.ed_dpdz = Utils.findRequiredViewAsType(source, R.id.ed_dpdz, "field 'ed_dpdz'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.tv_lxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tv_lxr'", TextView.class);
    target.ed_lxr = Utils.findRequiredViewAsType(source, R.id.ed_lxr, "field 'ed_lxr'", TextView.class);
    target.tv_lxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'tv_lxdh'", TextView.class);
    target.ed_lxdh = Utils.findRequiredViewAsType(source, R.id.ed_lxdh, "field 'ed_lxdh'", TextView.class);
    target.tv_zhichi = Utils.findRequiredViewAsType(source, R.id.tv_zhichi, "field 'tv_zhichi'", TextView.class);
    // The element under cb_zhichi must be a CheckBox; any other class makes the cast fail at bind
    // time.
    target.cb_zhichi = Utils.findRequiredViewAsType(source, R.id.cb_zhichi, "field 'cb_zhichi'", CheckBox.class);
    // Bound as a plain View with no cast, so any view class is accepted here.
    target.view_zhichi = Utils.findRequiredView(source, R.id.view_zhichi, "field 'view_zhichi'");
    target.tv_yongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tv_yongjin'", TextView.class);
    target.ed_yongjin = Utils.findRequiredViewAsType(source, R.id.ed_yongjin, "field 'ed_yongjin'", TextView.class);
    target.rel_yongjin = Utils.findRequiredViewAsType(source, R.id.rel_yongjin, "field 'rel_yongjin'", RelativeLayout.class);
    target.tv_dpmc = Utils.findRequiredViewAsType(source, R.id.tv_dpmc, "field 'tv_dpmc'", TextView.class);
    target.ed_dpmc = Utils.findRequiredViewAsType(source, R.id.ed_dpmc, "field 'ed_dpmc'", TextView.class);
    target.tv_dpjj = Utils.findRequiredViewAsType(source, R.id.tv_dpjj, "field 'tv_dpjj'", TextView.class);
    target.ed_dpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'ed_dpjj'", TextView.class);
    target.tv_textnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tv_textnum'", TextView.class);
    target.tv_frsfz = Utils.findRequiredViewAsType(source, R.id.tv_frsfz, "field 'tv_frsfz'", TextView.class);
    // The layout must use the support library RecyclerView class imported above.
    target.frsfz_recycler = Utils.findRequiredViewAsType(source, R.id.frsfz_recycler, "field 'frsfz_recycler'", RecyclerView.class);
    target.iv_frsfz_add = Utils.findRequiredViewAsType(source, R.id.iv_frsfz_add, "field 'iv_frsfz_add'", ImageView.class);
    target.rl_frsfz_add = Utils.findRequiredViewAsType(source, R.id.rl_frsfz_add, "field 'rl_frsfz_add'", RelativeLayout.class);
    target.tv_yyzz = Utils.findRequiredViewAsType(source, R.id.tv_yyzz, "field 'tv_yyzz'", TextView.class);
    // Found and cast in two steps because the same View object is also needed for the listener and
    // for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'iv_yyzz' and method 'onViewClicked'");
    target.iv_yyzz = Utils.castView(view, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    viewIvYyzz = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it with a post to the main thread, so a rapid double tap on this or any other
    // bound view triggers doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so onViewClicked must tell views apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    target.rl_iv_yyzz = Utils.findRequiredViewAsType(source, R.id.rl_iv_yyzz, "field 'rl_iv_yyzz'", RelativeLayout.class);
    target.iv_yyzz_add = Utils.findRequiredViewAsType(source, R.id.iv_yyzz_add, "field 'iv_yyzz_add'", ImageView.class);
    target.rl_yyzz_add = Utils.findRequiredViewAsType(source, R.id.rl_yyzz_add, "field 'rl_yyzz_add'", RelativeLayout.class);
    target.tv_xkz = Utils.findRequiredViewAsType(source, R.id.tv_xkz, "field 'tv_xkz'", TextView.class);
    // Same pattern as iv_yyzz: field, kept reference, and a listener calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_xkz, "field 'iv_xkz' and method 'onViewClicked'");
    target.iv_xkz = Utils.castView(view, R.id.iv_xkz, "field 'iv_xkz'", ImageView.class);
    viewIvXkz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_xkz_close only gets a field here; any click handling for it is not set by this binding.
    target.iv_xkz_close = Utils.findRequiredViewAsType(source, R.id.iv_xkz_close, "field 'iv_xkz_close'", ImageView.class);
    target.rl_iv_xkz = Utils.findRequiredViewAsType(source, R.id.rl_iv_xkz, "field 'rl_iv_xkz'", RelativeLayout.class);
    target.iv_xkz_add = Utils.findRequiredViewAsType(source, R.id.iv_xkz_add, "field 'iv_xkz_add'", ImageView.class);
    target.rl_xkz_add = Utils.findRequiredViewAsType(source, R.id.rl_xkz_add, "field 'rl_xkz_add'", RelativeLayout.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    // Same clickable pattern, for iv_other.
    view = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other' and method 'onViewClicked'");
    target.iv_other = Utils.castView(view, R.id.iv_other, "field 'iv_other'", ImageView.class);
    viewIvOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_other_close = Utils.findRequiredViewAsType(source, R.id.iv_other_close, "field 'iv_other_close'", ImageView.class);
    target.rl_iv_other = Utils.findRequiredViewAsType(source, R.id.rl_iv_other, "field 'rl_iv_other'", RelativeLayout.class);
    target.iv_other_add = Utils.findRequiredViewAsType(source, R.id.iv_other_add, "field 'iv_other_add'", ImageView.class);
    target.rl_other_add = Utils.findRequiredViewAsType(source, R.id.rl_other_add, "field 'rl_other_add'", RelativeLayout.class);
    target.tv_zhm = Utils.findRequiredViewAsType(source, R.id.tv_zhm, "field 'tv_zhm'", TextView.class);
    target.ed_zhm = Utils.findRequiredViewAsType(source, R.id.ed_zhm, "field 'ed_zhm'", TextView.class);
    target.tv_sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tv_sfzh'", TextView.class);
    target.ed_sfzh = Utils.findRequiredViewAsType(source, R.id.ed_sfzh, "field 'ed_sfzh'", TextView.class);
    target.tv_yhkh = Utils.findRequiredViewAsType(source, R.id.tv_yhkh, "field 'tv_yhkh'", TextView.class);
    target.ed_yhkh = Utils.findRequiredViewAsType(source, R.id.ed_yhkh, "field 'ed_yhkh'", TextView.class);
    target.tv_khh = Utils.findRequiredViewAsType(source, R.id.tv_khh, "field 'tv_khh'", TextView.class);
    target.ed_khh = Utils.findRequiredViewAsType(source, R.id.ed_khh, "field 'ed_khh'", TextView.class);
    target.tv_dplogo = Utils.findRequiredViewAsType(source, R.id.tv_dplogo, "field 'tv_dplogo'", TextView.class);
    // Same clickable pattern, for iv_dplogo.
    view = Utils.findRequiredView(source, R.id.iv_dplogo, "field 'iv_dplogo' and method 'onViewClicked'");
    target.iv_dplogo = Utils.castView(view, R.id.iv_dplogo, "field 'iv_dplogo'", ImageView.class);
    viewIvDplogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_iv_dplogo = Utils.findRequiredViewAsType(source, R.id.rl_iv_dplogo, "field 'rl_iv_dplogo'", RelativeLayout.class);
    target.iv_tv_dplogo_add = Utils.findRequiredViewAsType(source, R.id.iv_tv_dplogo_add, "field 'iv_tv_dplogo_add'", ImageView.class);
    target.rl_dplogo_add = Utils.findRequiredViewAsType(source, R.id.rl_dplogo_add, "field 'rl_dplogo_add'", RelativeLayout.class);
    target.tv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.tv_dpdbsp, "field 'tv_dpdbsp'", TextView.class);
    target.iv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp, "field 'iv_dpdbsp'", ImageView.class);
    // A RelativeLayout is made clickable here, so taps anywhere inside rl_play reach onViewClicked
    // unless a child consumes them.
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rl_play' and method 'onViewClicked'");
    target.rl_play = Utils.castView(view, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    viewRlPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_iv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.rl_iv_dpdbsp, "field 'rl_iv_dpdbsp'", RelativeLayout.class);
    target.iv_dpdbsp_add = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp_add, "field 'iv_dpdbsp_add'", ImageView.class);
    target.rl_dpdbsp_add = Utils.findRequiredViewAsType(source, R.id.rl_dpdbsp_add, "field 'rl_dpdbsp_add'", RelativeLayout.class);
    target.tv_dbdblbt = Utils.findRequiredViewAsType(source, R.id.tv_dbdblbt, "field 'tv_dbdblbt'", TextView.class);
    // Same clickable pattern, for tv_updata.
    view = Utils.findRequiredView(source, R.id.tv_updata, "field 'tv_updata' and method 'onViewClicked'");
    target.tv_updata = Utils.castView(view, R.id.tv_updata, "field 'tv_updata'", TextView.class);
    viewTvUpdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dpdblbt_recycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbt_recycler'", RecyclerView.class);
    // As with mView, the field name differs from its id: mEdZh comes from R.id.ed_zh and mEdZhszd
    // from R.id.ed_zhszd.
    target.mEdZh = Utils.findRequiredViewAsType(source, R.id.ed_zh, "field 'mEdZh'", TextView.class);
    target.mEdZhszd = Utils.findRequiredViewAsType(source, R.id.ed_zhszd, "field 'mEdZhszd'", TextView.class);
    // iv_back gets a listener but no field on the activity, so the description mentions only the
    // method; it still must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version so the fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled before clearing; a second call then finds
    // null and throws IllegalStateException instead of running twice.
    ShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so after unbind the activity must not use
    // them; reading one then gives null.
    target.mView = null;
    target.title_ll = null;
    target.tv_title_name = null;
    target.rl_title = null;
    target.iv_jinggao = null;
    target.iv_mes = null;
    target.rel_shenpi = null;
    target.tv_jyfw = null;
    target.ed_jyfw = null;
    target.tv_dpdz = null;
    target.ed_dpdz = null;
    target.location = null;
    target.tv_lxr = null;
    target.ed_lxr = null;
    target.tv_lxdh = null;
    target.ed_lxdh = null;
    target.tv_zhichi = null;
    target.cb_zhichi = null;
    target.view_zhichi = null;
    target.tv_yongjin = null;
    target.ed_yongjin = null;
    target.rel_yongjin = null;
    target.tv_dpmc = null;
    target.ed_dpmc = null;
    target.tv_dpjj = null;
    target.ed_dpjj = null;
    target.tv_textnum = null;
    target.tv_frsfz = null;
    target.frsfz_recycler = null;
    target.iv_frsfz_add = null;
    target.rl_frsfz_add = null;
    target.tv_yyzz = null;
    target.iv_yyzz = null;
    target.rl_iv_yyzz = null;
    target.iv_yyzz_add = null;
    target.rl_yyzz_add = null;
    target.tv_xkz = null;
    target.iv_xkz = null;
    target.iv_xkz_close = null;
    target.rl_iv_xkz = null;
    target.iv_xkz_add = null;
    target.rl_xkz_add = null;
    target.tv_other = null;
    target.iv_other = null;
    target.iv_other_close = null;
    target.rl_iv_other = null;
    target.iv_other_add = null;
    target.rl_other_add = null;
    target.tv_zhm = null;
    target.ed_zhm = null;
    target.tv_sfzh = null;
    target.ed_sfzh = null;
    target.tv_yhkh = null;
    target.ed_yhkh = null;
    target.tv_khh = null;
    target.ed_khh = null;
    target.tv_dplogo = null;
    target.iv_dplogo = null;
    target.rl_iv_dplogo = null;
    target.iv_tv_dplogo_add = null;
    target.rl_dplogo_add = null;
    target.tv_dpdbsp = null;
    target.iv_dpdbsp = null;
    target.rl_play = null;
    target.rl_iv_dpdbsp = null;
    target.iv_dpdbsp_add = null;
    target.rl_dpdbsp_add = null;
    target.tv_dbdblbt = null;
    target.tv_updata = null;
    target.dpdblbt_recycler = null;
    target.mEdZh = null;
    target.mEdZhszd = null;

    // The anonymous listeners capture the activity, so leaving them on the views would keep the
    // activity reachable through those views.
    viewIvYyzz.setOnClickListener(null);
    viewIvYyzz = null;
    viewIvXkz.setOnClickListener(null);
    viewIvXkz = null;
    viewIvOther.setOnClickListener(null);
    viewIvOther = null;
    viewIvDplogo.setOnClickListener(null);
    viewIvDplogo = null;
    viewRlPlay.setOnClickListener(null);
    viewRlPlay = null;
    viewTvUpdata.setOnClickListener(null);
    viewTvUpdata = null;
    // iv_back is cleared too even though it has no activity field, since its listener captures the
    // activity like the others.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
