/*
 * Connects a ChoicenessAdapter.ViewHolder to the views of one inflated shop row, and later
 * disconnects it. The constructor looks up fourteen views in the source view by id and stores each
 * one in the matching holder field. unbind clears those same fields and drops the holder
 * reference. Build one binding per row view and call unbind at most once.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shops.weiget.RoundImageView;

public class ChoicenessAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private ChoicenessAdapter.ViewHolder target;

  @UiThread
  public ChoicenessAdapter$ViewHolder_ViewBinding(ChoicenessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks the id, or the view there is of another type,
    // construction fails with the quoted field name in the message, instead of leaving a null
    // field.
    target.ivSciImgPic = Utils.findRequiredViewAsType(source, R.id.iv_sci_imgPic, "field 'ivSciImgPic'", RoundImageView.class);
    target.tvSciShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_sci_shopTitle, "field 'tvSciShopTitle'", TextView.class);
    target.tvSciShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_sci_shopDesc, "field 'tvSciShopDesc'", TextView.class);
    target.tvSciEnterShop = Utils.findRequiredViewAsType(source, R.id.tv_sci_enterShop, "field 'tvSciEnterShop'", TextView.class);
    target.ivSciShopImgOne = Utils.findRequiredViewAsType(source, R.id.iv_sci_shopImgOne, "field 'ivSciShopImgOne'", RoundImageView.class);
    target.ivSciShopImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_sci_shopImgTwo, "field 'ivSciShopImgTwo'", RoundImageView.class);
    target.ivSciShopImgThree = Utils.findRequiredViewAsType(source, R.id.iv_sci_shopImgThree, "field 'ivSciShopImgThree'", RoundImageView.class);
    target.tvSciCityName = Utils.findRequiredViewAsType(source, R.id.tv_sci_cityName, "field 'tvSciCityName'", TextView.class);
    target.tvSciTotalJuLi = Utils.findRequiredViewAsType(source, R.id.tv_sci_totalJuLi, "field 'tvSciTotalJuLi'", TextView.class);
    target.rlSciShopOne = Utils.findRequiredViewAsType(source, R.id.rl_sci_shopOne, "field 'rlSciShopOne'", RelativeLayout.class);
    target.rlSciShopTwo = Utils.findRequiredViewAsType(source, R.id.rl_sci_shopTwo, "field 'rlSciShopTwo'", RelativeLayout.class);
    target.rlSciShopThree = Utils.findRequiredViewAsType(source, R.id.rl_sci_shopThree, "field 'rlSciShopThree'", RelativeLayout.class);
    target.llSciShopAll = Utils.findRequiredViewAsType(source, R.id.ll_sci_shopAll, "field 'llSciShopAll'", LinearLayout.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the stored holder and then nulling it makes unbind one-shot: a second call finds
    // null and throws IllegalStateException.
    ChoicenessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every view field of the holder is null, so any later use of those fields
    // throws NullPointerException.
    target.ivSciImgPic = null;
    target.tvSciShopTitle = null;
    target.tvSciShopDesc = null;
    target.tvSciEnterShop = null;
    target.ivSciShopImgOne = null;
    target.ivSciShopImgTwo = null;
    target.ivSciShopImgThree = null;
    target.tvSciCityName = null;
    target.tvSciTotalJuLi = null;
    target.rlSciShopOne = null;
    target.rlSciShopTwo = null;
    target.rlSciShopThree = null;
    target.llSciShopAll = null;
    target.rlAddress = null;
  }
}
