/*
 * Looks up HelpArtistactivity's tab strip, pager, back icon and title view by id in a root view
 * and clears those fields in unbind; it binds no click handlers.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class HelpArtistactivity_ViewBinding implements Unbinder {
    private HelpArtistactivity target;

    @UiThread
    public HelpArtistactivity_ViewBinding(HelpArtistactivity target) {
        // The window's decor view serves as the root when none is passed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpArtistactivity_ViewBinding(HelpArtistactivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class, so
        // initView can use these fields without null checks.
        target.newsMainTab = Utils.findRequiredViewAsType(source, R.id.news_main_tab, "field 'newsMainTab'", TabLayout.class);
        target.newsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'newsMainPager'", ViewPager.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpArtistactivity target = this.target;
        // unbind works only once; after target is cleared, a repeat call throws instead of failing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsMainTab = null;
        target.newsMainPager = null;
        target.mIvBack = null;
        target.mTvTitleName = null;
    }
}
