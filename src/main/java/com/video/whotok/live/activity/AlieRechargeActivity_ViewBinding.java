/*
 * Looks up every view field of AlieRechargeActivity by id inside a root view and assigns it. It
 * attaches debounced click listeners to four views, all of which forward to onViewClicked. It
 * keeps those four views so unbind can detach their listeners and clear every reference it set,
 * and target doubles as the marker that bindings are live.
 */
package com.video.whotok.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class AlieRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private AlieRechargeActivity target;

  /**
   * The four view fields hold the clickable views, so their listeners can be removed in unbind.
   */
  private View view2131297661;

  private View view2131296644;

  private View view2131300440;

  private View view2131299891;

  @UiThread
  public AlieRechargeActivity_ViewBinding(AlieRechargeActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlieRechargeActivity_ViewBinding(final AlieRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field if the id is absent from the layout.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", LinearLayout.class);
    // The same view serves both as the mIvBack field and as a click source, hence the combined
    // description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131297661 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap cannot run onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRemainder = Utils.findRequiredViewAsType(source, R.id.tv_remainder, "field 'mTvRemainder'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvAlie = Utils.findRequiredViewAsType(source, R.id.tv_alie, "field 'mTvAlie'", TextView.class);
    target.mTvManey = Utils.findRequiredViewAsType(source, R.id.tv_maney, "field 'mTvManey'", TextView.class);
    target.mTvNumberMoney = Utils.findRequiredViewAsType(source, R.id.tv_number_money, "field 'mTvNumberMoney'", TextView.class);
    target.mTvAlieMoney = Utils.findRequiredViewAsType(source, R.id.tv_alie_money, "field 'mTvAlieMoney'", TextView.class);
    target.mLlMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mLlMoney'", LinearLayout.class);
    target.mRvAile = Utils.findRequiredViewAsType(source, R.id.rv_aile, "field 'mRvAile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge' and method 'onViewClicked'");
    target.mBtnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'", Button.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_houdou and tv_aar_changeHz have no field on the activity; they are kept only so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_houdou, "method 'onViewClicked'");
    view2131300440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aar_changeHz, "method 'onViewClicked'");
    view2131299891 = view;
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
    AlieRechargeActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field this class assigned, so the activity no longer references the views.
    target.mView = null;
    target.mTitleLl = null;
    target.mIvBack = null;
    target.mTvRemainder = null;
    target.mTvNumber = null;
    target.mTvAlie = null;
    target.mTvManey = null;
    target.mTvNumberMoney = null;
    target.mTvAlieMoney = null;
    target.mLlMoney = null;
    target.mRvAile = null;
    target.mBtnRecharge = null;

    // Removes each listener because every listener holds the activity as target.
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131300440.setOnClickListener(null);
    view2131300440 = null;
    view2131299891.setOnClickListener(null);
    view2131299891 = null;
  }
}
