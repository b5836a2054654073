/*
 * Looks up the activity's views by id and stores them in its fields. Taps on the back button are
 * routed to onViewClicked through a debouncing click listener. The one-argument constructor uses
 * the window's decor view as the lookup root, so the content view must already be set. unbind
 * clears every field and detaches the click listener; it may run only once, and a second call
 * throws IllegalStateException.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class MyInviteActivity_ViewBinding implements Unbinder {
  private MyInviteActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View ivBackView;

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteActivity_ViewBinding(final MyInviteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks that id or the
    // view has another type, rather than leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_invite_artists, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.nohave = Utils.findRequiredViewAsType(source, R.id.nohava, "field 'nohave'", LinearLayout.class);
    target.isx = Utils.findRequiredViewAsType(source, R.id.isx, "field 'isx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mTvTitleName = null;
    target.refreshLayout = null;
    target.nohave = null;
    target.isx = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
