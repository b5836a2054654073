/*
 * Looks up the grid and the empty placeholder for the video fragment in its inflated layout and
 * nulls them on unbind, which may be called only once.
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

public class MyHomeOpusFragment_ViewBinding implements Unbinder {
  private MyHomeOpusFragment target;

  @UiThread
  public MyHomeOpusFragment_ViewBinding(MyHomeOpusFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeOpusFragment target = this.target;
    // Calling unbind a second time throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgEmpty = null;
  }
}
