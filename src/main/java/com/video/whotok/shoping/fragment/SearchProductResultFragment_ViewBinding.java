/*
 * Connects a SearchProductResultFragment to the views of an inflated layout and later releases
 * them. The constructor looks up each required view by id in source and stores it in the
 * fragment's fields. Clicks on the four text views go to the fragment's single onViewClicked
 * through debouncing listeners. unbind clears those fields and listeners. It can run only once per
 * binding, because a second call throws IllegalStateException.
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

public class SearchProductResultFragment_ViewBinding implements Unbinder {
  private SearchProductResultFragment target;

  /**
   * Each of these four fields keeps a text view that was given a click listener, so unbind can
   * remove the listener after the fragment's own fields are nulled.
   */
  private View text01View;

  private View text02View;

  private View text03View;

  private View text04View;

  @UiThread
  public SearchProductResultFragment_ViewBinding(final SearchProductResultFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error thrown
    // when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.text_01, "field 'text_01' and method 'onViewClicked'");
    target.text_01 = Utils.castView(view, R.id.text_01, "field 'text_01'", TextView.class);
    text01View = view;
    // The debouncing listener ignores a second tap that comes in right after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four text views call the same onViewClicked, which must tell them apart by the view
        // it receives.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_02, "field 'text_02' and method 'onViewClicked'");
    target.text_02 = Utils.castView(view, R.id.text_02, "field 'text_02'", TextView.class);
    text02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_03, "field 'text_03' and method 'onViewClicked'");
    target.text_03 = Utils.castView(view, R.id.text_03, "field 'text_03'", TextView.class);
    text03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views get no click handling, so each is found and cast in one call and no extra
    // reference is kept here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.text_04, "field 'text_04' and method 'onViewClicked'");
    target.text_04 = Utils.castView(view, R.id.text_04, "field 'text_04'", TextView.class);
    text04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductResultFragment target = this.target;
    // Nulling target before clearing anything makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_01 = null;
    target.text_02 = null;
    target.text_03 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.text_04 = null;
    target.layoutEmpty = null;

    // Removing the listeners stops the views from holding anonymous listeners that still refer to
    // the fragment.
    text01View.setOnClickListener(null);
    text01View = null;
    text02View.setOnClickListener(null);
    text02View = null;
    text03View.setOnClickListener(null);
    text03View = null;
    text04View.setOnClickListener(null);
    text04View = null;
  }
}
