/*
 * Butter Knife binder for MyOpusFragment. The constructor finds recyclerView and imgEmpty in the
 * inflated view and fails if either is missing or has the wrong type. unbind clears both fields
 * and throws if it is called twice.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MyOpusFragment_ViewBinding implements Unbinder {
  private MyOpusFragment target;

  @UiThread
  public MyOpusFragment_ViewBinding(MyOpusFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOpusFragment target = this.target;
    // Setting target to null first makes a second unbind fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgEmpty = null;
  }
}
