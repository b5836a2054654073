/*
 * Wires ParameterDialog's 24 annotated fields to views in the inflated parameter layout and later
 * clears them. ButterKnife.bind(this, view) in ParameterDialog reaches this constructor. It looks
 * up each id under source and stores the typed view in the matching field. unbind reverses this:
 * it drops its own target reference and nulls every field, so the dialog holds no view references
 * afterwards.
 */
package com.video.whotok.shoping.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ParameterDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what marks the binding as already
   * cleared.
   */
  private ParameterDialog target;

  @UiThread
  public ParameterDialog_ViewBinding(ParameterDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class. The quoted field name is carried in that failure, so a mismatched layout points
    // straight at the field.
    target.mTvCanshu = Utils.findRequiredViewAsType(source, R.id.tv_canshu, "field 'mTvCanshu'", TextView.class);
    target.mTvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'mTvColor'", TextView.class);
    target.mRelColor = Utils.findRequiredViewAsType(source, R.id.rel_color, "field 'mRelColor'", RelativeLayout.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mRelChima = Utils.findRequiredViewAsType(source, R.id.rel_chima, "field 'mRelChima'", RelativeLayout.class);
    target.mTvChengfen = Utils.findRequiredViewAsType(source, R.id.tv_chengfen, "field 'mTvChengfen'", TextView.class);
    target.mRelChengfen = Utils.findRequiredViewAsType(source, R.id.rel_chengfen, "field 'mRelChengfen'", RelativeLayout.class);
    target.mTvKuanxing = Utils.findRequiredViewAsType(source, R.id.tv_kuanxing, "field 'mTvKuanxing'", TextView.class);
    target.mRelKuanxing = Utils.findRequiredViewAsType(source, R.id.rel_kuanxing, "field 'mRelKuanxing'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRelTime = Utils.findRequiredViewAsType(source, R.id.rel_time, "field 'mRelTime'", RelativeLayout.class);
    target.mTvJijie = Utils.findRequiredViewAsType(source, R.id.tv_jijie, "field 'mTvJijie'", TextView.class);
    target.mRelJijie = Utils.findRequiredViewAsType(source, R.id.rel_jijie, "field 'mRelJijie'", RelativeLayout.class);
    target.mTvPeizhi = Utils.findRequiredViewAsType(source, R.id.tv_peizhi, "field 'mTvPeizhi'", TextView.class);
    target.mRelPeizhi = Utils.findRequiredViewAsType(source, R.id.rel_peizhi, "field 'mRelPeizhi'", RelativeLayout.class);
    target.mTvZhongliang = Utils.findRequiredViewAsType(source, R.id.tv_zhongliang, "field 'mTvZhongliang'", TextView.class);
    target.mRelZhongliang = Utils.findRequiredViewAsType(source, R.id.rel_zhongliang, "field 'mRelZhongliang'", RelativeLayout.class);
    target.mTvChicun = Utils.findRequiredViewAsType(source, R.id.tv_chicun, "field 'mTvChicun'", TextView.class);
    target.mRelChicun = Utils.findRequiredViewAsType(source, R.id.rel_chicun, "field 'mRelChicun'", RelativeLayout.class);
    target.mTvDongli = Utils.findRequiredViewAsType(source, R.id.tv_dongli, "field 'mTvDongli'", TextView.class);
    target.mRelDongli = Utils.findRequiredViewAsType(source, R.id.rel_dongli, "field 'mRelDongli'", RelativeLayout.class);
    target.mTvGongneng = Utils.findRequiredViewAsType(source, R.id.tv_gongneng, "field 'mTvGongneng'", TextView.class);
    target.mRelTeshu = Utils.findRequiredViewAsType(source, R.id.rel_teshu, "field 'mRelTeshu'", RelativeLayout.class);
    // mTvFinsh is bound last, after all the rows; showDialog later attaches the dismiss listener
    // to it.
    target.mTvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'mTvFinsh'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the fields
   * still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParameterDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding itself also stops referencing the
    // dialog.
    this.target = null;

    // From here every bound field is null again. Any dialog code that uses them needs a fresh bind
    // first.
    target.mTvCanshu = null;
    target.mTvColor = null;
    target.mRelColor = null;
    target.mTvSize = null;
    target.mRelChima = null;
    target.mTvChengfen = null;
    target.mRelChengfen = null;
    target.mTvKuanxing = null;
    target.mRelKuanxing = null;
    target.mTvTime = null;
    target.mRelTime = null;
    target.mTvJijie = null;
    target.mRelJijie = null;
    target.mTvPeizhi = null;
    target.mRelPeizhi = null;
    target.mTvZhongliang = null;
    target.mRelZhongliang = null;
    target.mTvChicun = null;
    target.mRelChicun = null;
    target.mTvDongli = null;
    target.mRelDongli = null;
    target.mTvGongneng = null;
    target.mRelTeshu = null;
    target.mTvFinsh = null;
  }
}
