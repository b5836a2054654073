/*
 * Binds the row views of a cart goods entry to the fields of ShopCartItemAdapter.ViewHolder and
 * clears them again. The constructor looks up each of ten views in the given source view by its
 * resource id and casts it to the field's type, and unbind nulls the same ten fields. The
 * constructor has to run before unbind, and unbind works only once, since a second call finds no
 * target and throws.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ShopCartItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartItemAdapter.ViewHolder target;

  @UiThread
  public ShopCartItemAdapter$ViewHolder_ViewBinding(ShopCartItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has another type, so the row layout has to contain every one of
    // these ten ids.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mDelGoods = Utils.findRequiredViewAsType(source, R.id.del_goods, "field 'mDelGoods'", ImageView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCombo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'mTvCombo'", TextView.class);
    target.mReduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'mReduce'", TextView.class);
    target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'mGoodsNum'", TextView.class);
    target.mIncrease = Utils.findRequiredViewAsType(source, R.id.increase, "field 'mIncrease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartItemAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call ends here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the holder first, then nulls each view field so the
    // holder no longer keeps the views.
    this.target = null;

    target.mCheckBox = null;
    target.mIvCover = null;
    target.mTvName = null;
    target.mDelGoods = null;
    target.mLl = null;
    target.mTvPrice = null;
    target.mTvCombo = null;
    target.mReduce = null;
    target.mGoodsNum = null;
    target.mIncrease = null;
  }
}
