/*
 * Binds a SettingActivity to its layout: the constructor fills the four TextView fields and gives
 * each of eight views a debounced click listener that forwards to the activity's
 * onViewClicked(View), where a switch on the view id picks the action. The eight view references
 * are held only so unbind() can detach those listeners; unbind() nulls the fields and throws if
 * the binding was already cleared.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks a cleared binding.
   */
  private SettingActivity target;

  private View viewIvBack;

  private View viewRlAsoVersion;

  private View viewRlAsoSqgl;

  private View viewRlAsoCleanCache;

  private View viewRlAsoUpLoginPsd;

  private View viewRlAsoChangeErJiPsd;

  private View viewRlAsoExitLogin;

  private View viewRlChangeLan;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not a TextView, so a layout
    // missing one of these ids fails at bind time rather than at first use.
    target.tvAsoCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_aso_cacheSize, "field 'tvAsoCacheSize'", TextView.class);
    target.tvAsoVersion = Utils.findRequiredViewAsType(source, R.id.tv_aso_version, "field 'tvAsoVersion'", TextView.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.tvBbh = Utils.findRequiredViewAsType(source, R.id.tv_bbh, "field 'tvBbh'", TextView.class);
    // All eight listeners share one target method; the view passed to doClick is the clicked view,
    // and its id selects the case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables it,
    // so a quick double tap on a row does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aso_version, "method 'onViewClicked'");
    viewRlAsoVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aso_sqgl, "method 'onViewClicked'");
    viewRlAsoSqgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aso_cleanCache, "method 'onViewClicked'");
    viewRlAsoCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aso_upLoginPsd, "method 'onViewClicked'");
    viewRlAsoUpLoginPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aso_changeErJiPsd, "method 'onViewClicked'");
    viewRlAsoChangeErJiPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aso_exitLogin, "method 'onViewClicked'");
    viewRlAsoExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_lan, "method 'onViewClicked'");
    viewRlChangeLan = view;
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
    SettingActivity target = this.target;
    // Copying target into a local first lets the check reject a second unbind before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, reads such as the null check in onHandleMsg see null instead
    // of a released view.
    target.tvAsoCacheSize = null;
    target.tvAsoVersion = null;
    target.mTvTitleName = null;
    target.tvBbh = null;

    // Each listener is removed from its view before the reference is dropped, so the view no
    // longer holds a listener that captures the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlAsoVersion.setOnClickListener(null);
    viewRlAsoVersion = null;
    viewRlAsoSqgl.setOnClickListener(null);
    viewRlAsoSqgl = null;
    viewRlAsoCleanCache.setOnClickListener(null);
    viewRlAsoCleanCache = null;
    viewRlAsoUpLoginPsd.setOnClickListener(null);
    viewRlAsoUpLoginPsd = null;
    viewRlAsoChangeErJiPsd.setOnClickListener(null);
    viewRlAsoChangeErJiPsd = null;
    viewRlAsoExitLogin.setOnClickListener(null);
    viewRlAsoExitLogin = null;
    viewRlChangeLan.setOnClickListener(null);
    viewRlChangeLan = null;
  }
}
