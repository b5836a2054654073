/*
 * Fills the view fields of a ManagerGoodsAdapter.ViewHolder from its item layout and clears them
 * again. The constructor looks up each id in the given root view and stores the cast result on the
 * holder. unbind nulls every one of those fields and drops the holder reference, so it may be
 * called only once per binding.
 */
package com.video.whotok.shops.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ManagerGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private ManagerGoodsAdapter.ViewHolder target;

  @UiThread
  public ManagerGoodsAdapter$ViewHolder_ViewBinding(ManagerGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class; the quoted string names the field in that error message.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.jgTop = Utils.findRequiredViewAsType(source, R.id.jg_top, "field 'jgTop'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.allright = Utils.findRequiredViewAsType(source, R.id.allright, "field 'allright'", LinearLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
    target.qvxiaozhiding = Utils.findRequiredViewAsType(source, R.id.qvxiaozhiding, "field 'qvxiaozhiding'", TextView.class);
    target.xiajia = Utils.findRequiredViewAsType(source, R.id.xiajia, "field 'xiajia'", TextView.class);
    target.xiugai = Utils.findRequiredViewAsType(source, R.id.xiugai, "field 'xiugai'", TextView.class);
    target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", TextView.class);
    target.shangjia = Utils.findRequiredViewAsType(source, R.id.shangjia, "field 'shangjia'", TextView.class);
    target.caoname = Utils.findRequiredViewAsType(source, R.id.caoname, "field 'caoname'", TextView.class);
    // The field caogaoui is read from the layout id caogao; the names differ, so renaming one does
    // not rename the other.
    target.caogaoui = Utils.findRequiredViewAsType(source, R.id.caogao, "field 'caogaoui'", LinearLayout.class);
    target.qita = Utils.findRequiredViewAsType(source, R.id.qita, "field 'qita'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerGoodsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared, marking this binding as used up.
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the views of an unbound
    // row are no longer reachable through it.
    target.time = null;
    target.img = null;
    target.tvTitle = null;
    target.jgTop = null;
    target.llTitle = null;
    target.allright = null;
    target.tvGuige = null;
    target.money = null;
    target.del = null;
    target.qvxiaozhiding = null;
    target.xiajia = null;
    target.xiugai = null;
    target.fabu = null;
    target.shangjia = null;
    target.caoname = null;
    target.caogaoui = null;
    target.qita = null;
  }
}
