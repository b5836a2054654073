/*
 * Links ReleaseActiveActivity's bound fields to views found under a source view, and sends clicks
 * on four views to its onViewClicked. Each lookup fails with a message naming the field or method
 * if the view is missing or has the wrong type. The views that get listeners are kept in fields so
 * unbind can detach them. unbind nulls every bound field and listener and may run only once per
 * binding.
 */
package com.video.whotok.help.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ReleaseActiveActivity_ViewBinding implements Unbinder {
    private ReleaseActiveActivity target;

    /**
     * Each field holds one view that received a click listener, so unbind can remove that listener
     * later.
     */
    private View view2131296751;
    private View view2131300724;
    private View view2131297661;
    private View view2131297835;

    @UiThread
    public ReleaseActiveActivity_ViewBinding(ReleaseActiveActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseActiveActivity_ViewBinding(final ReleaseActiveActivity target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'titleName'", TextView.class);
        target.endTimeLL = Utils.findRequiredViewAsType(source, R.id.tv_active_end_time, "field 'endTimeLL'", LinearLayout.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'distance'", TextView.class);
        target.signUpCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_count, "field 'signUpCount'", TextView.class);
        target.activeName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'activeName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
        target.desTv = Utils.findRequiredViewAsType(source, R.id.tv_active_des, "field 'desTv'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        target.setTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_set_top, "field 'setTopPrice'", TextView.class);
        target.ly_totop = Utils.findRequiredViewAsType(source, R.id.ly_totop, "field 'ly_totop'", LinearLayout.class);
        target.setTopSum = Utils.findRequiredViewAsType(source, R.id.tv_set_top_sum, "field 'setTopSum'", TextView.class);
        target.setTopTime = Utils.findRequiredViewAsType(source, R.id.tv_set_top_day, "field 'setTopTime'", TextView.class);
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'totalMoney'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
        target.price_range = Utils.findRequiredViewAsType(source, R.id.price_range, "field 'price_range'", TextView.class);
        // cb_select and tv_protocol are both bound fields and click targets, so the view is found
        // once and then cast for the field. Clicks go through DebouncingOnClickListener, which
        // stops rapid repeat taps from each reaching onViewClicked.
        view = Utils.findRequiredView(source, R.id.cb_select, "field 'cb_select' and method 'onViewClicked'");
        target.cb_select = Utils.castView(view, R.id.cb_select, "field 'cb_select'", CheckBox.class);
        view2131296751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onViewClicked'");
        target.tv_protocol = Utils.castView(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
        view2131300724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_back and iv_next have no fields in the activity; they are looked up only to attach
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
        view2131297835 = view;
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
        ReleaseActiveActivity target = this.target;
        // A second call throws, because target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.endTimeLL = null;
        target.distance = null;
        target.signUpCount = null;
        target.activeName = null;
        target.time = null;
        target.desTv = null;
        target.tv_end_time = null;
        target.addressTv = null;
        target.setTopPrice = null;
        target.ly_totop = null;
        target.setTopSum = null;
        target.setTopTime = null;
        target.totalMoney = null;
        target.recyclerView = null;
        target.imgRv = null;
        target.price_range = null;
        target.cb_select = null;
        target.tv_protocol = null;

        // Removing the listeners stops these views from keeping the activity referenced through
        // the anonymous listeners.
        view2131296751.setOnClickListener(null);
        view2131296751 = null;
        view2131300724.setOnClickListener(null);
        view2131300724 = null;
        view2131297661.setOnClickListener(null);
        view2131297661 = null;
        view2131297835.setOnClickListener(null);
        view2131297835 = null;
    }
}
