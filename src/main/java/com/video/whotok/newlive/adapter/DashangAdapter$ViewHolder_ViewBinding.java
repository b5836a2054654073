/*
 * Binds the avatar and badge views of one DashangAdapter row to its holder by id, and clears them
 * again on unbind. Construction throws if either view is missing or has the wrong type.
 */
package com.video.whotok.newlive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashangAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call therefore throws IllegalStateException instead of
     * clearing twice.
     */
    private DashangAdapter.ViewHolder target;

    @UiThread
    public DashangAdapter$ViewHolder_ViewBinding(DashangAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.civ_llaI_head, "field 'ivHead'", CircleImageView.class);
        target.pmView = Utils.findRequiredViewAsType(source, R.id.iv_llaI_pm, "field 'pmView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DashangAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.pmView = null;
    }
}
