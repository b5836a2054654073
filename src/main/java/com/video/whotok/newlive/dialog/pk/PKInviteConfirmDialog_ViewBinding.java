/*
 * Connects PKInviteConfirmDialog's annotated fields to the views of an inflated layout and routes
 * both reject and accept taps to its onClickView, following ButterKnife's binding pattern. unbind
 * reverses every step so the dialog no longer holds the views.
 */
package com.video.whotok.newlive.dialog.pk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PKInviteConfirmDialog_ViewBinding implements Unbinder {
    private PKInviteConfirmDialog target;

    private View viewReject;
    private View viewAccept;

    @UiThread
    public PKInviteConfirmDialog_ViewBinding(PKInviteConfirmDialog target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the id is missing from the layout or the
        // view has another type, so the layout and the field types must change together.
        target.civDlpIoUserHead = Utils.findRequiredViewAsType(source, R.id.civ_dlpIo_userHead, "field 'civDlpIoUserHead'", CircleImageView.class);
        target.rlDlpIoUser = Utils.findRequiredViewAsType(source, R.id.rl_dlpIo_user, "field 'rlDlpIoUser'", RelativeLayout.class);
        target.tvDlpIoUserNick = Utils.findRequiredViewAsType(source, R.id.tv_dlpIo_userNick, "field 'tvDlpIoUserNick'", TextView.class);
        target.ivDlpIoMan = Utils.findRequiredViewAsType(source, R.id.iv_dlpIo_man, "field 'ivDlpIoMan'", ImageView.class);
        target.tvDlpIoRoomId = Utils.findRequiredViewAsType(source, R.id.tv_dlpIo_roomId, "field 'tvDlpIoRoomId'", TextView.class);
        target.tvDlpIoDesc = Utils.findRequiredViewAsType(source, R.id.tv_dlpIo_desc, "field 'tvDlpIoDesc'", TextView.class);
        target.llDlpIoOperation = Utils.findRequiredViewAsType(source, R.id.ll_dlpIo_operation, "field 'llDlpIoOperation'", LinearLayout.class);
        // Reject and accept share one handler, and onClickView tells them apart by the clicked
        // view's id.
        viewReject = Utils.findRequiredView(source, R.id.tv_dlpIo_reject, "method 'onClickView'");
        // The debouncing listener ignores taps on debounced views until the main thread has
        // processed the current one, so a fast double tap reaches onClickView once.
        viewReject.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        viewAccept = Utils.findRequiredView(source, R.id.tv_dlpIo_accept, "method 'onClickView'");
        viewAccept.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PKInviteConfirmDialog target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civDlpIoUserHead = null;
        target.rlDlpIoUser = null;
        target.tvDlpIoUserNick = null;
        target.ivDlpIoMan = null;
        target.tvDlpIoRoomId = null;
        target.tvDlpIoDesc = null;
        target.llDlpIoOperation = null;

        // Listeners are removed so the views no longer reference this binding or the dialog.
        viewReject.setOnClickListener(null);
        viewReject = null;
        viewAccept.setOnClickListener(null);
        viewAccept = null;
    }
}
