/*
 * Fills a CenterHongbaoHolder's text field from its row view when the holder is built, and clears
 * it again in unbind().
 */
package com.video.whotok.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ImAdapter$CenterHongbaoHolder_ViewBinding implements Unbinder {
  private ImAdapter.CenterHongbaoHolder target;

  @UiThread
  public ImAdapter$CenterHongbaoHolder_ViewBinding(ImAdapter.CenterHongbaoHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming field 'text' if the row has no R.id.text view or that
    // view is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImAdapter.CenterHongbaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() fail at the check above.
    this.target = null;

    target.text = null;
  }
}
