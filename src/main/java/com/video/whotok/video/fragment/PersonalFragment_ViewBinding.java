/*
 * Binds a PersonalFragment's views from an inflated layout and releases them again. The
 * constructor finds each required view under source, casts it to the field's type and stores it on
 * the target. Four of those views also get a debouncing click listener that forwards to
 * target.onViewClicked. unbind must run once the views are no longer needed: it drops the target
 * reference, nulls every bound field and detaches the four listeners, and a second call throws
 * IllegalStateException.
 */
package com.video.whotok.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private PersonalFragment target;

  /**
   * Holds one of the four clickable views so unbind can remove its listener; each such field is
   * set in the constructor next to the listener it receives.
   */
  private View view2131297475;

  private View view2131298413;

  private View view2131297532;

  private View view2131297661;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // Reused for the views that need both a field and a click handler: each is looked up once
    // untyped, then cast for the field and given a listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    // findRequiredView fails when the view is absent from source; the description string names the
    // field and method for that failure's message.
    view = Utils.findRequiredView(source, R.id.img_guanzhu, "field 'imgGuanZhu' and method 'onViewClicked'");
    target.imgGuanZhu = Utils.castView(view, R.id.img_guanzhu, "field 'imgGuanZhu'", ImageView.class);
    view2131297475 = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgNoble = Utils.findRequiredViewAsType(source, R.id.head_noble_iv, "field 'imgNoble'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_private_active, "field 'll_private_active' and method 'onViewClicked'");
    target.ll_private_active = Utils.castView(view, R.id.ll_private_active, "field 'll_private_active'", LinearLayout.class);
    view2131298413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.Invitations = Utils.findRequiredViewAsType(source, R.id.Invitations, "field 'Invitations'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_my_active, "field 'invitemyactive' and method 'onViewClicked'");
    target.invitemyactive = Utils.castView(view, R.id.invite_my_active, "field 'invitemyactive'", TextView.class);
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_actor_type1, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_actor_type2, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_actor_type3, "field 'mTvThree'", TextView.class);
    target.iv_change_bg = Utils.findRequiredViewAsType(source, R.id.iv_change_bg, "field 'iv_change_bg'", ImageView.class);
    target.gxqm = Utils.findRequiredViewAsType(source, R.id.gxqm, "field 'gxqm'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.rel_view = Utils.findRequiredViewAsType(source, R.id.rel_view, "field 'rel_view'", RelativeLayout.class);
    target.worksRecyclerView = Utils.findRequiredViewAsType(source, R.id.works_recyclerView, "field 'worksRecyclerView'", RecyclerView.class);
    target.moneyGrade = Utils.findRequiredViewAsType(source, R.id.moneygrade, "field 'moneyGrade'", TextView.class);
    target.llAtpLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_atp_layoutEmpty, "field 'llAtpLayoutEmpty'", LinearLayout.class);
    // This view is bound only for its click handler; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is set to null.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind hit the exception above
    // instead of running again.
    this.target = null;

    target.tvName = null;
    target.tvId = null;
    target.tvFans = null;
    target.tvFollow = null;
    target.tvThumb = null;
    target.ivHeadIcon = null;
    target.imgGuanZhu = null;
    target.imgNoble = null;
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
    target.worksRecyclerView = null;
    target.moneyGrade = null;
    target.llAtpLayoutEmpty = null;

    // The anonymous listeners capture the target, so detaching them stops the views from keeping
    // the fragment reachable.
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
    view2131298413.setOnClickListener(null);
    view2131298413 = null;
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
  }
}
