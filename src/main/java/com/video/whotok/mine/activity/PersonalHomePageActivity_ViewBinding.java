/*
 * Binds the views of a personal home page layout onto fields of a PersonalHomePageActivity and
 * routes four clickable views to its onViewClicked(View) method. The constructor resolves each
 * view by id and casts it to the declared field type, and any missing id or mismatched class
 * throws IllegalStateException. Each clickable view is also kept privately with a debouncing
 * listener attached. unbind() nulls every bound field, detaches those listeners, and fails if it
 * is called twice.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind(), which treats null as proof that the bindings were already cleared.
     */
    private PersonalHomePageActivity target;

    /**
     * Kept only so unbind() can remove the listeners; iv_back has no activity field, so viewIvBack
     * is its sole reference.
     */
    private View viewImgGuanzhu;
    private View viewLlPrivateActive;
    private View viewInviteMyActive;
    private View viewIvBack;

    /**
     * Searches the window's decor view, so setContentView must run before this constructor.
     */
    @UiThread
    public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
        this.target = target;

        // Reused for each clickable view between its lookup, cast, recording and listener
        // attachment.
        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
        // The cast target is CircleImageView, so the layout must declare this id with that class
        // or a subclass of it.
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.img_guanzhu, "field 'imgGuanZhu' and method 'onViewClicked'");
        // The img_guanzhu view is bound and cast as a TextView, and the cast throws if the layout
        // places a different view class under this id.
        target.imgGuanZhu = Utils.castView(view, R.id.img_guanzhu, "field 'imgGuanZhu'", TextView.class);
        viewImgGuanzhu = view;
        // A tap on any of the four clickable views reaches onViewClicked(View) only once per
        // debounce window, and the handler must branch on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgNoble = Utils.findRequiredViewAsType(source, R.id.head_noble_iv, "field 'imgNoble'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_private_active, "field 'll_private_active' and method 'onViewClicked'");
        target.ll_private_active = Utils.castView(view, R.id.ll_private_active, "field 'll_private_active'", LinearLayout.class);
        viewLlPrivateActive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to the RefreshLayout interface, so whatever view the layout declares under this id
        // must implement it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.Invitations = Utils.findRequiredViewAsType(source, R.id.Invitations, "field 'Invitations'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invite_my_active, "field 'invitemyactive' and method 'onViewClicked'");
        target.invitemyactive = Utils.castView(view, R.id.invite_my_active, "field 'invitemyactive'", TextView.class);
        viewInviteMyActive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_actor_type1, "field 'mTvOne'", TextView.class);
        target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_actor_type2, "field 'mTvTwo'", TextView.class);
        target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_actor_type3, "field 'mTvThree'", TextView.class);
        target.iv_change_bg = Utils.findRequiredViewAsType(source, R.id.iv_change_bg, "field 'iv_change_bg'", ImageView.class);
        target.gxqm = Utils.findRequiredViewAsType(source, R.id.gxqm, "field 'gxqm'", TextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
        target.rel_view = Utils.findRequiredViewAsType(source, R.id.rel_view, "field 'rel_view'", RelativeLayout.class);
        target.worksRecyclerView = Utils.findRequiredViewAsType(source, R.id.works_recyclerView, "field 'worksRecyclerView'", RecyclerView.class);
        target.moneyGrade = Utils.findRequiredViewAsType(source, R.id.moneygrade, "field 'moneyGrade'", TextView.class);
        target.llAtpLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_atp_layoutEmpty, "field 'llAtpLayoutEmpty'", LinearLayout.class);
        // Bound only for its click and not assigned to any field, which is why the description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomePageActivity target = this.target;
        // A repeated call throws here before anything else is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The activity code must not read these fields after unbind(), since each one becomes null
        // here.
        target.tvName = null;
        target.tvId = null;
        target.tvFans = null;
        target.tvFollow = null;
        target.tvThumb = null;
        target.ivHeadIcon = null;
        target.imgGuanZhu = null;
        target.imgNoble = null;
        target.rlTitle = null;
        target.ll_private_active = null;
        target.refreshLayout = null;
        target.Invitations = null;
        target.invitemyactive = null;
        target.mTvOne = null;
        target.mTvTwo = null;
        target.mTvThree = null;
        target.iv_change_bg = null;
        target.gxqm = null;
        target.mIvSex = null;
        target.rel_view = null;
        target.worksRecyclerView = null;
        target.moneyGrade = null;
        target.llAtpLayoutEmpty = null;

        // All four view fields are guaranteed set, because the constructor either assigned every
        // one of them or threw, leaving no binding to unbind.
        viewImgGuanzhu.setOnClickListener(null);
        viewImgGuanzhu = null;
        viewLlPrivateActive.setOnClickListener(null);
        viewLlPrivateActive = null;
        viewInviteMyActive.setOnClickListener(null);
        viewInviteMyActive = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
