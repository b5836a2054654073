/*
 * Connects ProductFragment's annotated fields to views in the inflated layout and routes clicks on
 * its three sort tabs to the fragment's onClick. The constructor looks up each view by id and
 * throws if one is missing or has the wrong type. It also keeps the three clickable views, so
 * unbind can detach their listeners. unbind nulls every field it set and can run only once.
 */
package com.video.whotok.shoping.fragment;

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

public class ProductFragment_ViewBinding implements Unbinder {
  /**
   * A null value means the bindings were already released.
   */
  private ProductFragment target;

  private View viewTvJiage;

  private View viewTvXiaoliang;

  private View viewTvFpJuLi;

  @UiThread
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    // The tab is looked up once as a plain View, so the same reference gets the listener and is
    // kept for unbind; it is then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_fp_juLi, "field 'tvFpJuLi' and method 'onClick'");
    target.tvFpJuLi = Utils.castView(view, R.id.tv_fp_juLi, "field 'tvFpJuLi'", TextView.class);
    viewTvFpJuLi = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a quick double tap does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'mTvXiaoliang' and method 'onClick'");
    target.mTvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'mTvXiaoliang'", TextView.class);
    viewTvXiaoliang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiage, "field 'mTvJiage' and method 'onClick'");
    target.mTvJiage = Utils.castView(view, R.id.tv_jiage, "field 'mTvJiage'", TextView.class);
    viewTvJiage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLinData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'mLinData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_empty = null;
    target.tvFpJuLi = null;
    target.mTvXiaoliang = null;
    target.mTvJiage = null;
    target.mLinData = null;

    // Detaching the listeners drops the anonymous listeners' reference to the fragment.
    viewTvJiage.setOnClickListener(null);
    viewTvJiage = null;
    viewTvXiaoliang.setOnClickListener(null);
    viewTvXiaoliang = null;
    viewTvFpJuLi.setOnClickListener(null);
    viewTvFpJuLi = null;
  }
}
