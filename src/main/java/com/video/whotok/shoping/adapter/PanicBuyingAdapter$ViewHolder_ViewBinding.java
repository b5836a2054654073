/*
 * Attaches the views of one panic-buying row to the fields of PanicBuyingAdapter.ViewHolder, and
 * detaches them again. The constructor finds each view by id under the source view and casts it to
 * the field's type, so the layout must contain every listed id. unbind then nulls the same fields
 * and may run only once per binding.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shops.weiget.RoundImageView;

public class PanicBuyingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PanicBuyingAdapter.ViewHolder target;

  @UiThread
  public PanicBuyingAdapter$ViewHolder_ViewBinding(PanicBuyingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that the ButterKnife helper puts into its error if
    // the id is absent or the view has another type. A layout change therefore shows up as an
    // exception when the holder is built.
    target.ivSpbIShopImg = Utils.findRequiredViewAsType(source, R.id.iv_spbI_shopImg, "field 'ivSpbIShopImg'", RoundImageView.class);
    target.rlSpbITime = Utils.findRequiredViewAsType(source, R.id.rl_spbI_time, "field 'rlSpbITime'", RelativeLayout.class);
    target.tvSpbITime = Utils.findRequiredViewAsType(source, R.id.tv_spbI_time, "field 'tvSpbITime'", TextView.class);
    target.rlSpbIPic = Utils.findRequiredViewAsType(source, R.id.rl_spbI_pic, "field 'rlSpbIPic'", RelativeLayout.class);
    target.tvSpbIShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_spbI_shopTitle, "field 'tvSpbIShopTitle'", TextView.class);
    target.tvSpbIDesc = Utils.findRequiredViewAsType(source, R.id.tv_spbI_desc, "field 'tvSpbIDesc'", TextView.class);
    target.tvSpbINowPrice = Utils.findRequiredViewAsType(source, R.id.tv_spbI_nowPrice, "field 'tvSpbINowPrice'", TextView.class);
    target.tvSpbIOrignalPrice = Utils.findRequiredViewAsType(source, R.id.tv_spbI_orignalPrice, "field 'tvSpbIOrignalPrice'", TextView.class);
    target.tvSpbAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.tv_spb_alreadyBuy, "field 'tvSpbAlreadyBuy'", TextView.class);
    target.tvSpbIBuying = Utils.findRequiredViewAsType(source, R.id.tv_spbI_buying, "field 'tvSpbIBuying'", TextView.class);
    target.ivSpbISellOut = Utils.findRequiredViewAsType(source, R.id.iv_spbI_sellOut, "field 'ivSpbISellOut'", ImageView.class);
    // The divider line is stored as a plain View, so it is fetched without a type check.
    target.vwSpbIItemLine = Utils.findRequiredView(source, R.id.vw_spbI_itemLine, "field 'vwSpbIItemLine'");
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.tv_gongxian = Utils.findRequiredViewAsType(source, R.id.tv_gongxian, "field 'tv_gongxian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanicBuyingAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here instead of touching a holder this binding no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpbIShopImg = null;
    target.rlSpbITime = null;
    target.tvSpbITime = null;
    target.rlSpbIPic = null;
    target.tvSpbIShopTitle = null;
    target.tvSpbIDesc = null;
    target.tvSpbINowPrice = null;
    target.tvSpbIOrignalPrice = null;
    target.tvSpbAlreadyBuy = null;
    target.tvSpbIBuying = null;
    target.ivSpbISellOut = null;
    target.vwSpbIItemLine = null;
    target.rl_content = null;
    target.tv_gongxian = null;
  }
}
