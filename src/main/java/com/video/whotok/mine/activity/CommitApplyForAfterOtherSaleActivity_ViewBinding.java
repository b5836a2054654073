/*
 * Looks up the views of an after-sale application screen inside a source view and stores them in
 * fields of the given activity. It also gives five of those views click listeners, and each
 * listener forwards to the activity's onViewClicked. The constructor must run once the layout
 * holding these ids is attached. unbind undoes both steps and must be called at most once, since a
 * second call throws.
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

public class CommitApplyForAfterOtherSaleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards, which is how unbind detects a
   * repeated call.
   */
  private CommitApplyForAfterOtherSaleActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners even though the activity's
   * own fields have been nulled by then.
   */
  private View ivHhJianClickView;

  private View ivHhJiaClickView;

  private View btApplyCommitClickView;

  private View llJyfwClickView;

  /**
   * The back button has no activity field, so this is the only reference through which its
   * listener can be removed.
   */
  private View ivAscBBackClickView;

  @UiThread
  public CommitApplyForAfterOtherSaleActivity_ViewBinding(
      CommitApplyForAfterOtherSaleActivity target) {
    // Searches the window's decor view, so setContentView must already have run; otherwise the
    // required lookups below fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitApplyForAfterOtherSaleActivity_ViewBinding(final CommitApplyForAfterOtherSaleActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the
    // requested class; the quoted text only names the field in that error message.
    target.tvAscBTitle = Utils.findRequiredViewAsType(source, R.id.tv_ascB_title, "field 'tvAscBTitle'", TextView.class);
    target.ivAscBShopImg = Utils.findRequiredViewAsType(source, R.id.iv_ascB_shopImg, "field 'ivAscBShopImg'", ImageView.class);
    target.tvAscBShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_ascB_shopTitle, "field 'tvAscBShopTitle'", TextView.class);
    target.tvAscBShopColor = Utils.findRequiredViewAsType(source, R.id.tv_ascB_shopColor, "field 'tvAscBShopColor'", TextView.class);
    target.tvAscBShopCount = Utils.findRequiredViewAsType(source, R.id.tv_ascB_shopCount, "field 'tvAscBShopCount'", TextView.class);
    target.tvAscBNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_numDesc, "field 'tvAscBNumDesc'", TextView.class);
    // Lookup and cast are split here because the same view is both stored in the activity and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_hh_jian, "field 'ivHhJian' and method 'onViewClicked'");
    target.ivHhJian = Utils.castView(view, R.id.iv_hh_jian, "field 'ivHhJian'", ImageView.class);
    ivHhJianClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one it has
    // accepted, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.tvAscBCount = Utils.findRequiredViewAsType(source, R.id.tv_ascB_count, "field 'tvAscBCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hh_jia, "field 'ivHhJia' and method 'onViewClicked'");
    target.ivHhJia = Utils.castView(view, R.id.iv_hh_jia, "field 'ivHhJia'", ImageView.class);
    ivHhJiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAscBMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_moneyDesc, "field 'tvAscBMoneyDesc'", TextView.class);
    target.edAscBRefundAmount = Utils.findRequiredViewAsType(source, R.id.ed_ascB_refundAmount, "field 'edAscBRefundAmount'", EditText.class);
    target.tvAscBReasonDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_reasonDesc, "field 'tvAscBReasonDesc'", TextView.class);
    // Requested as a TextView, so an EditText in the layout also satisfies the type check because
    // EditText extends TextView.
    target.edJyfw = Utils.findRequiredViewAsType(source, R.id.ed_jyfw, "field 'edJyfw'", TextView.class);
    target.edAscBQuDesc = Utils.findRequiredViewAsType(source, R.id.ed_ascB_quDesc, "field 'edAscBQuDesc'", EditText.class);
    target.picRecycler = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'picRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_apply_commit, "field 'btApplyCommit' and method 'onViewClicked'");
    target.btApplyCommit = Utils.castView(view, R.id.bt_apply_commit, "field 'btApplyCommit'", TextView.class);
    btApplyCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ascB_shopPrice = Utils.findRequiredViewAsType(source, R.id.tv_ascB_shopPrice, "field 'tv_ascB_shopPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jyfw, "field 'll_jyfw' and method 'onViewClicked'");
    target.ll_jyfw = Utils.castView(view, R.id.ll_jyfw, "field 'll_jyfw'", LinearLayout.class);
    llJyfwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_tkje = Utils.findRequiredViewAsType(source, R.id.rl_tkje, "field 'rl_tkje'", RelativeLayout.class);
    // Only a listener is attached here; no activity field receives this view, which is why the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_ascB_back, "method 'onViewClicked'");
    ivAscBBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitApplyForAfterOtherSaleActivity target = this.target;
    // Clearing target right after the check makes any later unbind call throw instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after it is unbound.
    target.tvAscBTitle = null;
    target.ivAscBShopImg = null;
    target.tvAscBShopTitle = null;
    target.tvAscBShopColor = null;
    target.tvAscBShopCount = null;
    target.tvAscBNumDesc = null;
    target.ivHhJian = null;
    target.tvAscBCount = null;
    target.ivHhJia = null;
    target.tvAscBMoneyDesc = null;
    target.edAscBRefundAmount = null;
    target.tvAscBReasonDesc = null;
    target.edJyfw = null;
    target.edAscBQuDesc = null;
    target.picRecycler = null;
    target.btApplyCommit = null;
    target.tv_ascB_shopPrice = null;
    target.ll_jyfw = null;
    target.rl_tkje = null;

    // The anonymous listeners capture the activity, so removing them keeps these views from
    // keeping the activity reachable.
    ivHhJianClickView.setOnClickListener(null);
    ivHhJianClickView = null;
    ivHhJiaClickView.setOnClickListener(null);
    ivHhJiaClickView = null;
    btApplyCommitClickView.setOnClickListener(null);
    btApplyCommitClickView = null;
    llJyfwClickView.setOnClickListener(null);
    llJyfwClickView = null;
    ivAscBBackClickView.setOnClickListener(null);
    ivAscBBackClickView = null;
  }
}
