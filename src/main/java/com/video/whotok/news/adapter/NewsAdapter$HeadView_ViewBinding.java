/*
 * Connects the header row holder of NewsAdapter to the views of its inflated layout, and later
 * detaches them. The constructor looks up each view by id on the source view and stores it in the
 * matching holder field. unbind reverses this once: it nulls the stored target and every field, so
 * the holder no longer points at the views.
 */
package com.video.whotok.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewsAdapter$HeadView_ViewBinding implements Unbinder {
  private NewsAdapter.HeadView target;

  @UiThread
  public NewsAdapter$HeadView_ViewBinding(NewsAdapter.HeadView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type, and the error names the field from the quoted text. The layout must therefore contain
    // all ten views.
    target.layoutHot = Utils.findRequiredViewAsType(source, R.id.layout_hot, "field 'layoutHot'", LinearLayout.class);
    target.ivNo1 = Utils.findRequiredViewAsType(source, R.id.iv_no1, "field 'ivNo1'", CircleImageView.class);
    target.tvNo1Name = Utils.findRequiredViewAsType(source, R.id.tv_no1_name, "field 'tvNo1Name'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.ivNo2 = Utils.findRequiredViewAsType(source, R.id.iv_no2, "field 'ivNo2'", CircleImageView.class);
    target.tvNo2Name = Utils.findRequiredViewAsType(source, R.id.tv_no2_name, "field 'tvNo2Name'", TextView.class);
    target.tvFollow1 = Utils.findRequiredViewAsType(source, R.id.tv_follow_1, "field 'tvFollow1'", TextView.class);
    target.tvAgree2 = Utils.findRequiredViewAsType(source, R.id.tv_agree_2, "field 'tvAgree2'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.HeadView target = this.target;
    // A second call finds the target already null and throws, so unbind can run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHot = null;
    target.ivNo1 = null;
    target.tvNo1Name = null;
    target.tvFollow = null;
    target.tvAgree = null;
    target.ivNo2 = null;
    target.tvNo2Name = null;
    target.tvFollow1 = null;
    target.tvAgree2 = null;
    target.viewPager = null;
  }
}
