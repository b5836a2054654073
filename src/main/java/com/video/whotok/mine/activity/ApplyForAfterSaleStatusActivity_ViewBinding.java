/*
 * Binds the views of an after-sale status screen to fields on an ApplyForAfterSaleStatusActivity
 * and routes clicks on ten of those views to the activity's single onViewClicked method. All
 * lookups and listener wiring happen in the two-argument constructor. The activity's layout must
 * already be set before construction, because every lookup is required and fails at once if an id
 * is missing or has an unexpected type. The binding keeps the activity and each clickable view
 * until unbind, which clears the fields and detaches the listeners. After unbind the object cannot
 * be reused.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shops.weiget.ShopPicView;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps the returned instance and calls unbind
 * when the views go away.
 */
public class ApplyForAfterSaleStatusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private ApplyForAfterSaleStatusActivity target;

  /**
   * Each clickable view is kept here, even when the activity also has a field for it, so unbind
   * can remove the listener without going through the activity.
   */
  private View ivAscBBackView;

  private View tvAscBTextCopyView;

  private View tvCxsqView;

  private View tvAscBRefuseView;

  private View tvAscBAgreeView;

  private View rlAscBKuaiDiInfoView;

  private View tvQrskView;

  /**
   * This field and the two after it hold views that are bound only for clicks; the activity has no
   * field for them.
   */
  private View llAmdTrackingNumView;

  private View tvAmdSendHuoView;

  private View allKuaidiView;

  @UiThread
  public ApplyForAfterSaleStatusActivity_ViewBinding(ApplyForAfterSaleStatusActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForAfterSaleStatusActivity_ViewBinding(final ApplyForAfterSaleStatusActivity target,
      View source) {
    // Assigned before any lookup, so the binding records its target before a missing-view
    // exception can be thrown.
    this.target = target;

    View view;
    // Looks the view up and cast-checks it in two steps, rather than the combined call, because
    // the same untyped reference is also needed for the listener field and setOnClickListener. The
    // description string appears in the exception message if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_ascB_back, "field 'ivAscBBack' and method 'onViewClicked'");
    target.ivAscBBack = Utils.castView(view, R.id.iv_ascB_back, "field 'ivAscBBack'", ImageView.class);
    ivAscBBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled. This guards against double taps starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so that method must
        // tell the sources apart, for example by view id.
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one call; it throws if the id is missing or the view is not assignable to
    // the given class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvAscBTitle = Utils.findRequiredViewAsType(source, R.id.tv_ascB_title, "field 'tvAscBTitle'", TextView.class);
    target.rlAscBTitle = Utils.findRequiredViewAsType(source, R.id.rl_ascB_title, "field 'rlAscBTitle'", RelativeLayout.class);
    target.tvAscBState = Utils.findRequiredViewAsType(source, R.id.tv_ascB_state, "field 'tvAscBState'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The layout id and the field name differ here. Renaming either one means changing this line,
    // because the binding is not derived from the names.
    target.tvAscBDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_desc_shops, "field 'tvAscBDesc'", TextView.class);
    target.ivAscBStatus = Utils.findRequiredViewAsType(source, R.id.iv_ascB_status, "field 'ivAscBStatus'", ImageView.class);
    target.tvAscBKuaiDiInfo = Utils.findRequiredViewAsType(source, R.id.tv_ascB_kuaiDiInfo, "field 'tvAscBKuaiDiInfo'", TextView.class);
    // The quoted description is only used in error messages. It has no effect on which field is
    // assigned or which id is looked up.
    target.llAscBKuaiDi = Utils.findRequiredViewAsType(source, R.id.ll_ascB_kuiaDi, "field 'llAscBKuiaDi'", LinearLayout.class);
    target.tvAscBMore = Utils.findRequiredViewAsType(source, R.id.tv_ascB_more, "field 'tvAscBMore'", TextView.class);
    target.tvAscBNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_numDesc, "field 'tvAscBNumDesc'", TextView.class);
    target.tvAscBCount = Utils.findRequiredViewAsType(source, R.id.tv_ascB_count, "field 'tvAscBCount'", TextView.class);
    target.tvAscBMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_moneyDesc, "field 'tvAscBMoneyDesc'", TextView.class);
    target.tvAscBRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_ascB_refundAmount, "field 'tvAscBRefundAmount'", TextView.class);
    target.tvAscBReasonDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_reasonDesc, "field 'tvAscBReasonDesc'", TextView.class);
    target.tvAscBRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_ascB_refundReason, "field 'tvAscBRefundReason'", TextView.class);
    target.tvAscBQuDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_quDesc, "field 'tvAscBQuDesc'", TextView.class);
    target.spvAscBShopImg = Utils.findRequiredViewAsType(source, R.id.spv_ascB_shopImg, "field 'spvAscBShopImg'", ShopPicView.class);
    target.tvAscBAfterNumber = Utils.findRequiredViewAsType(source, R.id.tv_ascB_afterNumber, "field 'tvAscBAfterNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ascB_textCopy, "field 'tvAscBTextCopy' and method 'onViewClicked'");
    target.tvAscBTextCopy = Utils.castView(view, R.id.tv_ascB_textCopy, "field 'tvAscBTextCopy'", TextView.class);
    tvAscBTextCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAscBAfterTime = Utils.findRequiredViewAsType(source, R.id.tv_ascB_afterTime, "field 'tvAscBAfterTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cxsq, "field 'tvCxsq' and method 'onViewClicked'");
    target.tvCxsq = Utils.castView(view, R.id.tv_cxsq, "field 'tvCxsq'", TextView.class);
    tvCxsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ascB_refuse, "field 'tvAscBRefuse' and method 'onViewClicked'");
    target.tvAscBRefuse = Utils.castView(view, R.id.tv_ascB_refuse, "field 'tvAscBRefuse'", TextView.class);
    tvAscBRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ascB_agree, "field 'tvAscBAgree' and method 'onViewClicked'");
    target.tvAscBAgree = Utils.castView(view, R.id.tv_ascB_agree, "field 'tvAscBAgree'", TextView.class);
    tvAscBAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAscBOkState = Utils.findRequiredViewAsType(source, R.id.ll_ascB_okState, "field 'llAscBOkState'", LinearLayout.class);
    target.rl_tkje = Utils.findRequiredViewAsType(source, R.id.rl_tkje, "field 'rl_tkje'", RelativeLayout.class);
    // The class argument is what the found view is checked against. The view in the layout must be
    // that class or a subclass, or binding throws.
    target.etAmdInputCompany = Utils.findRequiredViewAsType(source, R.id.et_amd_inputCompany, "field 'etAmdInputCompany'", TextView.class);
    target.tvAmdCode = Utils.findRequiredViewAsType(source, R.id.tv_amd_code, "field 'tvAmdCode'", EditText.class);
    target.rlAmdTop = Utils.findRequiredViewAsType(source, R.id.rl_amd_top, "field 'rlAmdTop'", RelativeLayout.class);
    // This line and the next bind ids whose names differ from their fields, so a search by field
    // name will not find the layout entry.
    target.tvAmdLastPosition = Utils.findRequiredViewAsType(source, R.id.tv_ascB_zuiXinPosInfo, "field 'tvAmdLastPosition'", TextView.class);
    target.tvAmdKuaiDiTime = Utils.findRequiredViewAsType(source, R.id.tv_ascB_zuiXinTime, "field 'tvAmdKuaiDiTime'", TextView.class);
    target.ll_amd_faHuo = Utils.findRequiredViewAsType(source, R.id.ll_amd_faHuo, "field 'll_amd_faHuo'", LinearLayout.class);
    target.ll_amd_userAddressAndPhoneInfo = Utils.findRequiredViewAsType(source, R.id.ll_amd_userAddressAndPhoneInfo, "field 'll_amd_userAddressAndPhoneInfo'", LinearLayout.class);
    // A layout group, not a text view, that both fills a field and receives clicks.
    view = Utils.findRequiredView(source, R.id.rl_ascB_kuaiDiInfo, "field 'rl_ascB_kuaiDiInfo' and method 'onViewClicked'");
    target.rl_ascB_kuaiDiInfo = Utils.castView(view, R.id.rl_ascB_kuaiDiInfo, "field 'rl_ascB_kuaiDiInfo'", RelativeLayout.class);
    rlAscBKuaiDiInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_acd_userName = Utils.findRequiredViewAsType(source, R.id.tv_acd_userName, "field 'tv_acd_userName'", TextView.class);
    target.tv_acd_userTel = Utils.findRequiredViewAsType(source, R.id.tv_acd_userTel, "field 'tv_acd_userTel'", TextView.class);
    target.tv_acd_userAddress = Utils.findRequiredViewAsType(source, R.id.tv_acd_userAddress, "field 'tv_acd_userAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qrsk, "field 'tv_qrsk' and method 'onViewClicked'");
    target.tv_qrsk = Utils.castView(view, R.id.tv_qrsk, "field 'tv_qrsk'", TextView.class);
    tvQrskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shenheTime = Utils.findRequiredViewAsType(source, R.id.tv_shenheTime, "field 'tv_shenheTime'", TextView.class);
    target.ll_shenhe_time = Utils.findRequiredViewAsType(source, R.id.ll_shenhe_time, "field 'll_shenhe_time'", LinearLayout.class);
    // Bound only for clicks. The reference lives only in the listener field, so the activity
    // cannot reach this view through a bound field.
    view = Utils.findRequiredView(source, R.id.ll_amd_trackingNum, "method 'onViewClicked'");
    llAmdTrackingNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amd_sendHuo, "method 'onViewClicked'");
    tvAmdSendHuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the ten click registrations; unbind detaches exactly these ten.
    view = Utils.findRequiredView(source, R.id.allkuaidi, "method 'onViewClicked'");
    allKuaidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForAfterSaleStatusActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity is released by this object even if a later step fails.
    this.target = null;

    // Nulls every field the constructor assigned, 41 in all, so the activity stops holding views
    // that belong to a discarded hierarchy.
    target.ivAscBBack = null;
    target.recycler = null;
    target.tvAscBTitle = null;
    target.rlAscBTitle = null;
    target.tvAscBState = null;
    target.tv_time = null;
    target.tvAscBDesc = null;
    target.ivAscBStatus = null;
    target.tvAscBKuaiDiInfo = null;
    target.llAscBKuaiDi = null;
    target.tvAscBMore = null;
    target.tvAscBNumDesc = null;
    target.tvAscBCount = null;
    target.tvAscBMoneyDesc = null;
    target.tvAscBRefundAmount = null;
    target.tvAscBReasonDesc = null;
    target.tvAscBRefundReason = null;
    target.tvAscBQuDesc = null;
    target.spvAscBShopImg = null;
    target.tvAscBAfterNumber = null;
    target.tvAscBTextCopy = null;
    target.tvAscBAfterTime = null;
    target.tvCxsq = null;
    target.tvAscBRefuse = null;
    target.tvAscBAgree = null;
    target.llAscBOkState = null;
    target.rl_tkje = null;
    target.etAmdInputCompany = null;
    target.tvAmdCode = null;
    target.rlAmdTop = null;
    target.tvAmdLastPosition = null;
    target.tvAmdKuaiDiTime = null;
    target.ll_amd_faHuo = null;
    target.ll_amd_userAddressAndPhoneInfo = null;
    target.rl_ascB_kuaiDiInfo = null;
    target.tv_acd_userName = null;
    target.tv_acd_userTel = null;
    target.tv_acd_userAddress = null;
    target.tv_qrsk = null;
    target.tv_shenheTime = null;
    target.ll_shenhe_time = null;

    // Each anonymous listener captures the activity as target. Removing the listener from the view
    // drops that reference. Then the field is nulled so this binding no longer holds the view
    // either.
    ivAscBBackView.setOnClickListener(null);
    ivAscBBackView = null;
    tvAscBTextCopyView.setOnClickListener(null);
    tvAscBTextCopyView = null;
    tvCxsqView.setOnClickListener(null);
    tvCxsqView = null;
    tvAscBRefuseView.setOnClickListener(null);
    tvAscBRefuseView = null;
    tvAscBAgreeView.setOnClickListener(null);
    tvAscBAgreeView = null;
    rlAscBKuaiDiInfoView.setOnClickListener(null);
    rlAscBKuaiDiInfoView = null;
    tvQrskView.setOnClickListener(null);
    tvQrskView = null;
    // These last three views have no activity field, so this is the only place their listeners are
    // removed.
    llAmdTrackingNumView.setOnClickListener(null);
    llAmdTrackingNumView = null;
    tvAmdSendHuoView.setOnClickListener(null);
    tvAmdSendHuoView = null;
    allKuaidiView.setOnClickListener(null);
    allKuaidiView = null;
  }
}
