/*
 * Connects a DependingDredgeActivity's fields to views in its layout, sends clicks on the search
 * and back views to its onViewClicked method, and undoes all of it on unbind. The one-argument
 * constructor searches the whole window. The two-argument constructor looks up each view by id and
 * fails through Utils when a required view is missing or has the wrong type. The two clickable
 * views are kept in fields so that unbind can remove their listeners. The constructor must run
 * first, and unbind may run only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class DependingDredgeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, so a non-null value means the bindings are still live.
     */
    private DependingDredgeActivity target;

    private View view2131299917;
    private View view2131297580;

    @UiThread
    public DependingDredgeActivity_ViewBinding(DependingDredgeActivity activity) {
        // The decor view is the search root, so any view in the activity's window can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DependingDredgeActivity_ViewBinding(final DependingDredgeActivity target, View source) {
        this.target = target;

        View view;
        target.etAddInputCode = Utils.findRequiredViewAsType(source, R.id.et_add_inputCode, "field 'etAddInputCode'", EditText.class);
        // The search view fills a field and also gets a click listener, so it is found as a plain
        // View first and cast afterwards.
        view = Utils.findRequiredView(source, R.id.tv_add_search, "field 'tvAddSearch' and method 'onViewClicked'");
        target.tvAddSearch = Utils.castView(view, R.id.tv_add_search, "field 'tvAddSearch'", TextView.class);
        view2131299917 = view;
        // The debouncing listener ignores rapid repeated clicks before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_add_recyclerView, "field 'rvAddRecyclerView'", RecyclerView.class);
        target.srlAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_add_refreshLayout, "field 'srlAddRefreshLayout'", SmartRefreshLayout.class);
        target.tvAddKaiTongCode = Utils.findRequiredViewAsType(source, R.id.tv_add_kaiTongCode, "field 'tvAddKaiTongCode'", TextView.class);
        target.llAddLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_add_layoutEmpty, "field 'llAddLayoutEmpty'", LinearLayout.class);
        // The back view is bound only for its click, so no field on the activity holds it.
        view = Utils.findRequiredView(source, R.id.iv_adb_back, "method 'onViewClicked'");
        view2131297580 = view;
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
        DependingDredgeActivity target = this.target;
        // A second unbind throws here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAddInputCode = null;
        target.tvAddSearch = null;
        target.rvAddRecyclerView = null;
        target.srlAddRefreshLayout = null;
        target.tvAddKaiTongCode = null;
        target.llAddLayoutEmpty = null;

        // Removing the listeners drops the anonymous listeners from the views, and each of those
        // listeners holds the activity.
        view2131299917.setOnClickListener(null);
        view2131299917 = null;
        view2131297580.setOnClickListener(null);
        view2131297580 = null;
    }
}
