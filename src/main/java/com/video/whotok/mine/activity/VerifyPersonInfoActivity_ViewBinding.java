/*
 * Links VerifyPersonInfoActivity's annotated view fields to the views found under a root view, and
 * sends clicks on five views (follow icon, back, pass, no pass and private message) to
 * onViewClicked. unbind undoes this: it clears the fields, removes the listeners and detaches the
 * activity, so calling it a second time throws.
 */
package com.video.whotok.mine.activity;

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
import com.video.whotok.view.SlidingTabLayout;
import com.video.whotok.widget.NewViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class VerifyPersonInfoActivity_ViewBinding implements Unbinder {
  private VerifyPersonInfoActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View viewImgGuanzhu;

  private View viewIvBack;

  private View viewBtnNoPass;

  private View viewBtnPass;

  private View viewLlPrivateActive;

  @UiThread
  public VerifyPersonInfoActivity_ViewBinding(VerifyPersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPersonInfoActivity_ViewBinding(final VerifyPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field when the id is missing or the view
    // has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_personal, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NewViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    // img_guanzhu is both a field and a click target, so it is found once, cast for the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.img_guanzhu, "field 'imgGuanZhu' and method 'onViewClicked'");
    target.imgGuanZhu = Utils.castView(view, R.id.img_guanzhu, "field 'imgGuanZhu'", ImageView.class);
    viewImgGuanzhu = view;
    // The debouncing listener skips clicks that repeat in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inviteMyActive = Utils.findRequiredViewAsType(source, R.id.invite_my_active, "field 'inviteMyActive'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    // The back, pass, no-pass and private-message views only get click listeners; the activity has
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_pass, "method 'onViewClicked'");
    viewBtnNoPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClicked'");
    viewBtnPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_active, "method 'onViewClicked'");
    viewLlPrivateActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvName = null;
    target.tvId = null;
    target.tvFans = null;
    target.tvFollow = null;
    target.tvThumb = null;
    target.ivHeadIcon = null;
    target.imgGuanZhu = null;
    target.inviteMyActive = null;
    target.bottom = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    viewImgGuanzhu.setOnClickListener(null);
    viewImgGuanzhu = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnNoPass.setOnClickListener(null);
    viewBtnNoPass = null;
    viewBtnPass.setOnClickListener(null);
    viewBtnPass = null;
    viewLlPrivateActive.setOnClickListener(null);
    viewLlPrivateActive = null;
  }
}
