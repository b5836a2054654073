/*
 * Finds LiveEndClientFragment's views in the source view, assigns them to its fields, and sends
 * clicks on the four clickable views to viewOnClick. unbind reverses all of it. Each required
 * lookup fails if its id is absent from the layout, and the description string names the field in
 * that error. The view2131… fields keep the clickable views so unbind can detach their listeners.
 * ButterKnife's DebouncingOnClickListener drops a repeated click that arrives in quick succession.
 */
package com.video.whotok.newlive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

import pl.droidsonroids.gif.GifImageView;

public class LiveEndClientFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings have already been cleared.
   */
  private LiveEndClientFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296583;

  private View view2131296584;

  private View view2131296585;

  private View view2131297600;

  @UiThread
  public LiveEndClientFragment_ViewBinding(final LiveEndClientFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, because it needs both the cast field and a listener.
    view = Utils.findRequiredView(source, R.id.iv_alec_close, "field 'ivAlecClose' and method 'viewOnClick'");
    target.ivAlecClose = Utils.castView(view, R.id.iv_alec_close, "field 'ivAlecClose'", ImageView.class);
    view2131297600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    // The title, avatar, nickname and ID views take no clicks, so they are looked up and cast in
    // one step and no reference is kept.
    target.tvAlecTitle = Utils.findRequiredViewAsType(source, R.id.tv_alec_title, "field 'tvAlecTitle'", TextView.class);
    target.ivAlecHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_alec_head_pic, "field 'ivAlecHeadPic'", GifImageView.class);
    target.tvAlecNickName = Utils.findRequiredViewAsType(source, R.id.tv_alec_nick_name, "field 'tvAlecNickName'", TextView.class);
    target.tvAlecId = Utils.findRequiredViewAsType(source, R.id.tv_alec_id, "field 'tvAlecId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_alec_attention, "field 'btnAlecAttention' and method 'viewOnClick'");
    target.btnAlecAttention = Utils.castView(view, R.id.btn_alec_attention, "field 'btnAlecAttention'", Button.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alec_back, "field 'btnAlecBack' and method 'viewOnClick'");
    target.btnAlecBack = Utils.castView(view, R.id.btn_alec_back, "field 'btnAlecBack'", Button.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alec_view, "field 'btnAlecView' and method 'viewOnClick'");
    target.btnAlecView = Utils.castView(view, R.id.btn_alec_view, "field 'btnAlecView'", Button.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws, because the first call set target to null.
    LiveEndClientFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every bound field so the fragment no longer holds its views after unbind.
    target.ivAlecClose = null;
    target.tvAlecTitle = null;
    target.ivAlecHeadPic = null;
    target.tvAlecNickName = null;
    target.tvAlecId = null;
    target.btnAlecAttention = null;
    target.btnAlecBack = null;
    target.btnAlecView = null;

    // Removing each listener drops the anonymous listener that references the fragment, and then
    // the view reference itself is cleared.
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
