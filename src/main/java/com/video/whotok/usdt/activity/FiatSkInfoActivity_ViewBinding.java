/*
 * Connects FiatSkInfoActivity's annotated view fields and its onViewClicked handler to views found
 * under a given root. Each required view is looked up by id and cast, and the quoted description
 * names the field or method if the view is missing or of the wrong type. Each of the six clickable
 * views gets a DebouncingOnClickListener that forwards to onViewClicked. Their references are kept
 * so unbind can detach the listeners. unbind clears the activity's view fields and these
 * references, and may run only once.
 */
package com.video.whotok.usdt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class FiatSkInfoActivity_ViewBinding implements Unbinder {
  private FiatSkInfoActivity target;

  private View deleteWxewmView;

  private View deleteZfbewmView;

  private View wxImgView;

  private View zfbImgView;

  private View backView;

  private View nowSellView;

  @UiThread
  public FiatSkInfoActivity_ViewBinding(FiatSkInfoActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole view hierarchy of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiatSkInfoActivity_ViewBinding(final FiatSkInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView checks the type. Both use the
    // description string in their error message.
    view = Utils.findRequiredView(source, R.id.delete_wxewm, "field 'delete_wxewm' and method 'onViewClicked'");
    target.delete_wxewm = Utils.castView(view, R.id.delete_wxewm, "field 'delete_wxewm'", TextView.class);
    deleteWxewmView = view;
    // The debouncing listener passes the tapped view, so the switch in onViewClicked tells the six
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_zfbewm, "field 'delete_zfbewm' and method 'onViewClicked'");
    target.delete_zfbewm = Utils.castView(view, R.id.delete_zfbewm, "field 'delete_zfbewm'", TextView.class);
    deleteZfbewmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ausK_wxImg, "field 'iv_ausK_wxImg' and method 'onViewClicked'");
    target.iv_ausK_wxImg = Utils.castView(view, R.id.iv_ausK_wxImg, "field 'iv_ausK_wxImg'", ImageView.class);
    wxImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ausK_zfbImg, "field 'iv_ausK_zfbImg' and method 'onViewClicked'");
    target.iv_ausK_zfbImg = Utils.castView(view, R.id.iv_ausK_zfbImg, "field 'iv_ausK_zfbImg'", ImageView.class);
    zfbImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit fields are only read and written by the activity, so they get a typed lookup and no
    // listener.
    target.etAusKName = Utils.findRequiredViewAsType(source, R.id.et_ausK_name, "field 'etAusKName'", EditText.class);
    target.etAusKKhh = Utils.findRequiredViewAsType(source, R.id.et_ausK_khh, "field 'etAusKKhh'", EditText.class);
    target.etAusKKhZh = Utils.findRequiredViewAsType(source, R.id.et_ausK_khZh, "field 'etAusKKhZh'", EditText.class);
    target.etAusKYhCardNo = Utils.findRequiredViewAsType(source, R.id.et_ausK_yhCardNo, "field 'etAusKYhCardNo'", EditText.class);
    target.etAusKPhone = Utils.findRequiredViewAsType(source, R.id.et_ausK_phone, "field 'etAusKPhone'", EditText.class);
    // Back and submit have no field in the activity. They are kept here only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_ausK_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ausK_nowSell, "method 'onViewClicked'");
    nowSellView = view;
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
    FiatSkInfoActivity target = this.target;
    // Clearing target before anything else makes a second call throw IllegalStateException instead
    // of acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this class assigned, so the activity no longer refers to views from the
    // released layout.
    target.delete_wxewm = null;
    target.delete_zfbewm = null;
    target.iv_ausK_wxImg = null;
    target.iv_ausK_zfbImg = null;
    target.etAusKName = null;
    target.etAusKKhh = null;
    target.etAusKKhZh = null;
    target.etAusKYhCardNo = null;
    target.etAusKPhone = null;

    // Listeners are removed before the references are dropped, so the views stop referring to the
    // activity through the anonymous listeners.
    deleteWxewmView.setOnClickListener(null);
    deleteWxewmView = null;
    deleteZfbewmView.setOnClickListener(null);
    deleteZfbewmView = null;
    wxImgView.setOnClickListener(null);
    wxImgView = null;
    zfbImgView.setOnClickListener(null);
    zfbImgView = null;
    backView.setOnClickListener(null);
    backView = null;
    nowSellView.setOnClickListener(null);
    nowSellView = null;
  }
}
