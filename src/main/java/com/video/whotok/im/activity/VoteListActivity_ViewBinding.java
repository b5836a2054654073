/*
 * Wires VoteListActivity's views to its fields by looking up each id under a root view, which is
 * the window's decor view unless another is given. The back and vote views also get debouncing
 * click listeners that forward to the activity's onClick. unbind clears every field and detaches
 * both listeners. It may run only once, and a second call throws.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class VoteListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null once unbind has run.
   */
  private VoteListActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View ivBackView;
  private View tvVoteView;

  @UiThread
  public VoteListActivity_ViewBinding(VoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteListActivity_ViewBinding(final VoteListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores further taps that arrive right after one has been
    // handled, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vote, "field 'mTvVote' and method 'onClick'");
    target.mTvVote = Utils.castView(view, R.id.tv_vote, "field 'mTvVote'", TextView.class);
    tvVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are looked up and cast to their field type in one call.
    target.mRecyclerVote = Utils.findRequiredViewAsType(source, R.id.recycler_vote, "field 'mRecyclerVote'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteListActivity target = this.target;
    // A second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvVote = null;
    target.mRecyclerVote = null;
    target.mRefreshLayout = null;
    target.isnull = null;

    // Dropping the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvVoteView.setOnClickListener(null);
    tvVoteView = null;
  }
}
