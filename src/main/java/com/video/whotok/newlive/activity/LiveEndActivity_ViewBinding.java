/*
 * Binds LiveEndActivity's annotated fields and click handler to the views in its layout using
 * ButterKnife's Utils helpers. The constructor looks up each view by id, checks its type and
 * assigns it to the activity's package-visible fields. It then attaches debouncing click listeners
 * that forward to viewOnClick. unbind reverses this once, clearing the view fields and listeners
 * so the views stop referencing the activity.
 */
package com.video.whotok.newlive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveEndActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private LiveEndActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View ivAleCloseView;
  private View btnAleViewView;
  private View btnAleBackView;

  @UiThread
  public LiveEndActivity_ViewBinding(LiveEndActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveEndActivity_ViewBinding(final LiveEndActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error message.
    target.tvAleTime = Utils.findRequiredViewAsType(source, R.id.tv_ale_time, "field 'tvAleTime'", TextView.class);
    target.tvAleWatchPeople = Utils.findRequiredViewAsType(source, R.id.tv_ale_watch_people, "field 'tvAleWatchPeople'", TextView.class);
    target.tvAleHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_ale_hot_money, "field 'tvAleHotMoney'", TextView.class);
    target.tvAleAddPeople = Utils.findRequiredViewAsType(source, R.id.tv_ale_add_people, "field 'tvAleAddPeople'", TextView.class);
    target.llAleNotMoney = Utils.findRequiredViewAsType(source, R.id.ll_ale_not_money, "field 'llAleNotMoney'", LinearLayout.class);
    target.ivAleLevelOne = Utils.findRequiredViewAsType(source, R.id.iv_ale_level_one, "field 'ivAleLevelOne'", CircleImageView.class);
    target.tvAleFirstNickName = Utils.findRequiredViewAsType(source, R.id.tv_ale_first_nick_name, "field 'tvAleFirstNickName'", TextView.class);
    target.tvAleFirstHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_ale_first_hot_money, "field 'tvAleFirstHotMoney'", TextView.class);
    target.llAleFirstHot = Utils.findRequiredViewAsType(source, R.id.ll_ale_first_hot, "field 'llAleFirstHot'", LinearLayout.class);
    target.ivAleLevelTwo = Utils.findRequiredViewAsType(source, R.id.iv_ale_level_two, "field 'ivAleLevelTwo'", CircleImageView.class);
    target.tvAleSecondNickName = Utils.findRequiredViewAsType(source, R.id.tv_ale_second_nick_name, "field 'tvAleSecondNickName'", TextView.class);
    target.tvAleSecondHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_ale_second_hot_money, "field 'tvAleSecondHotMoney'", TextView.class);
    target.llAleSecondHot = Utils.findRequiredViewAsType(source, R.id.ll_ale_second_hot, "field 'llAleSecondHot'", LinearLayout.class);
    target.ivAleLevelThree = Utils.findRequiredViewAsType(source, R.id.iv_ale_level_three, "field 'ivAleLevelThree'", CircleImageView.class);
    target.tvAleThirdNickName = Utils.findRequiredViewAsType(source, R.id.tv_ale_third_nick_name, "field 'tvAleThirdNickName'", TextView.class);
    target.tvAleThirdHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_ale_third_hot_money, "field 'tvAleThirdHotMoney'", TextView.class);
    target.rlAleClientPic = Utils.findRequiredViewAsType(source, R.id.ll_ale_client_pic, "field 'rlAleClientPic'", LinearLayout.class);
    target.rlTopOne = Utils.findRequiredViewAsType(source, R.id.top_one, "field 'rlTopOne'", RelativeLayout.class);
    target.rlTopTwo = Utils.findRequiredViewAsType(source, R.id.top_two, "field 'rlTopTwo'", RelativeLayout.class);
    target.rlTopThree = Utils.findRequiredViewAsType(source, R.id.top_three, "field 'rlTopThree'", RelativeLayout.class);
    // Click views are looked up without a type check because only View.setOnClickListener is
    // needed. All three forward to viewOnClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_ale_close, "method 'viewOnClick'");
    ivAleCloseView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ale_view, "method 'viewOnClick'");
    btnAleViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ale_back, "method 'viewOnClick'");
    btnAleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAleTime = null;
    target.tvAleWatchPeople = null;
    target.tvAleHotMoney = null;
    target.tvAleAddPeople = null;
    target.llAleNotMoney = null;
    target.ivAleLevelOne = null;
    target.tvAleFirstNickName = null;
    target.tvAleFirstHotMoney = null;
    target.llAleFirstHot = null;
    target.ivAleLevelTwo = null;
    target.tvAleSecondNickName = null;
    target.tvAleSecondHotMoney = null;
    target.llAleSecondHot = null;
    target.ivAleLevelThree = null;
    target.tvAleThirdNickName = null;
    target.tvAleThirdHotMoney = null;
    target.rlAleClientPic = null;
    target.rlTopOne = null;
    target.rlTopTwo = null;
    target.rlTopThree = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    ivAleCloseView.setOnClickListener(null);
    ivAleCloseView = null;
    btnAleViewView.setOnClickListener(null);
    btnAleViewView = null;
    btnAleBackView.setOnClickListener(null);
    btnAleBackView = null;
  }
}
