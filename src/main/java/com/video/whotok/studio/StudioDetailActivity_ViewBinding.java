/*
 * ButterKnife view binding for StudioDetailActivity. The constructor looks up each annotated view
 * field by resource id and assigns it, failing if a view is absent or of the wrong class. unbind
 * sets every field back to null. A binding instance serves one target, and once unbind has run it
 * cannot be used again.
 */
package com.video.whotok.studio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.youth.banner.Banner;

public class StudioDetailActivity_ViewBinding implements Unbinder {
  private StudioDetailActivity target;

  /**
   * The single-argument form searches the activity's window decor view, so the layout must already
   * be set on the window when it is called.
   */
  @UiThread
  public StudioDetailActivity_ViewBinding(StudioDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioDetailActivity_ViewBinding(StudioDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent from
    // source or the view is not of the given class; the exception stops binding, so the fields
    // after the failing one stay unset.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRelTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'mRelTop'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvStudioName = Utils.findRequiredViewAsType(source, R.id.tv_studio_name, "field 'mTvStudioName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'mTvIdNum'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'mTvPeople'", TextView.class);
    target.mTvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'mTvPeopleName'", TextView.class);
    target.mTvLianxi = Utils.findRequiredViewAsType(source, R.id.tv_lianxi, "field 'mTvLianxi'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'mTvDizhi'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvYingye = Utils.findRequiredViewAsType(source, R.id.tv_yingye, "field 'mTvYingye'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMianji = Utils.findRequiredViewAsType(source, R.id.tv_mianji, "field 'mTvMianji'", TextView.class);
    target.mTvMianjiNum = Utils.findRequiredViewAsType(source, R.id.tv_mianji_num, "field 'mTvMianjiNum'", TextView.class);
    target.mTvJiedai = Utils.findRequiredViewAsType(source, R.id.tv_jiedai, "field 'mTvJiedai'", TextView.class);
    target.mTvJiedaiNum = Utils.findRequiredViewAsType(source, R.id.tv_jiedai_num, "field 'mTvJiedaiNum'", TextView.class);
    target.mTvJiangshi = Utils.findRequiredViewAsType(source, R.id.tv_jiangshi, "field 'mTvJiangshi'", TextView.class);
    target.mTvJiedaiZige = Utils.findRequiredViewAsType(source, R.id.tv_jiedai_zige, "field 'mTvJiedaiZige'", TextView.class);
    target.mTvDdaohang = Utils.findRequiredViewAsType(source, R.id.tv_daohang, "field 'mTvDdaohang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioDetailActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are released.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code that touches these
    // fields after unbind gets a NullPointerException.
    target.mIvBack = null;
    target.mRelTop = null;
    target.mBanner = null;
    target.mTvStudioName = null;
    target.mTvDistance = null;
    target.mTvId = null;
    target.mTvIdNum = null;
    target.mTvPeople = null;
    target.mTvPeopleName = null;
    target.mTvLianxi = null;
    target.mTvPhone = null;
    target.mTvDizhi = null;
    target.mTvAddress = null;
    target.mTvYingye = null;
    target.mTvTime = null;
    target.mTvMianji = null;
    target.mTvMianjiNum = null;
    target.mTvJiedai = null;
    target.mTvJiedaiNum = null;
    target.mTvJiangshi = null;
    target.mTvJiedaiZige = null;
    target.mTvDdaohang = null;
  }
}
