/*
 * Assigns each view the activity's annotated fields name, looking it up by its id under a root
 * view and checking its type. unbind nulls those fields and detaches the activity so the views are
 * not held. Binding happens once in a constructor, and unbind may be called only once afterwards.
 */
package com.video.whotok.live.activity.shoping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.live.weight.HorizontalListView;

public class GoodsActivity_ViewBinding implements Unbinder {
    private GoodsActivity target;

    @UiThread
    public GoodsActivity_ViewBinding(GoodsActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsActivity_ViewBinding(GoodsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // of the wrong class, and uses the quoted field description in the message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvIncomeDetails = Utils.findRequiredViewAsType(source, R.id.tv_income_details, "field 'tvIncomeDetails'", TextView.class);
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", HorizontalListView.class);
        target.newsMainTab = Utils.findRequiredViewAsType(source, R.id.news_main_tab, "field 'newsMainTab'", TabLayout.class);
        target.newsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'newsMainPager'", ViewPager.class);
        target.noshopping = Utils.findRequiredViewAsType(source, R.id.noshopping, "field 'noshopping'", LinearLayout.class);
        target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.goods_max_num, "field 'tvMaxNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsActivity target = this.target;
        // A second unbind call fails here because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before its fields are nulled, so this binding no longer
        // references the activity.
        this.target = null;

        target.ivBack = null;
        target.tvTitleName = null;
        target.tvIncomeDetails = null;
        target.gridview = null;
        target.newsMainTab = null;
        target.newsMainPager = null;
        target.noshopping = null;
        target.tvMaxNum = null;
    }
}
