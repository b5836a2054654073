/*
 * Connects ProductListActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view by id, casts it to the field's type and stores it on the target. For
 * clickable views it also installs a listener that forwards to target.onViewClicked. Those
 * clickable views are kept in fields of their own so unbind can detach their listeners after the
 * target's fields are nulled. A binding can be unbound only once, because a second unbind throws.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class ProductListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as spent.
     */
    private ProductListActivity target;

    /**
     * Views that received click listeners, held so unbind can remove those listeners.
     */
    private View ivBackView;
    private View text01View;
    private View text02View;
    private View text03View;
    private View text04View;
    private View moreView;

    @UiThread
    public ProductListActivity_ViewBinding(ProductListActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's hierarchy
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not present, with a message naming the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops rapid repeat clicks before passing the tapped view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // A view with no click handler is looked up and cast in one step.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_01, "field 'text_01' and method 'onViewClicked'");
        target.text_01 = Utils.castView(view, R.id.text_01, "field 'text_01'", TextView.class);
        text01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_02, "field 'text_02' and method 'onViewClicked'");
        target.text_02 = Utils.castView(view, R.id.text_02, "field 'text_02'", TextView.class);
        text02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_03, "field 'text_03' and method 'onViewClicked'");
        target.text_03 = Utils.castView(view, R.id.text_03, "field 'text_03'", TextView.class);
        text03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.text_04, "field 'text_04' and method 'onViewClicked'");
        target.text_04 = Utils.castView(view, R.id.text_04, "field 'text_04'", TextView.class);
        text04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.labelRecyclerView = Utils.findRequiredViewAsType(source, R.id.label_recyclerView, "field 'labelRecyclerView'", RecyclerView.class);
        // The more button has no field; it is looked up only so that its clicks reach
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductListActivity target = this.target;
        // Reading target into a local first lets the null check reject a second unbind before
        // anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ivBack = null;
        target.et_search = null;
        target.text_01 = null;
        target.text_02 = null;
        target.text_03 = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.text_04 = null;
        target.labelRecyclerView = null;

        // Removing the listeners breaks the links from the views to the activity that the
        // anonymous listeners hold.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        text01View.setOnClickListener(null);
        text01View = null;
        text02View.setOnClickListener(null);
        text02View = null;
        text03View.setOnClickListener(null);
        text03View = null;
        text04View.setOnClickListener(null);
        text04View = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
