/*
 * Binds the views of a GroupDetailActivity layout into the activity's fields and wires click
 * handling for 27 views, every one of which forwards to the activity's single onViewClicked(View)
 * method. The constructor looks up each id under a source view, casts it to the declared field
 * type and stores it on the target; views that get a listener are also kept in this object's own
 * fields. unbind() uses those kept references to detach the listeners, and it nulls every target
 * field. Construction must run on the UI thread after the layout is inflated, and unbind() must be
 * called at most once per instance.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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

/**
 * Holds the bound activity plus its own references to the clickable views, so unbinding does not
 * depend on the activity's fields still being set.
 */
public class GroupDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats a null here as "already unbound"
     * and throws.
     */
    private GroupDetailActivity target;
    /**
     * Each of these view fields holds one view that was given a click listener. Some of them, such
     * as the one for ll_nickname, have no matching field on the activity, so this object is the
     * only place that still references them when unbind() runs.
     */
    private View view2131297798;
    private View view2131297756;
    private View view2131300169;
    private View view2131300251;
    private View view2131297708;
    private View view2131297870;
    private View view2131298329;
    private View view2131298213;
    private View view2131298972;
    private View view2131300407;
    private View view2131300579;
    private View view2131298395;
    private View view2131297948;
    private View view2131298392;
    private View view2131298299;
    private View view2131298310;
    private View view2131298398;
    private View view2131298446;
    private View view2131298999;
    private View view2131299042;
    private View view2131299038;
    private View view2131299050;
    private View view2131299046;
    private View view2131299047;
    private View view2131298989;
    private View view2131298990;
    private View view2131298986;

    @UiThread
    public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
        // Uses the window's decor view as the search root, so any id in the whole window can be
        // found; the activity's content view must already be set, or the required lookups below
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
        // Stored before any lookup so that unbind() has a target to clear.
        this.target = target;
        // findRequiredView throws if the id is not under source, and castView throws if the view
        // is not an ImageView; the quoted description is the text used in that error. The same
        // view is needed as a field and as a click source, so it is found once and then cast.
        target.iv_left = Utils.castView(Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'"), R.id.iv_left, "field 'iv_left'", ImageView.class);
        this.view2131297798 = target.iv_left;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
        // re-enables it on a later main-thread post, so a second tap on any of these views in the
        // same frame is dropped.
        this.view2131297798.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures target, and every bound view calls this same method, so
                // the activity has to branch on v.getId() to know which view was tapped.
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one call and are not kept in this
        // object, because unbind() only needs to detach listeners from the clickable ones.
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // Cast to CircleImageView, so the layout must declare that exact class (or a subclass) for
        // this id, or the cast check throws.
        target.iv_head = Utils.castView(Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'"), R.id.iv_head, "field 'iv_head'", CircleImageView.class);
        this.view2131297756 = target.iv_head;
        this.view2131297756.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Runs of text fields are bound in declaration order; an id missing from the layout stops
        // construction at that line, and the fields bound earlier stay set.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        // tv_clear is both a clickable field and, further down, a sibling of ll_clear, which has
        // its own listener; both reach onViewClicked with different view ids.
        target.tv_clear = Utils.castView(Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'"), R.id.tv_clear, "field 'tv_clear'", TextView.class);
        this.view2131300169 = target.tv_clear;
        this.view2131300169.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_delete = Utils.castView(Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'"), R.id.tv_delete, "field 'tv_delete'", TextView.class);
        this.view2131300251 = target.tv_delete;
        this.view2131300251.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_option = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tv_option'", TextView.class);
        // iv_jinyan and tv_jinyan are bound as plain fields with no listener; clicks in that area
        // are handled only through rel_jinyan, bound later without a field.
        target.iv_jinyan = Utils.findRequiredViewAsType(source, R.id.iv_jinyan, "field 'iv_jinyan'", ImageView.class);
        target.tv_jinyan = Utils.findRequiredViewAsType(source, R.id.tv_jinyan, "field 'tv_jinyan'", TextView.class);
        target.iv_dui = Utils.findRequiredViewAsType(source, R.id.iv_dui, "field 'iv_dui'", ImageView.class);
        // iv_disturb gets its own listener, separate from ll_disturb below, so either view reaches
        // onViewClicked, each carrying its own id.
        target.iv_disturb = Utils.castView(Utils.findRequiredView(source, R.id.iv_disturb, "field 'iv_disturb' and method 'onViewClicked'"), R.id.iv_disturb, "field 'iv_disturb'", ImageView.class);
        this.view2131297708 = target.iv_disturb;
        this.view2131297708.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_qrcode = Utils.castView(Utils.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode' and method 'onViewClicked'"), R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
        this.view2131297870 = target.iv_qrcode;
        this.view2131297870.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_huodou = Utils.findRequiredViewAsType(source, R.id.iv_huodou, "field 'iv_huodou'", ImageView.class);
        target.text_no = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'text_no'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        // The list is only bound here; its layout manager and adapter must be set by the activity.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_enter = Utils.castView(Utils.findRequiredView(source, R.id.ll_enter, "field 'll_enter' and method 'onViewClicked'"), R.id.ll_enter, "field 'll_enter'", LinearLayout.class);
        this.view2131298329 = target.ll_enter;
        this.view2131298329.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_host is bound without a listener, unlike its neighbour ll_admin, so taps on it do not
        // reach onViewClicked unless a child handles them.
        target.ll_host = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'll_host'", LinearLayout.class);
        target.ll_admin = Utils.castView(Utils.findRequiredView(source, R.id.ll_admin, "field 'll_admin' and method 'onViewClicked'"), R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
        this.view2131298213 = target.ll_admin;
        this.view2131298213.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container layouts such as RelativeLayout and LinearLayout are cast to their concrete
        // types so the activity can use type-specific APIs on them.
        target.rel_comment = Utils.castView(Utils.findRequiredView(source, R.id.rel_comment, "field 'rel_comment' and method 'onViewClicked'"), R.id.rel_comment, "field 'rel_comment'", RelativeLayout.class);
        this.view2131298972 = target.rel_comment;
        this.view2131298972.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_group_set = Utils.castView(Utils.findRequiredView(source, R.id.tv_group_set, "field 'tv_group_set' and method 'onViewClicked'"), R.id.tv_group_set, "field 'tv_group_set'", TextView.class);
        this.view2131300407 = target.tv_group_set;
        this.view2131300407.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_manger_set = Utils.castView(Utils.findRequiredView(source, R.id.tv_manger_set, "field 'tv_manger_set' and method 'onViewClicked'"), R.id.tv_manger_set, "field 'tv_manger_set'", TextView.class);
        this.view2131300579 = target.tv_manger_set;
        this.view2131300579.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_notice = Utils.castView(Utils.findRequiredView(source, R.id.ll_notice, "field 'll_notice' and method 'onViewClicked'"), R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
        this.view2131298395 = target.ll_notice;
        this.view2131298395.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_video is clickable, while the surrounding rel_video card below is bound as a plain
        // field with no listener.
        target.iv_video = Utils.castView(Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'onViewClicked'"), R.id.iv_video, "field 'iv_video'", ImageView.class);
        this.view2131297948 = target.iv_video;
        this.view2131297948.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // view_line is kept as a plain View: findRequiredView alone does no cast, so any view type
        // is accepted for this id.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        // CardView comes from the support library, so the layout must use that class for rel_video
        // for the cast to succeed.
        target.rel_video = Utils.findRequiredViewAsType(source, R.id.rel_video, "field 'rel_video'", CardView.class);
        target.iv_zhuchiren = Utils.findRequiredViewAsType(source, R.id.iv_zhuchiren, "field 'iv_zhuchiren'", ImageView.class);
        target.tv_zhuchiren = Utils.findRequiredViewAsType(source, R.id.tv_zhuchiren, "field 'tv_zhuchiren'", TextView.class);
        target.tv_vcr = Utils.findRequiredViewAsType(source, R.id.tv_vcr, "field 'tv_vcr'", TextView.class);
        // From here on, views are needed only as click sources: the activity has no field for
        // them, so the found view is stored only in this object, and the description string
        // mentions only the method.
        this.view2131298392 = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
        this.view2131298392.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.view2131298299 = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
        this.view2131298299.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.view2131298310 = Utils.findRequiredView(source, R.id.ll_disturb, "method 'onViewClicked'");
        this.view2131298310.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.view2131298398 = Utils.findRequiredView(source, R.id.ll_password, "method 'onViewClicked'");
        this.view2131298398.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.view2131298446 = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
        this.view2131298446.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rel_jinyan is the clickable row for the iv_jinyan and tv_jinyan fields bound earlier.
        this.view2131298999 = Utils.findRequiredView(source, R.id.rel_jinyan, "method 'onViewClicked'");
        this.view2131298999.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.view2131299042 = Utils.findRequiredView(source, R.id.rel_vote, "method 'onViewClicked'");
        this.view2131299042.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.view2131299038 = Utils.findRequiredView(source, R.id.rel_tuwen, "method 'onViewClicked'");
        this.view2131299038.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rel_zhuchiren is clickable, while iv_zhuchiren and tv_zhuchiren inside the same area are
        // bound only as display fields.
        this.view2131299050 = Utils.findRequiredView(source, R.id.rel_zhuchiren, "method 'onViewClicked'");
        this.view2131299050.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.view2131299046 = Utils.findRequiredView(source, R.id.rel_yycd, "method 'onViewClicked'");
        this.view2131299046.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.view2131299047 = Utils.findRequiredView(source, R.id.rel_yydb, "method 'onViewClicked'");
        this.view2131299047.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.view2131298989 = Utils.findRequiredView(source, R.id.rel_hycd, "method 'onViewClicked'");
        this.view2131298989.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        this.view2131298990 = Utils.findRequiredView(source, R.id.rel_hydb, "method 'onViewClicked'");
        this.view2131298990.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last listener; construction completes only if all 27 clickable ids and every required
        // field id were found.
        this.view2131298986 = Utils.findRequiredView(source, R.id.rel_gift, "method 'onViewClicked'");
        this.view2131298986.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called on the same thread as binding; after it returns, the activity's bound fields
     * are null and any use of them throws NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the instance field can be cleared first while the activity's fields
        // are still reachable.
        GroupDetailActivity target = this.target;
        if (target != null) {
            // Clearing target first makes any later unbind() take the throwing branch below.
            this.target = null;
            // Nulling the activity's fields lets the views be collected even if the activity
            // object outlives its window.
            target.iv_left = null;
            target.tv_center = null;
            target.iv_head = null;
            target.tv_name = null;
            target.tv_group_name = null;
            target.tv_money = null;
            target.tv_nickname = null;
            target.tv_label = null;
            target.tv_type = null;
            target.tv_notice = null;
            target.tv_clear = null;
            target.tv_delete = null;
            target.tv_option = null;
            target.iv_jinyan = null;
            target.tv_jinyan = null;
            target.iv_dui = null;
            target.iv_disturb = null;
            target.iv_qrcode = null;
            target.iv_huodou = null;
            target.text_no = null;
            target.tv_total = null;
            target.tv_count = null;
            target.recyclerView = null;
            target.ll_enter = null;
            target.ll_host = null;
            target.ll_admin = null;
            target.rel_comment = null;
            target.tv_group_set = null;
            target.tv_manger_set = null;
            target.ll_notice = null;
            target.iv_video = null;
            target.view_line = null;
            target.rel_video = null;
            target.iv_zhuchiren = null;
            target.tv_zhuchiren = null;
            target.tv_vcr = null;
            // Detaching the listeners breaks the link from the view tree back to the activity
            // through the anonymous listeners, which capture target.
            this.view2131297798.setOnClickListener(null);
            this.view2131297798 = null;
            this.view2131297756.setOnClickListener(null);
            this.view2131297756 = null;
            this.view2131300169.setOnClickListener(null);
            this.view2131300169 = null;
            this.view2131300251.setOnClickListener(null);
            this.view2131300251 = null;
            this.view2131297708.setOnClickListener(null);
            this.view2131297708 = null;
            this.view2131297870.setOnClickListener(null);
            this.view2131297870 = null;
            this.view2131298329.setOnClickListener(null);
            this.view2131298329 = null;
            this.view2131298213.setOnClickListener(null);
            this.view2131298213 = null;
            this.view2131298972.setOnClickListener(null);
            this.view2131298972 = null;
            this.view2131300407.setOnClickListener(null);
            this.view2131300407 = null;
            this.view2131300579.setOnClickListener(null);
            this.view2131300579 = null;
            this.view2131298395.setOnClickListener(null);
            this.view2131298395 = null;
            this.view2131297948.setOnClickListener(null);
            this.view2131297948 = null;
            this.view2131298392.setOnClickListener(null);
            this.view2131298392 = null;
            this.view2131298299.setOnClickListener(null);
            this.view2131298299 = null;
            this.view2131298310.setOnClickListener(null);
            this.view2131298310 = null;
            this.view2131298398.setOnClickListener(null);
            this.view2131298398 = null;
            this.view2131298446.setOnClickListener(null);
            this.view2131298446 = null;
            this.view2131298999.setOnClickListener(null);
            this.view2131298999 = null;
            this.view2131299042.setOnClickListener(null);
            this.view2131299042 = null;
            this.view2131299038.setOnClickListener(null);
            this.view2131299038 = null;
            this.view2131299050.setOnClickListener(null);
            this.view2131299050 = null;
            this.view2131299046.setOnClickListener(null);
            this.view2131299046 = null;
            this.view2131299047.setOnClickListener(null);
            this.view2131299047 = null;
            this.view2131298989.setOnClickListener(null);
            this.view2131298989 = null;
            this.view2131298990.setOnClickListener(null);
            this.view2131298990 = null;
            this.view2131298986.setOnClickListener(null);
            this.view2131298986 = null;
            // Returns here so the exception below is reached only when target was already null.
            return;
        }
        // A second unbind() on the same instance lands here, because the first call set target to
        // null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
