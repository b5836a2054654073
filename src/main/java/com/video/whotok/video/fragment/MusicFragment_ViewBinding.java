/*
 * Connects MusicFragment's three view fields to views found by id in the inflated layout, and
 * unbind sets them back to null. findRequiredViewAsType fails when a view is missing or of the
 * wrong type, naming the field in the message.
 */
package com.video.whotok.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class MusicFragment_ViewBinding implements Unbinder {
    private MusicFragment target;

    @UiThread
    public MusicFragment_ViewBinding(MusicFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.no_music_view, "field 'layoutEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MusicFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.layoutEmpty = null;
    }
}
