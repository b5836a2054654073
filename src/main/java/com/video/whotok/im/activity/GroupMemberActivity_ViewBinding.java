/*
 * Connects a GroupMemberActivity to its layout. The constructor finds each required view by id and
 * casts it to the type of the activity field. For six clickable views it also keeps the view in a
 * private field and attaches a debouncing click listener. Taps on the left icon and the no-speak
 * icon go to the activity's onViewClicked, and the four text buttons go to onClick. unbind clears
 * the activity fields and detaches all six listeners, and it can be called only once.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class GroupMemberActivity_ViewBinding implements Unbinder {
    private GroupMemberActivity target;
    private View ivLeftView;
    private View ivNospeakView;
    private View tvSetaView;
    private View tvsetbView;
    private View tvSetView;
    private View tvChexiaoView;

    @UiThread
    public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
        // Without an explicit root the decor view is searched, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public GroupMemberActivity_ViewBinding(final GroupMemberActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredView fails with an exception carrying this description when the id is
        // missing from the layout. castView then checks the view's class, so one lookup serves
        // both the field and the listener.
        view= Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left= Utils.castView(view, R.id.iv_left,"field 'iv_left'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding the clicked view,
        // which lets onViewClicked tell the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // RefreshLayout is an interface, so this typed lookup only succeeds if the view with this
        // id implements it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_nospeak, "field 'iv_nospeak' and method 'onViewClicked'");
        target.iv_nospeak = Utils.castView(view, R.id.iv_nospeak,"field 'iv_nospeak'", ImageView.class);
        ivNospeakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rl_onspeak = Utils.findRequiredViewAsType(source, R.id.rl_onspeak, "field 'rl_onspeak'", RelativeLayout.class);
        // This text view and the three after it share one handler, onClick, unlike the two icons
        // above that use onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_seta, "field 'mTvSeta' and method 'onClick'");
        target.mTvSeta= Utils.castView(view, R.id.tv_seta,"field 'mTvSeta'", TextView.class);
        tvSetaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvsetb, "field 'mTvsetb' and method 'onClick'");
        target.mTvsetb= Utils.castView(view, R.id.tvsetb,"field 'mTvsetb'", TextView.class);
        tvsetbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set, "field 'tv_set' and method 'onClick'");
        target.tv_set= Utils.castView(view, R.id.tv_set,"field 'tv_set'", TextView.class);
        tvSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // rel_set is bound as a field only and gets no listener here.
        target.mRelSet = Utils.findRequiredViewAsType(source, R.id.rel_set, "field 'mRelSet'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_chexiao, "field 'tv_chexiao' and method 'onClick'");
        target.tv_chexiao= Utils.castView(view, R.id.tv_chexiao,"field 'tv_chexiao'", TextView.class);
        tvChexiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupMemberActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the fields of
        // an activity that was let go.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tv_center = null;
        target.et_search = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.iv_nospeak = null;
        target.rl_onspeak = null;
        target.mTvSeta = null;
        target.mTvsetb = null;
        target.tv_set = null;
        target.mRelSet = null;
        target.tv_chexiao = null;

        // Each listener reaches the activity through the captured target, so removing them stops
        // these views from keeping it reachable after unbind.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivNospeakView.setOnClickListener(null);
        ivNospeakView = null;
        tvSetaView.setOnClickListener(null);
        tvSetaView = null;
        tvsetbView.setOnClickListener(null);
        tvsetbView = null;
        tvSetView.setOnClickListener(null);
        tvSetView = null;
        tvChexiaoView.setOnClickListener(null);
        tvChexiaoView = null;
    }
}
