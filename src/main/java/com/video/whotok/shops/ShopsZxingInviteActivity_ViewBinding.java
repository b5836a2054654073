/*
 * Binds the QR invite activity's six views into its fields and routes taps on the back and save
 * views to onViewClicked. The binding keeps references to those two views so that unbind can
 * detach their listeners as well as null the fields.
 */
package com.video.whotok.shops;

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

public class ShopsZxingInviteActivity_ViewBinding implements Unbinder {
  private ShopsZxingInviteActivity target;

  private View btnSaveZxingPicView;

  private View ivBackView;

  @UiThread
  public ShopsZxingInviteActivity_ViewBinding(ShopsZxingInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsZxingInviteActivity_ViewBinding(final ShopsZxingInviteActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here because this view is both a field and a click source, and the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not start
    // two saves or two finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.imgZxingCode = Utils.findRequiredViewAsType(source, R.id.img_zxing_code, "field 'imgZxingCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_zxing_pic, "field 'btnSaveZxingPic' and method 'onViewClicked'");
    target.btnSaveZxingPic = Utils.castView(view, R.id.btn_save_zxing_pic, "field 'btnSaveZxingPic'", TextView.class);
    btnSaveZxingPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.view_sav_pic = Utils.findRequiredViewAsType(source, R.id.view_sav_pic, "field 'view_sav_pic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsZxingInviteActivity target = this.target;
    // Calling unbind twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.imgZxingCode = null;
    target.btnSaveZxingPic = null;
    target.shopname = null;
    target.view_sav_pic = null;

    // Clearing the listeners stops the anonymous listeners, which hold the activity, from calling
    // into it after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveZxingPicView.setOnClickListener(null);
    btnSaveZxingPicView = null;
  }
}
