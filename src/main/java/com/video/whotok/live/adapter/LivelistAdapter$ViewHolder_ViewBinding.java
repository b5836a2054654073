/*
 * Finds the six views of a LivelistAdapter.ViewHolder in its grid item by id and assigns each one
 * to the holder field of the same name. unbind sets the same six fields back to null. A second
 * unbind is rejected because the target has already been cleared.
 */
package com.video.whotok.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LivelistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LivelistAdapter.ViewHolder target;

  @UiThread
  public LivelistAdapter$ViewHolder_ViewBinding(LivelistAdapter.ViewHolder target, View source) {
    this.target = target;

    // A view of the wrong class at an id throws, naming the field, when the holder is built.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", CircleImageView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.kuang = Utils.findRequiredViewAsType(source, R.id.kuang, "field 'kuang'", TextView.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivelistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the check above.
    this.target = null;

    target.ivHead = null;
    target.one = null;
    target.ivHead1 = null;
    target.two = null;
    target.kuang = null;
    target.xian = null;
  }
}
