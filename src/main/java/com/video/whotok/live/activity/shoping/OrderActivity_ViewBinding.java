package com.video.whotok.live.activity.shoping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.ViewIds.back, "field 'back'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.ViewIds.finish, "field 'finish'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.ViewIds.title, "field 'title'", LinearLayout.class);
    target.people = Utils.findRequiredViewAsType(source, R.ViewIds.people, "field 'people'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.ViewIds.address, "field 'address'", TextView.class);
    target.have = Utils.findRequiredViewAsType(source, R.ViewIds.have, "field 'have'", LinearLayout.class);
    target.nohave = Utils.findRequiredViewAsType(source, R.ViewIds.nohave, "field 'nohave'", LinearLayout.class);
    target.des = Utils.findRequiredViewAsType(source, R.ViewIds.des, "field 'des'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.ViewIds.money, "field 'money'", TextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.ViewIds.guige, "field 'guige'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.ViewIds.number, "field 'number'", TextView.class);
    target.numbot = Utils.findRequiredViewAsType(source, R.ViewIds.numbot, "field 'numbot'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.ViewIds.total, "field 'total'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.ViewIds.input, "field 'input'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.ViewIds.bottom, "field 'bottom'", LinearLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.ViewIds.pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.finish = null;
    target.title = null;
    target.people = null;
    target.address = null;
    target.have = null;
    target.nohave = null;
    target.des = null;
    target.money = null;
    target.guige = null;
    target.number = null;
    target.numbot = null;
    target.total = null;
    target.input = null;
    target.bottom = null;
    target.pic = null;
  }
}
