/*
 * Assigns CurrencyDealerMainActivity's tab strip and pager fields from views found under a root
 * view, and sends clicks on the back and settings icons to its onViewClicked. unbind undoes all of
 * this and may be called once. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.video.whotok.usdt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.SlidingTabLayout;

public class CurrencyDealerMainActivity_ViewBinding implements Unbinder {
    private CurrencyDealerMainActivity target;

    /**
     * The two clickable icons are kept so that unbind can detach their listeners.
     */
    private View view;
    private View view2;

    @UiThread
    public CurrencyDealerMainActivity_ViewBinding(CurrencyDealerMainActivity target) {
        // The decor view covers the whole activity layout, so every bound id is searched for
        // there.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CurrencyDealerMainActivity_ViewBinding(final CurrencyDealerMainActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // DebouncingOnClickListener filters rapid repeat clicks before passing the view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrencyDealerMainActivity target = this.target;
        // A second call throws, because target is set to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
