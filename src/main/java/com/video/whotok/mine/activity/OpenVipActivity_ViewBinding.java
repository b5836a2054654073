/*
 * Connects OpenVipActivity to its layout with ButterKnife: it fills each bound field by finding
 * its view id in the source view, and attaches click listeners that forward to the activity. The
 * five view_gz rows call onViewClicked, while the two pay radio buttons, the pay button, the
 * address row and the tv_agment text call onClicked, so each handler must tell its views apart by
 * id. Every view that gets a listener is also kept in a private field so that unbind can detach
 * it. unbind clears the fields and listeners and may run only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  /**
   * This field and the nine below hold only the ten views that received a click listener, so that
   * unbind can remove each listener.
   */
  private View view2131301149;

  private View view2131301150;

  private View view2131301151;

  private View view2131301152;

  private View view2131301153;

  private View view2131296685;

  private View view2131296691;

  private View view2131296640;

  private View view2131301141;

  private View view2131299934;

  @UiThread
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception whose message includes this description when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.view_gz_1, "field 'mViewGZ_1' and method 'onViewClicked'");
    target.mViewGZ_1 = view;
    view2131301149 = view;
    // Clicks go through a debouncing listener, which suppresses rapid repeat clicks before passing
    // the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows two to five repeat the same lookup, field assignment and listener as the first row.
    view = Utils.findRequiredView(source, R.id.view_gz_2, "field 'mViewGZ_2' and method 'onViewClicked'");
    target.mViewGZ_2 = view;
    view2131301150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_gz_3, "field 'mViewGZ_3' and method 'onViewClicked'");
    target.mViewGZ_3 = view;
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_gz_4, "field 'mViewGZ_4' and method 'onViewClicked'");
    target.mViewGZ_4 = view;
    view2131301152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_gz_5, "field 'mViewGZ_5' and method 'onViewClicked'");
    target.mViewGZ_5 = view;
    view2131301153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These TextViews and plain views are bound as fields only; no click handling is set up for
    // them here.
    target.mTvGZ_1 = Utils.findRequiredViewAsType(source, R.id.tv_gz_1, "field 'mTvGZ_1'", TextView.class);
    target.mTvGZ_2 = Utils.findRequiredViewAsType(source, R.id.tv_gz_2, "field 'mTvGZ_2'", TextView.class);
    target.mTvGZ_3 = Utils.findRequiredViewAsType(source, R.id.tv_gz_3, "field 'mTvGZ_3'", TextView.class);
    target.mTvGZ_4 = Utils.findRequiredViewAsType(source, R.id.tv_gz_4, "field 'mTvGZ_4'", TextView.class);
    target.mTvGZ_5 = Utils.findRequiredViewAsType(source, R.id.tv_gz_5, "field 'mTvGZ_5'", TextView.class);
    target.mTvGZ_P_1 = Utils.findRequiredViewAsType(source, R.id.tv_gz_p_1, "field 'mTvGZ_P_1'", TextView.class);
    target.mTvGZ_P_2 = Utils.findRequiredViewAsType(source, R.id.tv_gz_p_2, "field 'mTvGZ_P_2'", TextView.class);
    target.mTvGZ_P_3 = Utils.findRequiredViewAsType(source, R.id.tv_gz_p_3, "field 'mTvGZ_P_3'", TextView.class);
    target.mTvGZ_P_4 = Utils.findRequiredViewAsType(source, R.id.tv_gz_p_4, "field 'mTvGZ_P_4'", TextView.class);
    target.mTvGZ_P_5 = Utils.findRequiredViewAsType(source, R.id.tv_gz_p_5, "field 'mTvGZ_P_5'", TextView.class);
    target.mTvOpenVipTip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_tip, "field 'mTvOpenVipTip'", TextView.class);
    target.mViewCreatTeamLine = Utils.findRequiredView(source, R.id.view_creatteam_line, "field 'mViewCreatTeamLine'");
    target.mViewCreatTeam = Utils.findRequiredView(source, R.id.view_creatteam, "field 'mViewCreatTeam'");
    target.mTvAddressPrivence = Utils.findRequiredViewAsType(source, R.id.tv_privence, "field 'mTvAddressPrivence'", TextView.class);
    target.mTvAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvAddressCity'", TextView.class);
    target.mTvAddressArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvAddressArea'", TextView.class);
    // The view is found once as a plain View for the listener and then cast to RadioButton for the
    // field, so a view of the wrong type fails when binding rather than later in the activity.
    view = Utils.findRequiredView(source, R.id.btn_wechat_pay, "field 'weChatPay' and method 'onClicked'");
    target.weChatPay = Utils.castView(view, R.id.btn_wechat_pay, "field 'weChatPay'", RadioButton.class);
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zfb_pay, "field 'aliPay' and method 'onClicked'");
    target.aliPay = Utils.castView(view, R.id.btn_zfb_pay, "field 'aliPay'", RadioButton.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.mViewweChatPayLine = Utils.findRequiredView(source, R.id.view_wechatpay_line, "field 'mViewweChatPayLine'");
    target.mViewweChatPay = Utils.findRequiredView(source, R.id.view_wechatpay, "field 'mViewweChatPay'");
    target.editTeamName = Utils.findRequiredViewAsType(source, R.id.edit_team_name, "field 'editTeamName'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The pay button follows the same pattern as the radio buttons and also forwards to onClicked.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // Bound only for its click: the activity keeps no field for this view, only the private
    // reference that unbind uses.
    view = Utils.findRequiredView(source, R.id.view_address, "method 'onClicked'");
    view2131301141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agment, "method 'onClicked'");
    view2131299934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipActivity target = this.target;
    // Clearing target first makes any later call throw instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor filled, in the same order.
    target.mViewGZ_1 = null;
    target.mViewGZ_2 = null;
    target.mViewGZ_3 = null;
    target.mViewGZ_4 = null;
    target.mViewGZ_5 = null;
    target.mTvGZ_1 = null;
    target.mTvGZ_2 = null;
    target.mTvGZ_3 = null;
    target.mTvGZ_4 = null;
    target.mTvGZ_5 = null;
    target.mTvGZ_P_1 = null;
    target.mTvGZ_P_2 = null;
    target.mTvGZ_P_3 = null;
    target.mTvGZ_P_4 = null;
    target.mTvGZ_P_5 = null;
    target.mTvOpenVipTip = null;
    target.mViewCreatTeamLine = null;
    target.mViewCreatTeam = null;
    target.mTvAddressPrivence = null;
    target.mTvAddressCity = null;
    target.mTvAddressArea = null;
    target.weChatPay = null;
    target.aliPay = null;
    target.mViewweChatPayLine = null;
    target.mViewweChatPay = null;
    target.editTeamName = null;
    target.checkbox = null;
    target.mBtnPay = null;

    // Each listener is detached before its reference is dropped, so after unbind these views hold
    // no callback into the activity.
    view2131301149.setOnClickListener(null);
    view2131301149 = null;
    view2131301150.setOnClickListener(null);
    view2131301150 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131301152.setOnClickListener(null);
    view2131301152 = null;
    view2131301153.setOnClickListener(null);
    view2131301153 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131301141.setOnClickListener(null);
    view2131301141 = null;
    view2131299934.setOnClickListener(null);
    view2131299934 = null;
  }
}
