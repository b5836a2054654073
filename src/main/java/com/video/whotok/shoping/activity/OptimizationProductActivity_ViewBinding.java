/*
 * Binds the views of the OptimizationProductActivity layout into that activity's fields and sends
 * clicks on five views to its onClick method. The constructor looks up each required view by id
 * under a root view, which defaults to the window's decor view. It casts a view where a typed
 * field needs it, and it keeps each clickable view in a field of this class. unbind later clears
 * the activity fields and removes those listeners. unbind can succeed only once per binding.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class OptimizationProductActivity_ViewBinding implements Unbinder {
  private OptimizationProductActivity target;

  private View tvXiaoliangView;

  private View tvJiageView;

  private View tvBackView;

  private View tvDistanceView;

  private View tvMorenView;

  @UiThread
  public OptimizationProductActivity_ViewBinding(OptimizationProductActivity target) {
    // The decor view is used as the lookup root, so the activity's content must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptimizationProductActivity_ViewBinding(final OptimizationProductActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'mTvXiaoliang' and method 'onClick'");
    target.mTvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'mTvXiaoliang'", TextView.class);
    tvXiaoliangView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before it forwards one to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiage, "field 'mTvJiage' and method 'onClick'");
    target.mTvJiage = Utils.castView(view, R.id.tv_jiage, "field 'mTvJiage'", TextView.class);
    tvJiageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_titel = Utils.findRequiredViewAsType(source, R.id.tv_titel, "field 'tv_titel'", TextView.class);
    target.mRecyProduct = Utils.findRequiredViewAsType(source, R.id.recy_product, "field 'mRecyProduct'", RecyclerView.class);
    target.mSmartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'mSmartRef'", SmartRefreshLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance' and method 'onClick'");
    target.mTvDistance = Utils.castView(view, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moren, "field 'mTvMoren' and method 'onClick'");
    target.mTvMoren = Utils.castView(view, R.id.tv_moren, "field 'mTvMoren'", TextView.class);
    tvMorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view gets a click listener but no activity field, so unbind only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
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
    OptimizationProductActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was already set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvXiaoliang = null;
    target.mTvJiage = null;
    target.tv_titel = null;
    target.mRecyProduct = null;
    target.mSmartRef = null;
    target.mLayoutEmpty = null;
    target.mTvDistance = null;
    target.mTvMoren = null;

    // Clearing the listeners stops these views from keeping references to the anonymous listeners,
    // which capture the activity.
    tvXiaoliangView.setOnClickListener(null);
    tvXiaoliangView = null;
    tvJiageView.setOnClickListener(null);
    tvJiageView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
    tvMorenView.setOnClickListener(null);
    tvMorenView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
