/*
 * Fills the language-name text and selection icon of a ChangeLanguageAdapter row from its root
 * view. A missing id throws during construction. unbind clears both fields.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ChangeLanguageAdapter$Viewholder_ViewBinding implements Unbinder {
  private ChangeLanguageAdapter.Viewholder target;

  @UiThread
  public ChangeLanguageAdapter$Viewholder_ViewBinding(ChangeLanguageAdapter.Viewholder target,
      View source) {
    this.target = target;

    target.languageName = Utils.findRequiredViewAsType(source, R.id.language_name, "field 'languageName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguageAdapter.Viewholder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageName = null;
    target.ivSelect = null;
  }
}
