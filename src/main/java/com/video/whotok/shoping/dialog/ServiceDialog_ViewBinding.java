/*
 * Fills ServiceDialog's nine annotated view fields from the inflated service layout and clears
 * them on unbind. Each lookup fails at bind time if the id is missing or the view has another
 * type, and the failure names the field. unbind drops the target first and then nulls every field.
 * A second unbind throws IllegalStateException.
 */
package com.video.whotok.shoping.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ServiceDialog_ViewBinding implements Unbinder {
  private ServiceDialog target;

  @UiThread
  public ServiceDialog_ViewBinding(ServiceDialog target, View source) {
    this.target = target;

    target.mRelTui = Utils.findRequiredViewAsType(source, R.id.rel_tui, "field 'mRelTui'", RelativeLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRelSeven = Utils.findRequiredViewAsType(source, R.id.rel_seven, "field 'mRelSeven'", RelativeLayout.class);
    target.mRelTuikuan = Utils.findRequiredViewAsType(source, R.id.rel_tuikuan, "field 'mRelTuikuan'", RelativeLayout.class);
    target.mRelBaoyou = Utils.findRequiredViewAsType(source, R.id.rel_baoyou, "field 'mRelBaoyou'", RelativeLayout.class);
    target.mRelZiti = Utils.findRequiredViewAsType(source, R.id.rel_ziti, "field 'mRelZiti'", RelativeLayout.class);
    // The rel_kuaidi container goes into mKuaidi; the id and field names differ, unlike the other
    // rows.
    target.mKuaidi = Utils.findRequiredViewAsType(source, R.id.rel_kuaidi, "field 'mKuaidi'", RelativeLayout.class);
    target.mTvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'mTvFinsh'", TextView.class);
    target.tv_youfei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tv_youfei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelTui = null;
    target.mIvClose = null;
    target.mRelSeven = null;
    target.mRelTuikuan = null;
    target.mRelBaoyou = null;
    target.mRelZiti = null;
    target.mKuaidi = null;
    target.mTvFinsh = null;
    target.tv_youfei = null;
  }
}
