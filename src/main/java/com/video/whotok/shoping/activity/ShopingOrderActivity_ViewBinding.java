/*
 * ButterKnife binder: the constructor finds each required view by id in the activity's decor view,
 * or a given root, checks its type and assigns it into the activity's fields. unbind nulls those
 * fields and drops the target.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ShopingOrderActivity_ViewBinding implements Unbinder {
  private ShopingOrderActivity target;

  @UiThread
  public ShopingOrderActivity_ViewBinding(ShopingOrderActivity target) {
    // Binds against the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopingOrderActivity_ViewBinding(ShopingOrderActivity target, View source) {
    this.target = target;

    // Throws if a view id is missing or has a different type; the message text names the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.have = Utils.findRequiredViewAsType(source, R.id.have, "field 'have'", LinearLayout.class);
    target.nohave = Utils.findRequiredViewAsType(source, R.id.nohave, "field 'nohave'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.numbot = Utils.findRequiredViewAsType(source, R.id.numbot, "field 'numbot'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", TextView.class);
    target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopingOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.finish = null;
    target.title = null;
    target.people = null;
    target.address = null;
    target.have = null;
    target.nohave = null;
    target.listview = null;
    target.numbot = null;
    target.total = null;
    target.input = null;
    target.youfei = null;
    target.bottom = null;
  }
}
