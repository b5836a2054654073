/*
 * Wires FireCollectionCardActivity's layout into its fields and sends clicks on four views to the
 * activity's single onClick handler. The constructor finds each required view by id under a root
 * view and assigns the three text fields. It attaches a debouncing listener to bt_ljkt, iv_back,
 * jian and add. It keeps its own references to those four views so that unbind can later detach
 * their listeners. unbind may succeed only once; afterwards the activity's bound fields are null.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class FireCollectionCardActivity_ViewBinding implements Unbinder {
  private FireCollectionCardActivity target;

  /**
   * Held only so unbind can clear this view's click listener; the other three View fields serve
   * the same purpose.
   */
  private View btLjktView;

  private View ivBackView;

  private View jianView;

  private View addView;

  @UiThread
  public FireCollectionCardActivity_ViewBinding(FireCollectionCardActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireCollectionCardActivity_ViewBinding(final FireCollectionCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the member in that error.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    // bt_ljkt is both a field and a click source, so the raw view is fetched once, then cast for
    // the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.bt_ljkt, "field 'bt_ljkt' and method 'onClick'");
    target.bt_ljkt = Utils.castView(view, R.id.bt_ljkt, "field 'bt_ljkt'", TextView.class);
    btLjktView = view;
    // The debouncing listener drops clicks that follow one another too closely. It passes the
    // clicked view on, so onClick must tell the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // iv_back, jian and add have no field in the activity; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian, "method 'onClick'");
    jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FireCollectionCardActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.total_money = null;
    target.bt_ljkt = null;

    // Removing each listener means the view no longer holds the anonymous listener, which
    // references the activity.
    btLjktView.setOnClickListener(null);
    btLjktView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    jianView.setOnClickListener(null);
    jianView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
