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

/**
 * Binds the four views of CollectProductFragment to its fields by id, and nulls them on unbind.
 * ButterKnife.bind in onCreateView creates this binder, and onDestroyView calls unbind. The
 * fragment's network callbacks check refreshLayout for null because of this.
 */
public class CollectProductFragment_ViewBinding implements Unbinder {
    private CollectProductFragment target;

    @UiThread
    public CollectProductFragment_ViewBinding(CollectProductFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected type. The
        // quoted string names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
        target.mLinData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'mLinData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectProductFragment target = this.target;
        // The target is cleared first, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.layout_empty = null;
        target.mLinData = null;
    }
}
