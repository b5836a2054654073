/*
 * Holds CollectShopFragment's view bindings: the constructor looks up the recycler view, refresh
 * layout and empty view by id in the root view and stores them in the fragment's fields, and
 * unbind sets those fields back to null.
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

public class CollectShopFragment_ViewBinding implements Unbinder {
    private CollectShopFragment target;

    @UiThread
    public CollectShopFragment_ViewBinding(CollectShopFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if a view with that id is missing or of
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectShopFragment target = this.target;
        // Clearing target before the fields means unbind can succeed only once; a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.layout_empty = null;
    }
}
