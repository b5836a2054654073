/*
 * Connects TaskTodayActivity's fields to views found by id and sends clicks on tv_hz_shifang, back
 * and finish to the activity's onClick. The constructor must run after the layout is in place,
 * because every lookup is required. unbind then clears each field and listener, and a second
 * unbind throws.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class TaskTodayActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private TaskTodayActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    private View viewTvHzShifang;
    private View viewBack;
    private View viewFinish;

    @UiThread
    public TaskTodayActivity_ViewBinding(TaskTodayActivity target) {
        // When only the activity is given, views are searched from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskTodayActivity_ViewBinding(final TaskTodayActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field when the id is absent or
        // the view is not a TextView.
        target.mTaskFabu = Utils.findRequiredViewAsType(source, R.id.task_fabu, "field 'mTaskFabu'", TextView.class);
        target.mTaskZan = Utils.findRequiredViewAsType(source, R.id.task_zan, "field 'mTaskZan'", TextView.class);
        target.mTaskPinglun = Utils.findRequiredViewAsType(source, R.id.task_pinglun, "field 'mTaskPinglun'", TextView.class);
        target.mTaskZhuanfa = Utils.findRequiredViewAsType(source, R.id.task_zhuanfa, "field 'mTaskZhuanfa'", TextView.class);
        target.mTaskLook = Utils.findRequiredViewAsType(source, R.id.task_look, "field 'mTaskLook'", TextView.class);
        // tv_hz_shifang is both a field and a click target, so it is found once as a plain View
        // and then cast for the field.
        viewTvHzShifang = Utils.findRequiredView(source, R.id.tv_hz_shifang, "field 'mTvHzShifang' and method 'onClick'");
        target.mTvHzShifang = Utils.castView(viewTvHzShifang, R.id.tv_hz_shifang, "field 'mTvHzShifang'", TextView.class);
        // The debounced listener drops a repeat click that arrives before the previous one is
        // handled, then forwards to onClick, which switches on the view id.
        viewTvHzShifang.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvHz = Utils.findRequiredViewAsType(source, R.id.tv_hz, "field 'mTvHz'", TextView.class);
        target.mFabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'mFabu'", TextView.class);
        target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", TextView.class);
        target.mTvPinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'mTvPinglun'", TextView.class);
        target.mTvZhuanfa = Utils.findRequiredViewAsType(source, R.id.tv_zhuanfa, "field 'mTvZhuanfa'", TextView.class);
        target.mTvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'mTvLook'", TextView.class);
        // tiaozhuan gets no listener here; its click handler is set in the activity's
        // initListener.
        target.tiaozhuan = Utils.findRequiredViewAsType(source, R.id.tiaozhuan, "field 'tiaozhuan'", TextView.class);
        viewBack = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        viewFinish = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
        viewFinish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskTodayActivity target = this.target;
        // Guards against a second unbind, when target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTaskFabu = null;
        target.mTaskZan = null;
        target.mTaskPinglun = null;
        target.mTaskZhuanfa = null;
        target.mTaskLook = null;
        target.mTvHzShifang = null;
        target.mTvHz = null;
        target.mFabu = null;
        target.mTvZan = null;
        target.mTvPinglun = null;
        target.mTvZhuanfa = null;
        target.mTvLook = null;
        target.tiaozhuan = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        viewTvHzShifang.setOnClickListener(null);
        viewTvHzShifang = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
