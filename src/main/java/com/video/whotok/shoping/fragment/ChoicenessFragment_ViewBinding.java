/*
 * Binds the three views of ChoicenessFragment by id, and clears them again on unbind.
 * ButterKnife.bind in the fragment's onCreateView creates this binder, and onDestroyView calls
 * unbind. After unbind the fragment's view fields are null, which is why its callbacks check them.
 */
package com.video.whotok.shoping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class ChoicenessFragment_ViewBinding implements Unbinder {
    private ChoicenessFragment target;

    @UiThread
    public ChoicenessFragment_ViewBinding(ChoicenessFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted string names the field in that error.
        target.rvFscRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fsc_recyclerView, "field 'rvFscRecyclerView'", RecyclerView.class);
        target.srlFscRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fsc_refreshLayout, "field 'srlFscRefreshLayout'", SmartRefreshLayout.class);
        target.llFscLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_fsc_layoutEmpty, "field 'llFscLayoutEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoicenessFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFscRecyclerView = null;
        target.srlFscRefreshLayout = null;
        target.llFscLayoutEmpty = null;
    }
}
