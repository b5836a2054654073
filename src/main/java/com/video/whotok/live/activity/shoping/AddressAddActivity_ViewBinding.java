/*
 * Fills the twelve BindView fields of AddressAddActivity from a root view and sets them all to
 * null on unbind. It attaches no listeners, since the activity wires its own clicks in initView.
 */
package com.video.whotok.live.activity.shoping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // naming the field from the quoted text, so a layout change shows up here rather than as a
    // later null.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.ivAdaChoose = Utils.findRequiredViewAsType(source, R.id.iv_ada_choose, "field 'ivAdaChoose'", ImageView.class);
    target.alladdress = Utils.findRequiredViewAsType(source, R.id.alladdress, "field 'alladdress'", RelativeLayout.class);
    target.adddetail = Utils.findRequiredViewAsType(source, R.id.adddetail, "field 'adddetail'", EditText.class);
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", EditText.class);
    target.xuan = Utils.findRequiredViewAsType(source, R.id.xuan, "field 'xuan'", TextView.class);
    target.ismoren = Utils.findRequiredViewAsType(source, R.id.ismoren, "field 'ismoren'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAddActivity target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a repeat throws
    // instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so none of them is used
    // after unbinding.
    target.back = null;
    target.finish = null;
    target.title = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.ivAdaChoose = null;
    target.alladdress = null;
    target.adddetail = null;
    target.youbian = null;
    target.xuan = null;
    target.ismoren = null;
  }
}
