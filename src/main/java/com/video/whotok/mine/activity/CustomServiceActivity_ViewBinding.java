/*
 * Wires CustomServiceActivity to its layout for ButterKnife. The constructor looks up each
 * required view by id, casts and stores the ones the activity keeps as fields, and gives every
 * clickable id a debouncing listener that forwards to target.onViewClicked. It keeps its own
 * reference to each clickable view, so unbind can detach the listeners even from views that are
 * not fields on the activity. unbind reverses the constructor and may run only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class CustomServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it being null to detect a second
   * call.
   */
  private CustomServiceActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; tv_dail, the three
   * copy ids, allfuwu and online_worker have no field on the activity.
   */
  private View ivLeftView;

  private View tvDailView;

  private View tvCopyView;

  private View tvCopy2View;

  private View tvCopy3View;

  private View fuzhigongzhonghaoView;
  private View allfuwuView;
  private View onlineWorkerView;

  /**
   * Uses the window's decor view as the lookup root, so every lookup searches the whole view tree
   * set on the activity.
   */
  @UiThread
  public CustomServiceActivity_ViewBinding(CustomServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomServiceActivity_ViewBinding(final CustomServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description when the id is absent, so
    // every id bound here must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    // castView checks that the view really is an ImageView and reports the same description if it
    // is not.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores further clicks until the re-enable step posted by the first
    // click has run, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_qq_1 = Utils.findRequiredViewAsType(source, R.id.tv_qq_1, "field 'tv_qq_1'", TextView.class);
    target.gongzhonghao = Utils.findRequiredViewAsType(source, R.id.gongzhonghao, "field 'gongzhonghao'", TextView.class);
    // fuzhigongzhonghao is both an activity field and a click target, so it uses the same lookup,
    // cast and listener sequence as iv_left.
    view = Utils.findRequiredView(source, R.id.fuzhigongzhonghao, "field 'fuzhigongzhonghao' and method 'onViewClicked'");
    target.fuzhigongzhonghao = Utils.castView(view, R.id.fuzhigongzhonghao, "field 'fuzhigongzhonghao'", TextView.class);
    fuzhigongzhonghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is a method-only binding: the view is kept in a private field for unbind but is never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_dail, "method 'onViewClicked'");
    tvDailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy2, "method 'onViewClicked'");
    tvCopy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy3, "method 'onViewClicked'");
    tvCopy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.allfuwu, "method 'onViewClicked'");
    allfuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_worker, "method 'onViewClicked'");
    onlineWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomServiceActivity target = this.target;
    // A repeat call throws instead of running again, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references into the view tree.
    target.iv_left = null;
    target.tv_center = null;
    target.tv_telephone = null;
    target.tv_wechat = null;
    target.tv_email = null;
    target.tv_qq_1 = null;
    target.gongzhonghao = null;
    target.fuzhigongzhonghao = null;

    // Each anonymous listener captures target, so removing it cuts the link from the view back to
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    fuzhigongzhonghaoView.setOnClickListener(null);
    fuzhigongzhonghaoView = null;
    tvDailView.setOnClickListener(null);
    tvDailView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvCopy2View.setOnClickListener(null);
    tvCopy2View = null;
    tvCopy3View.setOnClickListener(null);
    tvCopy3View = null;
    allfuwuView.setOnClickListener(null);
    allfuwuView = null;
    onlineWorkerView.setOnClickListener(null);
    onlineWorkerView = null;
  }
}
