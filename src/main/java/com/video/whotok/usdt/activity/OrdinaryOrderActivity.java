/*
 * Shows two order lists in a tabbed pager, purchases first and sells second, with tab titles from
 * string resources. initView builds both pages once, links the TabLayout to the pager and picks
 * the start tab from the intent. When an order id came in, it also opens the detail screen on top
 * of this one. initListener shares one click handler between back and search.
 */
package com.video.whotok.usdt.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.usdt.fragment.PurchaseOrderOuterFragment;
import com.video.whotok.usdt.fragment.SelloutOrderOuterFragment;

/**
 * Usdt orders of an ordinary user: purchase and sell orders, plus order search. "buyOrSeller"
 * true opens on purchases; an "orderId" extra (a just placed order) also opens that order.
 */
public class OrdinaryOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordinary_order;
    }

    @Override
    protected void initView() {
        // Both arrays are indexed by pager position, so pages and titles must keep the same order
        // and length; getCount trusts pages.length alone.
        final Fragment[] pages = {PurchaseOrderOuterFragment.newInstance("0"), SelloutOrderOuterFragment.newInstance("1")};
        final int[] titles = {R.string.str_fiat_purchase_order, R.string.str_fiat_sellout_order};
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // An absent buyOrSeller defaults to true, so the purchase tab at index 0 shows.
        viewPager.setCurrentItem(getIntent().getBooleanExtra("buyOrSeller", true) ? 0 : 1);
        String orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            // Started after the pager is set up, so leaving the detail screen returns to the
            // chosen tab.
            startActivity(new Intent(this, UsdtOrderDetailActivity.class).putExtra("orderId", orderId));
        }
    }

    @Override
    protected void initListener() {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other view sends the user to search; the handler is attached only to back
                // and search.
                if (v.getId() == R.id.iv_back) finish();
                else startActivity(new Intent(OrdinaryOrderActivity.this, UsdtSearchOrderActivity.class));
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(click);
        findViewById(R.id.iv_search).setOnClickListener(click);
    }
}
