/*
 * Binds the edit screen's views to its fields by view ID and clears them again on unbind. The
 * binding and the unbind must pair up, and unbind may be called only once.
 */
package com.video.whotok.live.activity.shoping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the window's decor view as the root, so each ID is looked up in the whole layout set by
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is not of the given
    // type, so the layout must keep every ID below with a matching widget class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.tvQuyu = Utils.findRequiredViewAsType(source, R.id.tv_quyu, "field 'tvQuyu'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'etAddress'", EditText.class);
    target.alladdress = Utils.findRequiredViewAsType(source, R.id.alladdress, "field 'alladdress'", RelativeLayout.class);
    target.adddetail = Utils.findRequiredViewAsType(source, R.id.adddetail, "field 'adddetail'", EditText.class);
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", EditText.class);
    target.xuan = Utils.findRequiredViewAsType(source, R.id.xuan, "field 'xuan'", TextView.class);
    target.ismoren = Utils.findRequiredViewAsType(source, R.id.ismoren, "field 'ismoren'", RelativeLayout.class);
    target.bacun = Utils.findRequiredViewAsType(source, R.id.bacun, "field 'bacun'", TextView.class);
    target.ivAdeLocation = Utils.findRequiredViewAsType(source, R.id.iv_ade_location, "field 'ivAdeLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views after unbinding.
    target.back = null;
    target.finish = null;
    target.title = null;
    target.name = null;
    target.phone = null;
    target.tvQuyu = null;
    target.etAddress = null;
    target.alladdress = null;
    target.adddetail = null;
    target.youbian = null;
    target.xuan = null;
    target.ismoren = null;
    target.bacun = null;
    target.ivAdeLocation = null;
  }
}
