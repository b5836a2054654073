/*
 * Connects KindlingPlanActivity's @BindView fields and @OnClick handler to views in its layout.
 * The constructor looks up each id under the source view, assigns the typed views to the
 * activity's fields, and routes six views' clicks to target.onClick. Required lookups through
 * Utils throw if an id is missing or the view has the wrong type, and the description string names
 * the field or method in that error. unbind reverses everything and refuses a second call.
 */
package com.video.whotok.kindling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class KindlingPlanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null to mark them cleared.
   */
  private KindlingPlanActivity target;

  /**
   * Each click source is kept only so unbind can detach its listener.
   */
  private View ivBackView;

  private View relTaskView;

  private View relIngView;

  private View relFinshView;

  private View ivMingxiView;

  private View ivKcdtsysmView;

  @UiThread
  public KindlingPlanActivity_ViewBinding(KindlingPlanActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KindlingPlanActivity_ViewBinding(final KindlingPlanActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_back is both a field and a click source, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the main thread's next
    // frame, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvShifang = Utils.findRequiredViewAsType(source, R.id.tv_shifang, "field 'mTvShifang'", TextView.class);
    target.mTvDongjie = Utils.findRequiredViewAsType(source, R.id.tv_dongjie, "field 'mTvDongjie'", TextView.class);
    target.mTvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'mTvTask'", TextView.class);
    target.mViewTask = Utils.findRequiredView(source, R.id.view_task, "field 'mViewTask'");
    target.mTvIng = Utils.findRequiredViewAsType(source, R.id.tv_ing, "field 'mTvIng'", TextView.class);
    target.mViewIng = Utils.findRequiredView(source, R.id.view_ing, "field 'mViewIng'");
    target.mTvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'mTvFinsh'", TextView.class);
    target.mViewFinsh = Utils.findRequiredView(source, R.id.view_finsh, "field 'mViewFinsh'");
    target.mLinTab = Utils.findRequiredViewAsType(source, R.id.lin_tab, "field 'mLinTab'", LinearLayout.class);
    target.mNewsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'mNewsMainPager'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.higer_kc = Utils.findRequiredViewAsType(source, R.id.higer_kc, "field 'higer_kc'", TextView.class);
    target.tv_bynum = Utils.findRequiredViewAsType(source, R.id.tv_bynum, "field 'tv_bynum'", TextView.class);
    target.tv_hjnum = Utils.findRequiredViewAsType(source, R.id.tv_hjnum, "field 'tv_hjnum'", TextView.class);
    target.tv_zsnum = Utils.findRequiredViewAsType(source, R.id.tv_zsnum, "field 'tv_zsnum'", TextView.class);
    target.tv_dtsy = Utils.findRequiredViewAsType(source, R.id.tv_dtsy, "field 'tv_dtsy'", TextView.class);
    target.mTvIngCount = Utils.findRequiredViewAsType(source, R.id.tv_ing_count, "field 'mTvIngCount'", TextView.class);
    // These ids have no field in the activity; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rel_task, "method 'onClick'");
    relTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ing, "method 'onClick'");
    relIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_finsh, "method 'onClick'");
    relFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mingxi, "method 'onClick'");
    ivMingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kcdtsysm, "method 'onClick'");
    ivKcdtsysmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KindlingPlanActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.tv_title = null;
    target.mIvBack = null;
    target.mTvShifang = null;
    target.mTvDongjie = null;
    target.mTvTask = null;
    target.mViewTask = null;
    target.mTvIng = null;
    target.mViewIng = null;
    target.mTvFinsh = null;
    target.mViewFinsh = null;
    target.mLinTab = null;
    target.mNewsMainPager = null;
    target.mRefreshLayout = null;
    target.higer_kc = null;
    target.tv_bynum = null;
    target.tv_hjnum = null;
    target.tv_zsnum = null;
    target.tv_dtsy = null;
    target.mTvIngCount = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relTaskView.setOnClickListener(null);
    relTaskView = null;
    relIngView.setOnClickListener(null);
    relIngView = null;
    relFinshView.setOnClickListener(null);
    relFinshView = null;
    ivMingxiView.setOnClickListener(null);
    ivMingxiView = null;
    ivKcdtsysmView.setOnClickListener(null);
    ivKcdtsysmView = null;
  }
}
