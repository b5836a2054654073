/*
 * Looks up LiveTypeFragment's list, empty-state layout and refresh layout by id when bound, and
 * clears those three fields in unbind; no click listeners are attached.
 */
package com.video.whotok.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class LiveTypeFragment_ViewBinding implements Unbinder {
  private LiveTypeFragment target;

  @UiThread
  public LiveTypeFragment_ViewBinding(LiveTypeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout mismatch fails at binding time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'linearLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTypeFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
    target.refreshLayout = null;
  }
}
