/*
 * Builds a tabbed pager of seller order lists. There is one ManagerOrderFragment per status label,
 * each told its tab title through the "extra" argument, and a ManagerRefundOrderFragment as the
 * last tab. Titles and pages are filled in the same order, so titles[i] always names page i. Every
 * fragment gets the same shopsId through setShopId.
 */
package com.video.whotok.shops;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/** Seller orders by status (tab label passed as "extra") plus the after-sale list; "shopsId" names the shop. */
public class ManagerOrderActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_order;
    }

    @Override
    protected void initView() {
        String shopsId = getIntent().getStringExtra("shopsId");
        int[] labels = {R.string.str_cat_view, R.string.str_oda_pending, R.string.ayd_dqs, R.string.ayd_dyz, R.string.str_oda_already_complete};
        final List<Fragment> pages = new ArrayList<>();
        // One extra slot is reserved for the after-sale tab added after the loop. With five
        // labels, titles has six entries and index 5 holds the after-sale title.
        String[] titles = new String[labels.length + 1];
        for (int i = 0; i < labels.length; i++) {
            titles[i] = getString(labels[i]);
            ManagerOrderFragment f = new ManagerOrderFragment();
            f.setShopId(shopsId);
            Bundle b = new Bundle();
            // The fragment receives the translated title text itself rather than the resource id,
            // so the value it reads depends on the device language.
            b.putString("extra", titles[i]);
            f.setArguments(b);
            pages.add(f);
        }
        // Written after the loop so the after-sale title and its page both land at the last index.
        titles[labels.length] = getString(R.string.str_order_after_sale);
        ManagerRefundOrderFragment refund = new ManagerRefundOrderFragment();
        refund.setShopId(shopsId);
        pages.add(refund);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_amo_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above, so the adapter never creates fragments on its
                // own.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // A limit equal to the page count keeps all six pages alive, so none are torn down when
        // the user swipes away from them.
        viewPager.setOffscreenPageLimit(pages.size());
        ((SlidingTabLayout) findViewById(R.id.stl_amo_tabs)).setViewPager(viewPager, titles);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
