/*
 * Connects the dialog's fields and click handler to the inflated layout. The constructor looks up
 * each required view by its ID, casts it where a type is needed and assigns it to the target. It
 * then routes clicks on the back button and both tabs to onClickView through debouncing listeners.
 * unbind may be called only once: it clears the target's view fields and removes the three
 * listeners, so the views no longer call into the dialog.
 */
package com.video.whotok.newlive.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class JinYanLaHeiOperationDialog_ViewBinding implements Unbinder {
  private JinYanLaHeiOperationDialog target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewBack;

  private View viewJy;

  private View viewJzJr;

  @UiThread
  public JinYanLaHeiOperationDialog_ViewBinding(final JinYanLaHeiOperationDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the ID is missing from the layout or
    // the view has the wrong type, and the quoted field or method name appears in the error.
    target.tvDlJlJy = Utils.findRequiredViewAsType(source, R.id.tv_dlJl_jy, "field 'tvDlJlJy'", TextView.class);
    target.vwDlJlJy = Utils.findRequiredView(source, R.id.vw_dlJl_jy, "field 'vwDlJlJy'");
    target.tvDlJlJzJr = Utils.findRequiredViewAsType(source, R.id.tv_dlJl_jzJr, "field 'tvDlJlJzJr'", TextView.class);
    target.vwDlJlJzJr = Utils.findRequiredView(source, R.id.vw_dlJl_jzJr, "field 'vwDlJlJzJr'");
    target.rvDlJlRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dlJl_recyclerView, "field 'rvDlJlRecyclerView'", RecyclerView.class);
    target.rlDlJlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_dlJl_empty, "field 'rlDlJlEmpty'", RelativeLayout.class);
    target.tvDlJlEmpty = Utils.findRequiredViewAsType(source, R.id.tv_dlJl_empty, "field 'tvDlJlEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dlJl_back, "method 'onClickView'");
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap does not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dlJl_jy, "method 'onClickView'");
    viewJy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dlJl_jzJr, "method 'onClickView'");
    viewJzJr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JinYanLaHeiOperationDialog target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the dialog's null checks on rlDlJlEmpty stop late network callbacks
    // from touching the empty view.
    target.tvDlJlJy = null;
    target.vwDlJlJy = null;
    target.tvDlJlJzJr = null;
    target.vwDlJlJzJr = null;
    target.rvDlJlRecyclerView = null;
    target.rlDlJlEmpty = null;
    target.tvDlJlEmpty = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewJy.setOnClickListener(null);
    viewJy = null;
    viewJzJr.setOnClickListener(null);
    viewJzJr = null;
  }
}
