/*
 * Connects each widget field of NearAdapter.VideoHolder to the view with the matching id inside a
 * row layout, and later releases those references. The constructor fills every field in one pass
 * from the given source view. unbind nulls the same fields and clears the held target, so it can
 * succeed only once for each binding instance.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.TagTextView;
import com.video.whotok.zixing.view.Love;

public class NearAdapter$VideoHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private NearAdapter.VideoHolder target;

  @UiThread
  public NearAdapter$VideoHolder_ViewBinding(NearAdapter.VideoHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife's
    // Utils throws IllegalStateException naming the quoted field when the id is absent, so a
    // layout missing any of these ids fails when the holder is built rather than at first use.
    target.tvCommend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tvCommend'", TextView.class);
    target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'ivBack'", ImageView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.commend = Utils.findRequiredViewAsType(source, R.id.layout_commend, "field 'commend'", LinearLayout.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    target.layoutThumb = Utils.findRequiredViewAsType(source, R.id.layout_thumb, "field 'layoutThumb'", LinearLayout.class);
    target.layoutReward = Utils.findRequiredViewAsType(source, R.id.layout_reward, "field 'layoutReward'", LinearLayout.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    // The title must be a TagTextView, because the adapter calls its setCallback and text methods
    // rather than plain TextView ones.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TagTextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Field names differ from their ids in several places: person fills isguan, name fills
    // nickname, and love fills loveLayout. Renaming a layout id therefore means editing both this
    // line and the holder's @BindView.
    target.isguan = Utils.findRequiredViewAsType(source, R.id.person, "field 'isguan'", LinearLayout.class);
    target.levvip = Utils.findRequiredViewAsType(source, R.id.levvip, "field 'levvip'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.name, "field 'nickname'", TextView.class);
    target.liwu = Utils.findRequiredViewAsType(source, R.id.liwu, "field 'liwu'", TextView.class);
    target.shuo = Utils.findRequiredViewAsType(source, R.id.shuo, "field 'shuo'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'content'", RelativeLayout.class);
    target.loveLayout = Utils.findRequiredViewAsType(source, R.id.love, "field 'loveLayout'", Love.class);
    target.liveTv = Utils.findRequiredViewAsType(source, R.id.tv_your_live, "field 'liveTv'", TextView.class);
    target.ic_shop = Utils.findRequiredViewAsType(source, R.id.ic_shop, "field 'ic_shop'", TextView.class);
    target.layoutUaiJuBao = Utils.findRequiredViewAsType(source, R.id.layout_uai_juBao, "field 'layoutUaiJuBao'", LinearLayout.class);
    target.llUniLink = Utils.findRequiredViewAsType(source, R.id.ll_uni_link, "field 'llUniLink'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearAdapter.VideoHolder target = this.target;
    // The target is read into a local and the field is cleared before the holder is touched, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvCommend = null;
    target.tvThumb = null;
    target.ivBack = null;
    target.ivThumb = null;
    target.commend = null;
    target.layoutShare = null;
    target.layoutThumb = null;
    target.layoutReward = null;
    target.imgPlay = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.isguan = null;
    target.levvip = null;
    target.nickname = null;
    target.liwu = null;
    target.shuo = null;
    target.content = null;
    target.loveLayout = null;
    target.liveTv = null;
    target.ic_shop = null;
    target.layoutUaiJuBao = null;
    target.llUniLink = null;
  }
}
