/*
 * Binds the views of a video list row into the fields of a UserVideoAdapter.VideoHolder and
 * releases them again. The constructor looks up each view by resource ID inside the row's root
 * view and casts it to the field's type. unbind later sets every field back to null and drops the
 * holder reference, so it can succeed only once per binding.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.TagTextView;
import com.video.whotok.zixing.view.Love;

public class UserVideoAdapter$VideoHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; it becomes null after unbind, which is how a second unbind
     * call is detected.
     */
    private UserVideoAdapter.VideoHolder target;

    /**
     * Must run on the UI thread; source is the inflated row root. Each lookup throws if the ID is
     * missing from it or if the view has another type, and the quoted field name appears in that
     * error.
     */
    @UiThread
    public UserVideoAdapter$VideoHolder_ViewBinding(UserVideoAdapter.VideoHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
        target.thumb = Utils.findRequiredViewAsType(source, R.id.img, "field 'thumb'", ImageView.class);
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", RelativeLayout.class);
        target.tvCommend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tvCommend'", TextView.class);
        target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        target.commend = Utils.findRequiredViewAsType(source, R.id.layout_commend, "field 'commend'", LinearLayout.class);
        target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
        target.layoutThumb = Utils.findRequiredViewAsType(source, R.id.layout_thumb, "field 'layoutThumb'", LinearLayout.class);
        target.layoutReward = Utils.findRequiredViewAsType(source, R.id.layout_reward, "field 'layoutReward'", LinearLayout.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TagTextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgPublic = Utils.findRequiredViewAsType(source, R.id.img_public, "field 'imgPublic'", ImageView.class);
        target.isimg = Utils.findRequiredViewAsType(source, R.id.isimg, "field 'isimg'", ConstraintLayout.class);
        target.menuAdd = Utils.findRequiredViewAsType(source, R.id.menu_add, "field 'menuAdd'", RelativeLayout.class);
        // The view with ID layout_content is stored in the field named down; the adapter attaches
        // its single and double tap handling to that view.
        target.down = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'down'", RelativeLayout.class);
        target.loves = Utils.findRequiredViewAsType(source, R.id.love, "field 'loves'", Love.class);
        target.liwu = Utils.findRequiredViewAsType(source, R.id.liwu, "field 'liwu'", TextView.class);
    }

    /**
     * CallSuper means any subclass that overrides unbind has to call this version, so the fields
     * below are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserVideoAdapter.VideoHolder target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field lets the row's views be garbage collected even while the holder
        // object itself is still referenced.
        target.layout = null;
        target.thumb = null;
        target.imgVip = null;
        target.tvCommend = null;
        target.tvThumb = null;
        target.ivThumb = null;
        target.commend = null;
        target.layoutShare = null;
        target.layoutThumb = null;
        target.layoutReward = null;
        target.info = null;
        target.imgPlay = null;
        target.tvTitle = null;
        target.tvShare = null;
        target.imgDelete = null;
        target.imgPublic = null;
        target.isimg = null;
        target.menuAdd = null;
        target.down = null;
        target.loves = null;
        target.liwu = null;
    }
}
