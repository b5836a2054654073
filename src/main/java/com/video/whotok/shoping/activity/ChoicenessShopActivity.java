/*
 * Shows a tabbed screen of shop categories. initView asks the server for dictionary entries of
 * type "app_shops_type". On a successful reply the entries are sorted by their sort value, and one
 * ChoicenessFragment is built per entry, with the entry passed under the argument key "info". The
 * adapter serves those fragments to the ViewPager, with tab titles taken from the entries' labels
 * in the same order, and the SlidingTabLayout is then attached to the pager. The back view
 * finishes the activity.
 */
package com.video.whotok.shoping.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shoping.fragment.ChoicenessFragment;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.ChoicenessTitleBean;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.view.SlidingTabLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 精选商家
 */

public class ChoicenessShopActivity extends BaseActivity {
    @BindView(R.id.stl_ascS_tabLayout)
    SlidingTabLayout stlAscSTabLayout;
    @BindView(R.id.vp_ascS_viewPager)
    ViewPager vpAscSViewPager;

    /**
     * Built in initTabLayout only after a successful response; until then it is null.
     */
    private ChoicenessTabPageAdapter tabAdapter;
    private List<Fragment> fragments;
    /**
     * Created empty in initView and replaced wholesale on each successful response.
     */
    private List<ChoicenessTitleBean.SysDict> mTabList;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_choiceness;
    }

    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE clears every system UI flag on the decor view, so the status and
        // navigation bars are shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        mTabList = new ArrayList<>();
        // The request is asynchronous; tabs appear only when its success callback runs.
        getListData();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields. initTabLayout uses stlAscSTabLayout and vpAscSViewPager, so
        // it must not run before this bind.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_ascS_back})
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_ascS_back) {
            finish();
        }
    }

    private void getListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "app_shops_type");
        // The parameters are wrapped by RequestUtil.getRequestData and sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable getListObb = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ShopServiceApi.class).selectBySysDict(requestBody);
        HttpManager.get().subscriber(getListObb, new SimpleObserver<ChoicenessTitleBean>() {
            @Override
            public void onSuccess(ChoicenessTitleBean titleBean) {
                if (titleBean != null) {
                    // Tabs are rebuilt only when the state is "200" and the list is non-empty; any
                    // other reply, and any failure, leaves the screen as it was.
                    if ("200".equals(titleBean.getState())) {
                        if (titleBean.getSysDict() != null && titleBean.getSysDict().size() > 0) {
                            mTabList.clear();
                            mTabList.addAll(titleBean.getSysDict());
                            try {
                                // The comparator subtracts sort values, giving ascending order:
                                // sorts of 3 and 1 give 3 - 1 = 2 > 0, so the entry with 1 comes
                                // first. If sorting throws, the error is printed and the tabs are
                                // still built.
                                Collections.sort(mTabList, (sysDict, t1) -> sysDict.getSort() - t1.getSort());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            initTabLayout();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void initTabLayout() {
        // A fresh fragment list is made each time, with fragment i tied to entry i.
        fragments = new ArrayList<>();
        for (int i = 0; i < mTabList.size(); i++) {
            ChoicenessFragment fragment = new ChoicenessFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", mTabList.get(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tabAdapter = new ChoicenessTabPageAdapter(getSupportFragmentManager());
        // The titles array has the same length and order as fragments, so tab i's label matches
        // page i.
        String[] str = new String[mTabList.size()];
        for (int i = 0; i < mTabList.size(); i++) {
            str[i] = mTabList.get(i).getLabel();
        }
        tabAdapter.setTitles(str);
        tabAdapter.setFragments(fragments);
        vpAscSViewPager.setAdapter(tabAdapter);
        vpAscSViewPager.setCurrentItem(0);
        stlAscSTabLayout.setViewPager(vpAscSViewPager, str);
        // Keeps one page on each side of the current one attached.
        vpAscSViewPager.setOffscreenPageLimit(1);
        vpAscSViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Pages come from an externally supplied fragment list. setFragments must be called before the
     * adapter is given to the pager, because getCount reads the list directly.
     */
    public class ChoicenessTabPageAdapter extends FragmentStatePagerAdapter {
        private String[] titles;
        private List<Fragment> fragments;

        public void setTitles(String[] titles) {
            this.titles = titles;
        }

        /**
         * Writes into the existing array, so setTitles(String[]) must have been called first with
         * an array at least as long as the list; otherwise this throws.
         */
        public void setTitles(List<String> variables) {
            for (int e = 0; e < variables.size(); e++) {
                titles[e] = variables.get(e);
            }
        }

        public ChoicenessTabPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        /**
         * Since the super call is skipped, pages that leave the offscreen window are never removed
         * and their state is not saved.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept; nothing is removed here.
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            try {
                // If the base adapter throws, the error is printed and null is returned for that
                // page.
                return (Fragment) super.instantiateItem(container, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo wraps indexes past the titles: with 3 titles, position 5 shows titles[2].
            return this.titles[position % this.titles.length];
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }
    }
}
