/*
 * Binds UnFriendListActivity's views for ButterKnife. The constructor looks up each required view
 * by id under the given root and casts it into the activity's fields. It also attaches a debounced
 * click listener to the back arrow that calls onViewClicked. unbind reverses this by nulling the
 * fields and detaching that listener, and it can run only once.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class UnFriendListActivity_ViewBinding implements Unbinder {
  private UnFriendListActivity target;

  private View ivLeftView;

  @UiThread
  public UnFriendListActivity_ViewBinding(UnFriendListActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnFriendListActivity_ViewBinding(final UnFriendListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // The view is kept so that unbind can remove its click listener later.
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.text_no = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'text_no'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnFriendListActivity target = this.target;
    // Because the first call clears target, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.text_no = null;
    target.et_search = null;
    target.isnull = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
