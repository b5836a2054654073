/*
 * Connects PersonalHomePageFragment's view fields to the views of its layout through ButterKnife,
 * and sends the clicks of four views to the fragment's onViewClicked method. The constructor looks
 * up each view by resource id inside source, casts it, and stores it in the fragment. The four
 * clickable views are also kept in this object's own fields. unbind() undoes this by nulling every
 * fragment field and then removing the four listeners, and it can run only once per binding.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;
import com.video.whotok.video.impl.MyScrollView;
import com.video.whotok.view.SlidingTabLayout;
import com.video.whotok.widget.NewViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalHomePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private PersonalHomePageFragment target;
  /**
   * These four fields keep each clickable view so unbind() can remove its listener. iv_back has no
   * fragment field, so viewBack is the only reference to it.
   */
  private View viewImgGuanZhu;
  private View viewPrivateActive;
  private View viewInviteMyActive;
  private View viewBack;

  @UiThread
  public PersonalHomePageFragment_ViewBinding(PersonalHomePageFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_personal, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NewViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    // Clickable views are looked up untyped first, so the same view object can be cast into the
    // fragment field and also given a listener. The description names both uses, so an error
    // points at each.
    view = Utils.findRequiredView(source, R.id.img_guanzhu, "field 'imgGuanZhu' and method 'onViewClicked'");
    target.imgGuanZhu = Utils.castView(view, R.id.img_guanzhu, "field 'imgGuanZhu'", ImageView.class);
    viewImgGuanZhu = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once. The clicked view is passed along so the one handler can tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.imgNoble = Utils.findRequiredViewAsType(source, R.id.head_noble_iv, "field 'imgNoble'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_private_active, "field 'll_private_active' and method 'onViewClicked'");
    target.ll_private_active = Utils.castView(view, R.id.ll_private_active, "field 'll_private_active'", LinearLayout.class);
    viewPrivateActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.Invitations = Utils.findRequiredViewAsType(source, R.id.Invitations, "field 'Invitations'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_my_active, "field 'invitemyactive' and method 'onViewClicked'");
    target.invitemyactive = Utils.castView(view, R.id.invite_my_active, "field 'invitemyactive'", TextView.class);
    viewInviteMyActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_actor_type1, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_actor_type2, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_actor_type3, "field 'mTvThree'", TextView.class);
    target.iv_change_bg = Utils.findRequiredViewAsType(source, R.id.iv_change_bg, "field 'iv_change_bg'", ImageView.class);
    target.gxqm = Utils.findRequiredViewAsType(source, R.id.gxqm, "field 'gxqm'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.rel_view = Utils.findRequiredViewAsType(source, R.id.rel_view, "field 'rel_view'", RelativeLayout.class);
    // iv_back is bound only for its click, so there is no castView step and no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    PersonalHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work below means any later call fails the check above.
    this.target = null;

    // Nulling the fragment's fields lets the view tree be released while the fragment object lives
    // on.
    target.tabLayout = null;
    target.viewPager = null;
    target.tvName = null;
    target.tvId = null;
    target.tvFans = null;
    target.tvFollow = null;
    target.tvThumb = null;
    target.ivHeadIcon = null;
    target.imgGuanZhu = null;
    target.imgNoble = null;
    target.scrollView = null;
    target.rlTitle = null;
    target.ll_private_active = null;
    target.refreshLayout = null;
    target.Invitations = null;
    target.invitemyactive = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.iv_change_bg = null;
    target.gxqm = null;
    target.mIvSex = null;
    target.rel_view = null;

    // Each listener holds the fragment, so removing it stops the views from keeping the fragment
    // alive. The saved views are then dropped as well.
    viewImgGuanZhu.setOnClickListener(null);
    viewImgGuanZhu = null;
    viewPrivateActive.setOnClickListener(null);
    viewPrivateActive = null;
    viewInviteMyActive.setOnClickListener(null);
    viewInviteMyActive = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
