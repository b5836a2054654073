/*
 * Binds MyRangerActivity's annotated fields to views found by id under a root view, and routes
 * clicks on three of those views to onViewClicked. The constructor looks up every view with
 * ButterKnife's required-view helpers, so a missing id fails at bind time with a message naming
 * the field. unbind undoes this by nulling every field and detaching the three click listeners,
 * and it may run only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyRangerActivity_ViewBinding implements Unbinder {
  private MyRangerActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewJoinTv;

  @UiThread
  public MyRangerActivity_ViewBinding(MyRangerActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRangerActivity_ViewBinding(final MyRangerActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view points
    // to the binding that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread runs,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handlers are found and cast in one step. The cast fails with the field
    // name if the view has a different type.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.head_icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", CircleImageView.class);
    target.head_icon2 = Utils.findRequiredViewAsType(source, R.id.head_icon2, "field 'head_icon2'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_slogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tv_slogan'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_no2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tv_no2'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_ranger = Utils.findRequiredViewAsType(source, R.id.ll_ranger, "field 'll_ranger'", LinearLayout.class);
    target.layout_yaoqing = Utils.findRequiredViewAsType(source, R.id.layout_yaoqing, "field 'layout_yaoqing'", LinearLayout.class);
    target.layout_nozhandui = Utils.findRequiredViewAsType(source, R.id.layout_nozhandui, "field 'layout_nozhandui'", LinearLayout.class);
    target.layout_shenhe = Utils.findRequiredViewAsType(source, R.id.layout_shenhe, "field 'layout_shenhe'", LinearLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
    target.ll_allinfo = Utils.findRequiredViewAsType(source, R.id.ll_allinfo, "field 'll_allinfo'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.myteams = Utils.findRequiredViewAsType(source, R.id.myteam, "field 'myteams'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.join_tv, "field 'join' and method 'onViewClicked'");
    target.join = Utils.castView(view, R.id.join_tv, "field 'join'", TextView.class);
    viewJoinTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRangerActivity target = this.target;
    // A null target means unbind has already run, so a second call throws an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the binding no longer references the activity.
    this.target = null;

    target.iv_left = null;
    target.tv_right = null;
    target.tv_center = null;
    target.head_icon = null;
    target.head_icon2 = null;
    target.tv_name = null;
    target.tv_name2 = null;
    target.tv_slogan = null;
    target.tv_no = null;
    target.tv_count = null;
    target.tv_no2 = null;
    target.tv_empty = null;
    target.ll_ranger = null;
    target.layout_yaoqing = null;
    target.layout_nozhandui = null;
    target.layout_shenhe = null;
    target.layout_info = null;
    target.ll_allinfo = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.myteams = null;
    target.join = null;

    // Each listener captured the activity in its closure. Removing the listeners drops those
    // references from the views.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewJoinTv.setOnClickListener(null);
    viewJoinTv = null;
  }
}
