/*
 * Hosts the news section as tabs over a ViewPager, with one page for each category the server
 * returns. initView links the tabs to the pager and asks the presenter for categories. On state
 * "200", getNewsType appends them and builds a fragment per category: NewsFragment for the
 * category whose name matches news, QuKuaiLianFragment for every other one. newInstance hands out
 * one shared instance, and the search area opens SearchNewsActivity.
 */
package com.video.whotok.news;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.base.BaseFragment;
import com.video.whotok.mine.adapter.TabPageAdapter;
import com.video.whotok.news.activity.SearchNewsActivity;
import com.video.whotok.news.bean.NewsType;
import com.video.whotok.news.impl.NewsTypePresentImpl;
import com.video.whotok.news.present.NewsTypeView;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsTypeFragment extends BaseFragment implements NewsTypeView {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private NewsTypePresentImpl newsTypePresent;
    private List<NewsType.CmsCategoryBean> newsTypes;
    private List<Fragment> fragments;
    private static NewsTypeFragment intstance;

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static synchronized NewsTypeFragment newInstance() {
        if (intstance == null) {
            intstance = new NewsTypeFragment();
        }
        return intstance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_news_type;
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        newsTypes = new ArrayList<>();
        tabLayout.setupWithViewPager(viewPager);
        newsTypePresent = new NewsTypePresentImpl(this);
        newsTypePresent.getNewsType(RequestUtil.getRequestData(), getActivity());
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.layout_search})
    public void onViewClicked() {
        intent = new Intent();
        intent.setClass(getActivity(), SearchNewsActivity.class);
        getActivity().startActivity(intent);
    }

    private Intent intent;

    @Override
    public void onResume() {
        super.onResume();
        Log.i("newsTypes", "newsTypes:" + newsTypes.size());

    }

    @Override
    public void getNewsType(NewsType type) {
        try {
            // A null state or category list throws inside the try; the exception is only printed
            // and no pages are built.
            if (type.getState().equals("200")) {
                newsTypes.addAll(type.getCmsCategory());
                setViewPagerData(newsTypes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewPagerData(List<NewsType.CmsCategoryBean> list) {
        String[] us = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            us[i] = list.get(i).getName();
            // A category counts as news if its name equals either the localized R.string.news text
            // or the fixed literal name; matching either one picks NewsFragment.
            if (list.get(i).getName().equals(APP.getContext().getString(R.string.news)) || "新闻资讯".equals(list.get(i).getName())) {
                NewsFragment fragment = new NewsFragment();
                // The id is set before the fragment is shown, so its initView can put it in the
                // query.
                fragment.setCategoryId(list.get(i).getId());
                fragments.add(fragment);
            } else {
                QuKuaiLianFragment fragment = new QuKuaiLianFragment();
                fragment.setCategoryId(list.get(i).getId());
                fragments.add(fragment);
            }
            tabLayout.addTab(tabLayout.newTab().setText(list.get(i).getName()));
        }
        // The child fragment manager makes the pages belong to this fragment.
        TabPageAdapter adapter = new TabPageAdapter(getChildFragmentManager());
        adapter.setTitles(us);
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setTabsFromPagerAdapter(adapter);
        // More than four categories make the tabs scroll: five tabs scroll, four stay fixed.
        if (list.size() > 4)
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void fail(String msg) {
        // Failures are only logged, so the tabs stay empty.
        Log.i("fail", msg);
    }

}
