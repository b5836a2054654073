/*
 * Binds ImActivity's layout views to its @BindView fields by id under ButterKnife's Unbinder
 * contract. Each lookup is required, and all but one are typed, so a missing id or a view of the
 * wrong class makes the constructor throw instead of leaving a null field. No listeners are
 * attached here; ImActivity sets its own in initListener. unbind clears every bound field and may
 * run only once.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.im.view.AudioRecorderButton;

public class ImActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind nulls it to mark the binding as released.
   */
  private ImActivity target;

  @UiThread
  public ImActivity_ViewBinding(ImActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImActivity_ViewBinding(ImActivity target, View source) {
    this.target = target;

    // This field is bound as a plain View, so no cast check applies to it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.biaoqing = Utils.findRequiredViewAsType(source, R.id.biaoqing, "field 'biaoqing'", Button.class);
    target.tianjia = Utils.findRequiredViewAsType(source, R.id.tianjia, "field 'tianjia'", Button.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'layoutMsg'", LinearLayout.class);
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", LinearLayout.class);
    target.paishe = Utils.findRequiredViewAsType(source, R.id.paishe, "field 'paishe'", LinearLayout.class);
    target.hongbao = Utils.findRequiredViewAsType(source, R.id.hongbao, "field 'hongbao'", LinearLayout.class);
    target.dingwei = Utils.findRequiredViewAsType(source, R.id.dingwei, "field 'dingwei'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.isdown = Utils.findRequiredViewAsType(source, R.id.isdown, "field 'isdown'", RelativeLayout.class);
    target.yuyin = Utils.findRequiredViewAsType(source, R.id.yuyin, "field 'yuyin'", ImageView.class);
    target.shuohua = Utils.findRequiredViewAsType(source, R.id.shuohua, "field 'shuohua'", AudioRecorderButton.class);
    // The layout id more_groups feeds the field allbiaoqing, so the id and the field name do not
    // match.
    target.allbiaoqing = Utils.findRequiredViewAsType(source, R.id.more_groups, "field 'allbiaoqing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImActivity target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even if the activity object lives on after
    // its views are gone.
    target.view = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.rv = null;
    target.etMsg = null;
    target.biaoqing = null;
    target.tianjia = null;
    target.btnSend = null;
    target.layoutMsg = null;
    target.xiangce = null;
    target.paishe = null;
    target.hongbao = null;
    target.dingwei = null;
    target.bottom = null;
    target.isdown = null;
    target.yuyin = null;
    target.shuohua = null;
    target.allbiaoqing = null;
  }
}
