/*
 * Fills the twenty view fields of an OldOtherVidoeAdapter.VideoHolder from an inflated item
 * layout, then clears them again when unbound. The constructor looks up each id in the given root
 * view and casts the result to the field's type. unbind() drops the holder reference and nulls
 * every field, so each binding object can be unbound only once.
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

public class OldOtherVidoeAdapter$VideoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and nulled by unbind(), and a null value
   * here is how a repeated unbind() call is detected.
   */
  private OldOtherVidoeAdapter.VideoHolder target;

  @UiThread
  public OldOtherVidoeAdapter$VideoHolder_ViewBinding(OldOtherVidoeAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view has a different type,
    // Butter Knife throws an exception whose message includes the quoted field name. Binding then
    // stops part way through.
    target.tvCommend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tvCommend'", TextView.class);
    target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'ivBack'", ImageView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.commend = Utils.findRequiredViewAsType(source, R.id.layout_commend, "field 'commend'", LinearLayout.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    target.layoutThumb = Utils.findRequiredViewAsType(source, R.id.layout_thumb, "field 'layoutThumb'", LinearLayout.class);
    target.layoutReward = Utils.findRequiredViewAsType(source, R.id.layout_reward, "field 'layoutReward'", LinearLayout.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TagTextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.isguan = Utils.findRequiredViewAsType(source, R.id.person, "field 'isguan'", LinearLayout.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.name, "field 'nickname'", TextView.class);
    // The shuo field is bound as an EditText, so the layout's R.id.shuo view must be an EditText
    // or a subclass of one.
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
    OldOtherVidoeAdapter.VideoHolder target = this.target;
    // A second unbind() call on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binding object keeps no
    // reference to the holder afterwards.
    this.target = null;

    // Nulling the fields lets the holder stop referencing views from the old layout; the holder
    // itself is not otherwise changed.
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
    target.nickname = null;
    target.shuo = null;
    target.content = null;
    target.loveLayout = null;
    target.liveTv = null;
    target.ic_shop = null;
    target.layoutUaiJuBao = null;
    target.llUniLink = null;
  }
}
