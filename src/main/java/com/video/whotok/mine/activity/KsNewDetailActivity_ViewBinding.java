/*
 * Attaches KsNewDetailActivity's four bound views and routes clicks on iv_back and iv_date to its
 * onClick. Each lookup fails during construction if the id is missing or the view has the wrong
 * type. The two clickable views are held only so unbind can detach their listeners. unbind clears
 * the activity's fields and the listeners, then nulls target, so a second call throws
 * IllegalStateException.
 */
package com.video.whotok.mine.activity;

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

public class KsNewDetailActivity_ViewBinding implements Unbinder {
  private KsNewDetailActivity target;

  private View ivBackView;
  private View ivDateView;

  @UiThread
  public KsNewDetailActivity_ViewBinding(KsNewDetailActivity target) {
    // Searches the whole activity window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KsNewDetailActivity_ViewBinding(final KsNewDetailActivity target, View source) {
    this.target = target;

    View view;
    // These four views have no listeners and are only assigned to the activity's fields.
    target.sf_refresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sf_refresh'", SmartRefreshLayout.class);
    target.detail_recycler = Utils.findRequiredViewAsType(source, R.id.detail_recycler, "field 'detail_recycler'", RecyclerView.class);
    target.ll_afire_layoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_afire_layoutEmpty, "field 'll_afire_layoutEmpty'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_date, "method 'onClick'");
    ivDateView = view;
    // iv_date opens the date picker through the same onClick switch as iv_back.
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
    KsNewDetailActivity target = this.target;
    // A nulled target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sf_refresh = null;
    target.detail_recycler = null;
    target.ll_afire_layoutEmpty = null;
    target.tv_title = null;

    // Removing the listeners drops their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDateView.setOnClickListener(null);
    ivDateView = null;
  }
}
