/*
 * Looks up SearchActivity's views in a root view, stores them in the activity's fields, and wires
 * three clickable views to the activity's single onViewClicked handler; unbind later reverses
 * both. The constructor must run after the activity's layout is in place. Every lookup is required
 * and throws an exception naming the field when an id is missing. The binder keeps its own
 * references to the clickable views, so their listeners can still be removed after the activity's
 * fields are nulled.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.video.whotok.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held only so unbind can detach the click listener; the same applies to the two fields below.
   */
  private View viewMoreTv;

  private View viewTvClear;

  private View viewSearchCancel;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mContentEt'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.search_lv, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", TextView.class);
    viewMoreTv = view;
    // ButterKnife's debouncing listener drops a second click delivered before the first is
    // handled. All three listeners call the same method, so SearchActivity must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mViewSearchHostory = Utils.findRequiredView(source, R.id.view_serch_history, "field 'mViewSearchHostory'");
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
    target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.search_topic_lv = Utils.findRequiredViewAsType(source, R.id.search_topic_lv, "field 'search_topic_lv'", ListView.class);
    target.view_serch_topic = Utils.findRequiredViewAsType(source, R.id.view_serch_topic, "field 'view_serch_topic'", LinearLayout.class);
    target.rm_labels = Utils.findRequiredViewAsType(source, R.id.rm_labels, "field 'rm_labels'", LabelsView.class);
    target.rmsp_recycler = Utils.findRequiredViewAsType(source, R.id.rmsp_recycler, "field 'rmsp_recycler'", RecyclerView.class);
    target.rmzb_recycler = Utils.findRequiredViewAsType(source, R.id.rmzb_recycler, "field 'rmzb_recycler'", RecyclerView.class);
    // search_cancel has no field in the activity, so the binder's own reference is the only one
    // kept.
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    viewSearchCancel = view;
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
    SearchActivity target = this.target;
    // Clearing this.target first makes a second call fail here instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEt = null;
    target.mListView = null;
    target.moreTv = null;
    target.isnull = null;
    target.mViewSearchHostory = null;
    target.mTvClear = null;
    target.search_topic_lv = null;
    target.view_serch_topic = null;
    target.rm_labels = null;
    target.rmsp_recycler = null;
    target.rmzb_recycler = null;

    viewMoreTv.setOnClickListener(null);
    viewMoreTv = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
  }
}
