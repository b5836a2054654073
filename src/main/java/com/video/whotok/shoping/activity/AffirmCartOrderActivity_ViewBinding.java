/*
 * Connects an AffirmCartOrderActivity to its layout. The constructor looks up each view in the
 * source tree, assigns it to a field of the activity, and attaches debouncing click listeners that
 * all forward to the same target.onClick. The views that get listeners are also kept in this
 * object, so unbind can detach them. unbind clears the activity's fields and then the listeners,
 * and may be called only once per binding.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class AffirmCartOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private AffirmCartOrderActivity target;

  /**
   * This and the next three fields each hold one view that received a click listener, kept only so
   * unbind can remove it.
   */
  private View view2131297661;

  private View view2131299007;

  private View view2131298960;

  private View view2131300180;

  @UiThread
  public AffirmCartOrderActivity_ViewBinding(AffirmCartOrderActivity target) {
    // Looks views up under the activity's decor view, so the content view must already be set;
    // otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AffirmCartOrderActivity_ViewBinding(final AffirmCartOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree; the string names the field in
    // that error message.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", LinearLayout.class);
    // The back view is both stored in mIvBack and given a listener; castView checks that it really
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131297661 = view;
    // Butter Knife's debouncing listener ignores further clicks until a reset posted to the main
    // thread has run, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity must tell the views apart by
        // id.
        target.onClick(p0);
      }
    });
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mIvDizhi = Utils.findRequiredViewAsType(source, R.id.iv_dizhi, "field 'mIvDizhi'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvJinru = Utils.findRequiredViewAsType(source, R.id.iv_jinru, "field 'mIvJinru'", ImageView.class);
    target.mTvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'mTvNoAddress'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_no_address, "field 'mRelNoAddress' and method 'onClick'");
    target.mRelNoAddress = Utils.castView(view, R.id.rel_no_address, "field 'mRelNoAddress'", RelativeLayout.class);
    view2131299007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_address, "field 'mRelAddress' and method 'onClick'");
    target.mRelAddress = Utils.castView(view, R.id.rel_address, "field 'mRelAddress'", RelativeLayout.class);
    view2131298960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'mRecyclerOrder'", RecyclerView.class);
    // The commit button gets only a listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131300180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AffirmCartOrderActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as finished even if a later step throws.
    this.target = null;

    target.mView = null;
    target.mTitleLl = null;
    target.mIvBack = null;
    target.mTvTitleName = null;
    target.mIvDizhi = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mIvJinru = null;
    target.mTvNoAddress = null;
    target.mTvTotal = null;
    target.mTvCount = null;
    target.mRelNoAddress = null;
    target.mRelAddress = null;
    target.mRecyclerOrder = null;

    // Each anonymous listener captures the activity, so removing it stops the views from holding
    // the activity after unbind.
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
    view2131299007.setOnClickListener(null);
    view2131299007 = null;
    view2131298960.setOnClickListener(null);
    view2131298960 = null;
    view2131300180.setOnClickListener(null);
    view2131300180 = null;
  }
}
