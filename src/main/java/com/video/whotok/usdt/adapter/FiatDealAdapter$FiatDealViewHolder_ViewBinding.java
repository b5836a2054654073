/*
 * Looks up seven TextViews in a row view by id, stores them in the matching fields of a
 * FiatDealViewHolder, and releases them again on unbind. The constructor must run first, and
 * unbind may run only once after it.
 */
package com.video.whotok.usdt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class FiatDealAdapter$FiatDealViewHolder_ViewBinding implements Unbinder {
  private FiatDealAdapter.FiatDealViewHolder target;

  @UiThread
  public FiatDealAdapter$FiatDealViewHolder_ViewBinding(FiatDealAdapter.FiatDealViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to be a TextView; otherwise
    // ButterKnife throws, naming the field from the quoted description.
    target.tvIfdNumID = Utils.findRequiredViewAsType(source, R.id.tv_ifd_numID, "field 'tvIfdNumID'", TextView.class);
    target.tvIfdMoney = Utils.findRequiredViewAsType(source, R.id.tv_ifd_money, "field 'tvIfdMoney'", TextView.class);
    target.tvIfdNum = Utils.findRequiredViewAsType(source, R.id.tv_ifd_num, "field 'tvIfdNum'", TextView.class);
    target.tvIfdRemand = Utils.findRequiredViewAsType(source, R.id.tv_ifd_remand, "field 'tvIfdRemand'", TextView.class);
    target.tvIfdGoBuy = Utils.findRequiredViewAsType(source, R.id.tv_ifd_goBuy, "field 'tvIfdGoBuy'", TextView.class);
    target.tvIfdId = Utils.findRequiredViewAsType(source, R.id.tv_ifd_id, "field 'tvIfdId'", TextView.class);
    target.tvIfdXe = Utils.findRequiredViewAsType(source, R.id.tv_ifd_xianE, "field 'tvIfdXe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiatDealAdapter.FiatDealViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvIfdNumID = null;
    target.tvIfdMoney = null;
    target.tvIfdNum = null;
    target.tvIfdRemand = null;
    target.tvIfdGoBuy = null;
    target.tvIfdId = null;
    target.tvIfdXe = null;
  }
}
