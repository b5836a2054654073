/*
 * Binds the views of an order-detail layout to fields of UsdtOrderDetailActivity, and routes
 * clicks from eight of those views to the activity's single onViewClicked handler. The constructor
 * looks up each view by resource id under a root view, casts it to the field's type and assigns it
 * to the target. It keeps a separate reference to each clickable view so its listener can be
 * removed later. unbind reverses this: it clears every field the constructor set, detaches each
 * click listener and drops the target, so it works only once per binding.
 */
package com.video.whotok.usdt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

/**
 * Holds the activity and the clickable views between binding and unbinding. After unbind, all its
 * fields are null.
 */
public class UsdtOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on a null here to detect a second call.
   */
  private UsdtOrderDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The seven View fields below serve
   * the same purpose for their views.
   */
  private View ivLeftView;

  private View tvTodoNextView;

  private View llFeedbackView;

  private View tvSaveView;

  private View tvOrderCopyView;

  private View tvPhoneCopyView;

  private View tvNoPayView;

  private View tvPayedView;

  @UiThread
  public UsdtOrderDetailActivity_ViewBinding(UsdtOrderDetailActivity target) {
    // Uses the window's decor view as the root, so any id inside the activity's content can be
    // found. The content must already be set, or the required lookups in the other constructor
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsdtOrderDetailActivity_ViewBinding(final UsdtOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string goes into
    // that error. castView then throws if the view is not an ImageView. The untyped reference is
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener uses one enabled flag shared by every such listener, so a second
    // tap arriving before the main thread re-enables it is dropped, even on another of these
    // views. All eight listeners call the same handler, which must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured final parameter rather than this.target, so the listener does
        // not depend on this binding's field.
        target.onViewClicked(v);
      }
    });
    // Views that are only displayed need a single typed lookup. No reference is kept because there
    // is no listener to remove.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_pay_tips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tv_pay_tips'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_who_id = Utils.findRequiredViewAsType(source, R.id.tv_who_id, "field 'tv_who_id'", TextView.class);
    target.tv_who_phone = Utils.findRequiredViewAsType(source, R.id.tv_who_phone, "field 'tv_who_phone'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_order_single_price = Utils.findRequiredViewAsType(source, R.id.tv_order_single_price, "field 'tv_order_single_price'", TextView.class);
    target.tv_purchase_count = Utils.findRequiredViewAsType(source, R.id.tv_purchase_count, "field 'tv_purchase_count'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    // Both a field and a click target, so it is found untyped, cast for the field, and stored for
    // unbind, like iv_left.
    view = Utils.findRequiredView(source, R.id.tv_todo_next, "field 'tv_todo_next' and method 'onViewClicked'");
    target.tv_todo_next = Utils.castView(view, R.id.tv_todo_next, "field 'tv_todo_next'", TextView.class);
    tvTodoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
    target.tv_account_bank = Utils.findRequiredViewAsType(source, R.id.tv_account_bank, "field 'tv_account_bank'", TextView.class);
    target.tv_bank_card = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tv_bank_card'", TextView.class);
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    target.ll_wx_qrcode = Utils.findRequiredViewAsType(source, R.id.ll_wx_qrcode, "field 'll_wx_qrcode'", LinearLayout.class);
    target.ll_pay_account = Utils.findRequiredViewAsType(source, R.id.ll_pay_account, "field 'll_pay_account'", LinearLayout.class);
    target.ll_todo = Utils.findRequiredViewAsType(source, R.id.ll_todo, "field 'll_todo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'll_feedback' and method 'onViewClicked'");
    target.ll_feedback = Utils.castView(view, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_pay_way = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'll_pay_way'", LinearLayout.class);
    target.tv_mine_id = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'tv_mine_id'", TextView.class);
    target.tv_who_id_tips = Utils.findRequiredViewAsType(source, R.id.tv_who_id_tips, "field 'tv_who_id_tips'", TextView.class);
    target.tv_who_phone_tips = Utils.findRequiredViewAsType(source, R.id.tv_who_phone_tips, "field 'tv_who_phone_tips'", TextView.class);
    target.tv_fang_time = Utils.findRequiredViewAsType(source, R.id.tv_fang_time, "field 'tv_fang_time'", TextView.class);
    target.ll_what_time = Utils.findRequiredViewAsType(source, R.id.ll_what_time, "field 'll_what_time'", LinearLayout.class);
    target.tv_who_name_tips = Utils.findRequiredViewAsType(source, R.id.tv_who_name_tips, "field 'tv_who_name_tips'", TextView.class);
    target.tv_who_name = Utils.findRequiredViewAsType(source, R.id.tv_who_name, "field 'tv_who_name'", TextView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    // tv_save has no field on the activity, only a click handler, so this binding reaches the view
    // only through tvSaveView. The four views that follow are bound the same way.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_copy, "method 'onViewClicked'");
    tvOrderCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_copy, "method 'onViewClicked'");
    tvPhoneCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pay, "method 'onViewClicked'");
    tvNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payed, "method 'onViewClicked'");
    tvPayedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call nulls target before doing
   * anything else. Clearing target first also means that if a later step throws, the binding still
   * counts as cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UsdtOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned, so the activity stops holding its views. The five
    // click-only views never had activity fields, so they do not appear here.
    target.iv_left = null;
    target.tv_center = null;
    target.tv_pay_tips = null;
    target.tv_order_id = null;
    target.tv_order_time = null;
    target.tv_who_id = null;
    target.tv_who_phone = null;
    target.tv_pay_way = null;
    target.tv_order_single_price = null;
    target.tv_purchase_count = null;
    target.tv_total_price = null;
    target.tv_order_status = null;
    target.tv_todo_next = null;
    target.tv_account_name = null;
    target.tv_account_bank = null;
    target.tv_bank_card = null;
    target.tv_count_down = null;
    target.ll_wx_qrcode = null;
    target.ll_pay_account = null;
    target.ll_todo = null;
    target.ll_feedback = null;
    target.ll_pay_way = null;
    target.tv_mine_id = null;
    target.tv_who_id_tips = null;
    target.tv_who_phone_tips = null;
    target.tv_fang_time = null;
    target.ll_what_time = null;
    target.tv_who_name_tips = null;
    target.tv_who_name = null;
    target.iv_qr_code = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping it reachable. A listener reference is nulled only after its listener is
    // removed, so these calls must come before the nulling.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvTodoNextView.setOnClickListener(null);
    tvTodoNextView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvOrderCopyView.setOnClickListener(null);
    tvOrderCopyView = null;
    tvPhoneCopyView.setOnClickListener(null);
    tvPhoneCopyView = null;
    tvNoPayView.setOnClickListener(null);
    tvNoPayView = null;
    tvPayedView.setOnClickListener(null);
    tvPayedView = null;
  }
}
