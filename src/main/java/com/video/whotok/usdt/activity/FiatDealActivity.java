/*
 * Holds one buy and one sell fragment for the life of the screen and shows them as two tabs. A
 * search hands the trimmed term to both fragments, then asks only the visible one to search at
 * once. The order button opens the user's orders.
 */
package com.video.whotok.usdt.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.usdt.fragment.FiatDealMaiChuFragment;
import com.video.whotok.usdt.fragment.FiatDealMaiRuFragment;

/** Fiat trading: offers to buy from and sell to currency dealers, searchable by seller number. */
public class FiatDealActivity extends BaseActivity {
    /**
     * Kept as fields rather than created inside the adapter, so the search handler can reach both
     * directly.
     */
    private final FiatDealMaiRuFragment buyFragment = new FiatDealMaiRuFragment();
    private final FiatDealMaiChuFragment sellFragment = new FiatDealMaiChuFragment();
    private ViewPager viewPager;
    private EditText etSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fiat_deal;
    }

    @Override
    protected void initView() {
        // Page 0 is the buy fragment and page 1 the sell fragment, and the search branch relies on
        // this order.
        final Fragment[] pages = {buyFragment, sellFragment};
        final int[] titles = {R.string.str_info_mai_usdt, R.string.str_info_sell_usdt};
        etSearch = (EditText) findViewById(R.id.et_search);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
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
    }

    @Override
    protected void initListener() {
        // One listener serves all three views and branches on the clicked id.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.tv_search:
                        // An empty box gives an empty term, which is passed on as is.
                        String search = etSearch.getText().toString().trim();
                        // setData reaches both fragments, so each holds the latest term, even the
                        // one not on screen.
                        buyFragment.setData(search);
                        sellFragment.setData(search);
                        // With two pages the current item is 0 or 1, so exactly one fragment
                        // searches.
                        if (viewPager.getCurrentItem() == 0) buyFragment.searchData(search);
                        else if (viewPager.getCurrentItem() == 1) sellFragment.searchData(search);
                        break;
                    case R.id.tv_my_order:
                        // Opens OrdinaryOrderActivity with no extras.
                        startActivity(new Intent(FiatDealActivity.this, OrdinaryOrderActivity.class));
                        break;
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(click);
        findViewById(R.id.tv_search).setOnClickListener(click);
        findViewById(R.id.tv_my_order).setOnClickListener(click);
    }
}
