/*
 * Connects an ItemZBJZBangFragment to the views of its inflated layout through Butter Knife's
 * Unbinder contract. The constructor resolves seventeen views by resource id and assigns each one
 * to a field of the fragment. unbind returns those seventeen fields to null and forgets the
 * fragment. The binding supports one construction followed by one unbind.
 */
package com.video.whotok.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class ItemZBJZBangFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; set to null by unbind, which lets a repeated unbind be caught.
   */
  private ItemZBJZBangFragment target;

  /**
   * UI thread only. Every lookup is required: if source lacks the id, or the view has another
   * class, Butter Knife throws an IllegalStateException that quotes the field description.
   */
  @UiThread
  public ItemZBJZBangFragment_ViewBinding(ItemZBJZBangFragment target, View source) {
    this.target = target;

    // Each kind of view has three numbered copies, 1 to 3. Because each lookup stands alone,
    // fetching 2 before 1 and 3 changes nothing.
    target.imgHeadIcon2 = Utils.findRequiredViewAsType(source, R.id.head_icon2, "field 'imgHeadIcon2'", ImageView.class);
    target.imgHeadIcon1 = Utils.findRequiredViewAsType(source, R.id.head_icon1, "field 'imgHeadIcon1'", ImageView.class);
    target.imgHeadIcon3 = Utils.findRequiredViewAsType(source, R.id.head_icon3, "field 'imgHeadIcon3'", ImageView.class);
    target.tvNickName2 = Utils.findRequiredViewAsType(source, R.id.tv_nickname2, "field 'tvNickName2'", TextView.class);
    target.tvNickName1 = Utils.findRequiredViewAsType(source, R.id.tv_nickname1, "field 'tvNickName1'", TextView.class);
    target.tvNickName3 = Utils.findRequiredViewAsType(source, R.id.tv_nickname3, "field 'tvNickName3'", TextView.class);
    target.tvAiSDou2 = Utils.findRequiredViewAsType(source, R.id.tv_aisdou2, "field 'tvAiSDou2'", TextView.class);
    target.tvAiSDou1 = Utils.findRequiredViewAsType(source, R.id.tv_aisdou1, "field 'tvAiSDou1'", TextView.class);
    target.tvAiSDou3 = Utils.findRequiredViewAsType(source, R.id.tv_aisdou3, "field 'tvAiSDou3'", TextView.class);
    target.tvDaBang2 = Utils.findRequiredViewAsType(source, R.id.tv_dab2, "field 'tvDaBang2'", TextView.class);
    target.tvDaBang1 = Utils.findRequiredViewAsType(source, R.id.tv_dab1, "field 'tvDaBang1'", TextView.class);
    target.tvDaBang3 = Utils.findRequiredViewAsType(source, R.id.tv_dab3, "field 'tvDaBang3'", TextView.class);
    target.tvGuiZu2 = Utils.findRequiredViewAsType(source, R.id.tv_gui_2, "field 'tvGuiZu2'", TextView.class);
    target.tvGuiZu1 = Utils.findRequiredViewAsType(source, R.id.tv_gui_1, "field 'tvGuiZu1'", TextView.class);
    target.tvGuiZu3 = Utils.findRequiredViewAsType(source, R.id.tv_gui_3, "field 'tvGuiZu3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live_bang, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemZBJZBangFragment target = this.target;
    // target is null only if unbind already ran, so a repeat call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding holds no fragment reference while the fields are emptied.
    this.target = null;

    // Every field is reset to null, releasing the fragment's hold on the view tree; reads after
    // this return null.
    target.imgHeadIcon2 = null;
    target.imgHeadIcon1 = null;
    target.imgHeadIcon3 = null;
    target.tvNickName2 = null;
    target.tvNickName1 = null;
    target.tvNickName3 = null;
    target.tvAiSDou2 = null;
    target.tvAiSDou1 = null;
    target.tvAiSDou3 = null;
    target.tvDaBang2 = null;
    target.tvDaBang1 = null;
    target.tvDaBang3 = null;
    target.tvGuiZu2 = null;
    target.tvGuiZu1 = null;
    target.tvGuiZu3 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
