/*
 * Connects the view fields of RecommendAdapter.MyViewHolder to the views inside one actor row, and
 * clears them again. The constructor finds each view by resource id under the given source view
 * and casts it to the field's type. unbind nulls the same five fields and may run only once per
 * binder.
 */
package com.video.whotok.help.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class RecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.MyViewHolder target;

  @UiThread
  public RecommendAdapter$MyViewHolder_ViewBinding(RecommendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted text only names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'imageView'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name1'", TextView.class);
    target.lookHomePage1 = Utils.findRequiredViewAsType(source, R.id.tv_look_home_page, "field 'lookHomePage1'", TextView.class);
    target.container1 = Utils.findRequiredViewAsType(source, R.id.container1, "field 'container1'", LinearLayout.class);
    target.arrivalRate1 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalRate1, "field 'arrivalRate1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.name1 = null;
    target.lookHomePage1 = null;
    target.container1 = null;
    target.arrivalRate1 = null;
  }
}
