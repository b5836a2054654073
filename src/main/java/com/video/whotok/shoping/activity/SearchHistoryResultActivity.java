/*
 * Shows results for a keyword in two tabbed fragments, goods first and shops second, both built
 * with the keyword and the stored city coordinates. A new search from the box or the more button
 * is pushed into both fragments, so the two tabs always show the same keyword.
 */
package com.video.whotok.shoping.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shoping.fragment.SearchProductResultFragment;
import com.video.whotok.shoping.fragment.SearchShopsResultFragment;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.view.SlidingTabLayout;

/** Search results for the "keyword" extra in two tabs: goods and shops. */
public class SearchHistoryResultActivity extends BaseActivity {
    /**
     * These views are used in initView without being assigned here, so they must already be bound
     * to the layout when it runs.
     */
    ImageView ivBack;
    EditText et_search;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    private SearchProductResultFragment productFragment;
    private SearchShopsResultFragment shopsFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_history_result;
    }

    @Override
    protected void initView() {
        String keyword = getIntent().getStringExtra("keyword");
        et_search.setText(keyword);
        // Both fragments get the same keyword and the same city longitude and latitude, so the two
        // tabs search the same place.
        productFragment = SearchProductResultFragment.newInstance(keyword, AccountUtils.getCityLng(), AccountUtils.getCityLat());
        shopsFragment = SearchShopsResultFragment.newInstance(keyword, AccountUtils.getCityLng(), AccountUtils.getCityLat());
        final Fragment[] pages = {productFragment, shopsFragment};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter may return a fragment the FragmentManager already holds,
                // for example after the activity is recreated, instead of calling getItem. Keeping
                // the returned instance makes search reach the fragments actually on screen.
                // Position 0 is always the goods fragment, matching the order of pages.
                Object item = super.instantiateItem(container, position);
                if (position == 0) productFragment = (SearchProductResultFragment) item;
                else shopsFragment = (SearchShopsResultFragment) item;
                return item;
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Tab titles are given in the same order as pages.
        tabLayout.setViewPager(viewPager, new String[]{getString(R.string.str_search_goods), getString(R.string.str_search_shops)});
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                search();
                return true;
            }
        });
    }

    private void search() {
        String key = et_search.getText().toString().trim();
        // A blank box does nothing, so the current results stay.
        if (TextUtils.isEmpty(key)) return;
        productFragment.searchKeywords(key);
        shopsFragment.searchKeywords(key);
    }

    public void onViewClicked(View view) {
        // iv_more acts as a search button, using the box's text just as the keyboard action does.
        if (view.getId() == R.id.iv_back) finish();
        else if (view.getId() == R.id.iv_more) search();
    }
}
