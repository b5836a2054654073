/*
 * Butter Knife view binding for ReleaseDynamicActivity. It fills seven view fields, including a
 * SelectFileShowView. It also finds five clickable views that have no fields and routes each one's
 * debounced clicks to the single handler onClickView, which receives the clicked view. The five
 * views are kept in this binding only so unbind can detach their listeners after it nulls the
 * activity's fields. A second unbind throws.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.video.view.SelectFileShowView;

public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
  private ReleaseDynamicActivity target;

  /**
   * Like the four fields below, this keeps a listener-bearing view reachable for unbind, since the
   * activity has no field for it.
   */
  private View viewIvBack;

  private View viewLlArdSetKj;

  private View viewLlArdMyLocation;

  private View viewTvArdCaoGao;

  private View viewTvArdSendDynamic;

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target) {
    // Searches under the window's decor view, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(final ReleaseDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etArdInputStr = Utils.findRequiredViewAsType(source, R.id.et_ard_inputStr, "field 'etArdInputStr'", EditText.class);
    target.tvArdTotalTextNum = Utils.findRequiredViewAsType(source, R.id.tv_ard_totalTextNum, "field 'tvArdTotalTextNum'", TextView.class);
    target.tvArdWzInfo = Utils.findRequiredViewAsType(source, R.id.tv_ard_wzInfo, "field 'tvArdWzInfo'", TextView.class);
    target.tvArdShowFanWei = Utils.findRequiredViewAsType(source, R.id.tv_ard_showFanWei, "field 'tvArdShowFanWei'", TextView.class);
    target.rlArdCaoGao = Utils.findRequiredViewAsType(source, R.id.rl_ard_caoGao, "field 'rlArdCaoGao'", RelativeLayout.class);
    // Typed lookup into the custom SelectFileShowView; a different view type under this id makes
    // binding throw.
    target.llArdSelectFile = Utils.findRequiredViewAsType(source, R.id.ll_ard_selectFile, "field 'llArdSelectFile'", SelectFileShowView.class);
    // The description names only the method, because this view has a click handler but no field in
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");

    viewIvBack = view;

    // The debounced listener ignores a rapid repeat tap, so onClickView runs once per quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });

    // All five clickable views forward to the same onClickView, and the view passed in is what
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.ll_ard_setKj, "method 'onClickView'");

    viewLlArdSetKj = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_ard_myLocation, "method 'onClickView'");

    viewLlArdMyLocation = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_ard_caoGao, "method 'onClickView'");

    viewTvArdCaoGao = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_ard_sendDynamic, "method 'onClickView'");

    viewTvArdSendDynamic = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseDynamicActivity target = this.target;
    // Throws if unbind already ran, so fields and listeners are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.etArdInputStr = null;
    target.tvArdTotalTextNum = null;
    target.tvArdWzInfo = null;
    target.tvArdShowFanWei = null;
    target.rlArdCaoGao = null;
    target.llArdSelectFile = null;

    // Each listener is removed before its reference is dropped, so no view keeps a listener that
    // captures the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlArdSetKj.setOnClickListener(null);
    viewLlArdSetKj = null;
    viewLlArdMyLocation.setOnClickListener(null);
    viewLlArdMyLocation = null;
    viewTvArdCaoGao.setOnClickListener(null);
    viewTvArdCaoGao = null;
    viewTvArdSendDynamic.setOnClickListener(null);
    viewTvArdSendDynamic = null;
  }
}
