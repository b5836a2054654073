/*
 * Runs a pull-to-refresh screen that has an ad banner above a tab strip, with a pager of
 * per-category live lists under the tabs. initView shows placeholder banner images and calls
 * gettype, whose success callback swaps in the ad images through setAdvbannr. On the first
 * successful response after each view creation, the callback also hands the category list to
 * data_, which builds one LiveTypeFragment page per category. A pull-to-refresh tells every page
 * to reload page 1 for the selected category's value, then calls gettype again. The pager listener
 * writes selectTabPosition, and data_ and onRefresh read it.
 */
package com.video.whotok.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.live.activity.LiveBangActivity;
import com.video.whotok.view.GlideImageLoader;
import com.video.whotok.mine.adapter.TabPageAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.LiveBannerAndTitle;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.LivingTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Holds the single object that newInstance hands out, so the fields below outlive any one view
     * of the fragment.
     */
    private static LiveFragment instance = null;
    @BindView(R.id.news_main_tab)
    LivingTabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;
    @BindView(R.id.live_banner)
    Banner liveBanner;
    private TabPageAdapter tabAdapter;
    private List<Fragment> fragments;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Holds the category entries from the response that built the pages, with the two locally made
     * entries in front of them.
     */
    private List<LiveBannerAndTitle.ObjBean.DictListBean> mlist = new ArrayList<>();
    /**
     * Parallel to valueList: index i holds the tab title of page i, after entries with value "15"
     * are dropped.
     */
    private List<String> titlelist = new ArrayList();
    private List<String> advlist = new ArrayList<>();
    /**
     * Keeps the same order as advlist, so the banner click handler can use the clicked position to
     * find the ad behind an image.
     */
    private List<LiveBannerAndTitle.ObjBean.AdvetiseListBean> advetiseList = new ArrayList<>();
    private ArrayList<Integer> banglist = new ArrayList<>();
    /**
     * Holds the two placeholder images shown until the first response replaces them.
     */
    private ArrayList<Integer> addefaultlist = new ArrayList<>();
    /**
     * Holds the room-type value of each page, at the same index as its title. It stays null until
     * data_ runs, so an earlier refresh throws inside onRefresh's try block.
     */
    private ArrayList<String> valueList;
    /**
     * Holds the index of the selected page. Because the fragment object is reused, a rebuilt pager
     * reopens on this page.
     */
    private int selectTabPosition = 0;
    /**
     * Tabs and pages are built only on the first successful response after each view creation.
     * Later refreshes update the banner but keep the existing pages, so the fragments a refresh
     * talks to stay the same objects.
     */
    private boolean isFirstHttpSuccess = true;

    /**
     * Creates the fragment on the first call and returns that same object on every later call. The
     * method is synchronized, so two concurrent first calls still create only one instance.
     */
    public static synchronized LiveFragment newInstance() {
        if (instance == null) {
            instance = new LiveFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    protected void initView() {
        // The flag is reset on each view creation so that the new view's pager gets an adapter; if
        // the flag stayed false, a re-created view would have no tabs at all.
        isFirstHttpSuccess = true;
        gettype(selectTabPosition);
        // The lists are cleared before they are filled, so they hold exactly two images even when
        // initView runs again.
        banglist.clear();
        addefaultlist.clear();
        banglist.add(R.mipmap.zhubo_banner);
        banglist.add(R.mipmap.jinzhu_banner);
        addefaultlist.add(R.mipmap.ad_loading);
        addefaultlist.add(R.mipmap.ad_loading);
        setBangBannr();
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(
                StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        refreshLayout.setEnableNestedScroll(true);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is active here; load-more is switched off for this layout.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Sets up the banner with a centred circle indicator, Glide loading and five-second autoplay,
     * and starts it on the placeholder images.
     */
    public void setBangBannr() {
        liveBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        liveBanner.setImageLoader(new GlideImageLoader());
        liveBanner.setBannerAnimation(Transformer.Default);
        liveBanner.isAutoPlay(true);
        liveBanner.setIndicatorGravity(BannerConfig.CENTER);
        liveBanner.setDelayTime(5000);
        liveBanner.setImages(addefaultlist);
        // Clicks do nothing while advetiseList is empty, which includes while the placeholders are
        // showing. Ad types 8 and 9 open LiveBangActivity and pass the type as "flag"; every other
        // type is ignored. An out-of-range position throws, and the catch below prints the
        // exception.
        liveBanner.setOnBannerListener((position) -> {
            if (advetiseList.size() == 0) {
                return;
            }
            try {
                switch (advetiseList.get(position).getAdveType()) {
                    case 8:
                    case 9:
                        Intent intent = new Intent(getActivity(), LiveBangActivity.class);
                        intent.putExtra("flag", advetiseList.get(position).getAdveType());
                        getActivity().startActivity(intent);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        liveBanner.start();
    }

    /**
     * 得到banner图和title
     */
    private void gettype(int selectTabPosition) {
        Map<String, Object> map = RequestUtil.getRequestData(-1);
        // The request map is serialised to JSON and posted as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().getApiService(MineServiceApi.class).getLiveBanner(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<LiveBannerAndTitle>() {
            @Override
            public void onSuccess(LiveBannerAndTitle mybean) {
                // The spinner is stopped on both success and failure, so a pull-to-refresh never
                // stays stuck.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // The banner is updated on every success, even when the status is not "200", as
                // long as the view is bound and the response carries an object.
                if (liveBanner != null && mybean.getObj() != null) {
                    setAdvbannr(mybean.getObj().getAdvetiseList());
                }
                if (isFirstHttpSuccess) {
                    mlist.clear();
                    // A status other than "200" leaves mlist empty and isFirstHttpSuccess true, so
                    // the next successful response tries again to build the pages.
                    if (TextUtils.equals("200", mybean.getStatus())) {
                        // Two fixed tabs go first, one with value "" and one with value "0", so
                        // the server's categories start at index 2. For example, three server
                        // categories give five tabs.
                        LiveBannerAndTitle.ObjBean.DictListBean dictListBean = new LiveBannerAndTitle.ObjBean.DictListBean();
                        dictListBean.setLabel(APP.getContext().getString(R.string.str_adapter_tj));
                        dictListBean.setValue("");
                        mlist.add(dictListBean);
                        LiveBannerAndTitle.ObjBean.DictListBean grzx = new LiveBannerAndTitle.ObjBean.DictListBean();
                        grzx.setLabel(APP.getContext().getString(R.string.str_gma_gz));
                        grzx.setValue("0");
                        mlist.add(grzx);
                        mlist.addAll(mybean.getObj().getDictList());
                        try {
                            // An exception thrown while building stops data_ before the flag is
                            // cleared, so a later success rebuilds the pages.
                            data_(mlist, selectTabPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // A failure shows the server message and leaves the page-building state unchanged.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Drops entries whose value is "15" and gives each remaining page the arguments "extra" (its
     * label) and "room_type" (its value). For example, the values "", "0", "3", "15", "7" give
     * four pages: "", "0", "3", "7". The page that opens comes from the selectTabPosition field.
     * An entry with a null value makes equals throw.
     */
    public void data_(List<LiveBannerAndTitle.ObjBean.DictListBean> mlist, int tabPosition) {
        titlelist.clear();
        valueList = new ArrayList<>();
        valueList.clear();
        fragments = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            String value = mlist.get(i).getValue();
            if (!value.equals("15")) {
                titlelist.add(mlist.get(i).getLabel());
                valueList.add(value);
            }
        }
        String[] titles = new String[titlelist.size()];

        for (int i = 0; i < titles.length; i++) {
            titles[i] = titlelist.get(i);
            LiveTypeFragment typeFragment = new LiveTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra", titles[i]);
            bundle.putString("room_type", valueList.get(i));
            typeFragment.setArguments(bundle);
            fragments.add(typeFragment);
        }
        // Each build makes a new adapter on the child fragment manager, with the freshly created
        // page fragments.
        tabAdapter = new TabPageAdapter(getChildFragmentManager());
        tabAdapter.setTitles(titles);
        tabAdapter.setFragments(fragments);
        newsMainPager.setAdapter(tabAdapter);
        newsMainPager.setCurrentItem(selectTabPosition);
        // Equal tab spacing is turned off once there are more than four tabs.
        if (titles.length > 4) {
            newsMainTab.setTabSpaceEqual(false);
        } else {
            newsMainTab.setTabSpaceEqual(true);
        }
        // Positions 0 to 5 each have their own highlight drawable, and positions 6 and up share
        // one default. onPageSelected repeats this mapping, so the two must be changed together.
        switch (selectTabPosition) {
            case 0:
                newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_one);
                break;
            case 1:
                newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_guan_zhu);
                break;
            case 2:
                newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_five);
                break;
            case 3:
                newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_two);
                break;
            case 4:
                newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_three);
                break;
            case 5:
                newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_four);
                break;
            default:
                newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian);
                break;
        }
        newsMainTab.setTextUnSelectBacground(R.drawable.tab_bg_gray);
        newsMainTab.setViewPager(newsMainPager, titles);
        // Up to three pages on each side of the current one stay alive, so nearby lists keep their
        // loaded state.
        newsMainPager.setOffscreenPageLimit(3);
        newsMainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selection is recorded here so that later refreshes and view rebuilds use the
                // tab the user picked.
                selectTabPosition = position;
                switch (position) {
                    case 0:
                        newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_one, 0);
                        break;
                    case 1:
                        newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_guan_zhu, 1);
                        break;
                    case 2:
                        newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_five, 2);
                        break;
                    case 3:
                        newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_two, 3);
                        break;
                    case 4:
                        newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_three, 4);
                        break;
                    case 5:
                        newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian_four, 5);
                        break;
                    default:
                        newsMainTab.setTextSelectBacground(R.drawable.tab_jianbian, position);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The flag is cleared only after everything above has succeeded, so later responses update
        // just the banner.
        isFirstHttpSuccess = false;
    }

    /**
     * 设置广告轮播图
     */
    public void setAdvbannr(List<LiveBannerAndTitle.ObjBean.AdvetiseListBean> mlist) {
        advlist.clear();
        advetiseList.clear();
        for (LiveBannerAndTitle.ObjBean.AdvetiseListBean advetiseListBean : mlist) {
            advetiseList.add(advetiseListBean);
            advlist.add(advetiseListBean.getAdveIcon());
        }
        liveBanner.update(advlist);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        try {
            // The value of the selected page decides which page actually reloads.
            String value = valueList.get(selectTabPosition);
            // The first fixed tab has an empty value, so it is replaced with a fixed non-empty
            // string before the value is passed on.
            if (TextUtils.isEmpty(value)) {
                value = "555555555";
            }
            // Every page gets page 1 and the same value, not only the visible page.
            for (int i = 0; i < fragments.size(); i++) {
                ((LiveTypeFragment) fragments.get(i)).setPage(1, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The data is requested again; because isFirstHttpSuccess is now false, only the banner is
        // refreshed and the pages stay the same.
        gettype(selectTabPosition);
    }

}
