/*
 * Attaches each widget field of AttenttionDetailAdapter.VideoHolder to its view inside the row
 * layout, and later detaches them. The constructor looks up each id under the given source view,
 * casts it to the expected class and stores it directly in the holder's package-visible fields.
 * unbind reverses this by nulling the same fields. ButterKnife.bind, called from the VideoHolder
 * constructor, finds this class by the holder's binary name plus the _ViewBinding suffix, which is
 * why the class name contains the dollar sign.
 */
package com.video.whotok.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.DouYinHeaderView;
import com.video.whotok.view.TagTextView;
import com.video.whotok.zixing.view.Love;

public class AttenttionDetailAdapter$VideoHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It becomes null after unbind, and that null is how a
     * second unbind call is detected.
     */
    private AttenttionDetailAdapter.VideoHolder target;

    /**
     * Must run on the main thread, as the annotation states. Each lookup throws an exception if
     * the id is missing under source or the view is not of the expected class, and the description
     * string names the field in that error. So the row layout must contain every id below.
     */
    @UiThread
    public AttenttionDetailAdapter$VideoHolder_ViewBinding(AttenttionDetailAdapter.VideoHolder target, View source) {
        this.target = target;

        // Lookups run in this order. A failing id stops binding partway, and every field after it
        // stays null.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
        target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
        target.addIv = Utils.findRequiredViewAsType(source, R.id.menu_add_iv, "field 'addIv'", ImageView.class);
        target.addedIv = Utils.findRequiredViewAsType(source, R.id.menu_added_iv, "field 'addedIv'", ImageView.class);
        target.menuAdd = Utils.findRequiredViewAsType(source, R.id.menu_add, "field 'menuAdd'", RelativeLayout.class);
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
        // The field nickname is bound to R.id.name, not to an id of the same name.
        target.nickname = Utils.findRequiredViewAsType(source, R.id.name, "field 'nickname'", TextView.class);
        target.liwu = Utils.findRequiredViewAsType(source, R.id.liwu, "field 'liwu'", TextView.class);
        // The field named down receives the layout_content view, which is the area where the
        // adapter listens for single and double taps.
        target.down = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'down'", RelativeLayout.class);
        target.loves = Utils.findRequiredViewAsType(source, R.id.love, "field 'loves'", Love.class);
        target.followTv = Utils.findRequiredViewAsType(source, R.id.tv_your_follow, "field 'followTv'", TextView.class);
        target.liveTv = Utils.findRequiredViewAsType(source, R.id.tv_your_live, "field 'liveTv'", TextView.class);
        target.tuijianGg = Utils.findRequiredViewAsType(source, R.id.tuijian_gg, "field 'tuijianGg'", TextView.class);
        target.ic_shop = Utils.findRequiredViewAsType(source, R.id.ic_shop, "field 'ic_shop'", TextView.class);
        target.dy_info = Utils.findRequiredViewAsType(source, R.id.dy_info, "field 'dy_info'", DouYinHeaderView.class);
        target.rl_dy = Utils.findRequiredViewAsType(source, R.id.rl_dy, "field 'rl_dy'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttenttionDetailAdapter.VideoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row's views be collected even while the holder
        // object itself is still reachable.
        target.layout = null;
        target.thumb = null;
        target.addIv = null;
        target.addedIv = null;
        target.menuAdd = null;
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
        target.nickname = null;
        target.liwu = null;
        target.down = null;
        target.loves = null;
        target.followTv = null;
        target.liveTv = null;
        target.tuijianGg = null;
        target.ic_shop = null;
        target.dy_info = null;
        target.rl_dy = null;
    }
}
