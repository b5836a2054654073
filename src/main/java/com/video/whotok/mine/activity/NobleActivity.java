/*
 * Loads the list of noble tiers from the server and shows one NobleFragment page per tier in a
 * ViewPager, with a TabLayout linked to it. initView creates the empty title and fragment lists,
 * links the tabs and starts the request. The success callback fills both lists in step and
 * attaches a Find_tab_Adapter that reads those same two lists, so their sizes must stay equal.
 */
package com.video.whotok.mine.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.fragment.NobleFragment;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.NobleList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NobleActivity extends BaseActivity {

    @BindView(R.id.noble_tabLayout)
    TabLayout mTabView;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private List<String> titleList;// 定义tab 页标题
    private List<NobleFragment> listFragments;// 定义放fragment的list
    @Override
    protected int getLayoutId() {
        return R.layout.activity_noble;
    }

    @Override
    protected void initView() {
        this.titleList = new ArrayList<>();
        this.listFragments = new ArrayList<>();
        // Linked before any adapter exists; onSuccess links again after the adapter is set, and
        // TabLayout then rebuilds its tabs from the adapter's page titles.
        mTabView.setupWithViewPager(viewPager);

        // The request is asynchronous, so the pager has no pages until onSuccess runs.
        getNoble();
    }

    @Override
    protected void initListener() {

    }
    private NobleList mNobleList;

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
           this.finish();
        }
    }

    public void getNoble() {
        HashMap<String, Object> mParam = new HashMap<>();
        // An empty parameter map is passed through RequestUtil.getRequestData and sent as a JSON
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(mParam)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getNoble(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<NobleList>(this) {
            @Override
            public void onSuccess(NobleList mBaseRespose) {
                try {
                    // Status is compared as a string; any other value, or a failed request, leaves
                    // the pager with no pages.
                    if ("200".equals(mBaseRespose.getStatus())) {
                        mNobleList = mBaseRespose;

                        // Fragment i receives the whole response plus its index, and title i is
                        // that tier's name, so index i means the same tier in both lists; three
                        // tiers give two lists of size 3.
                        for (int i = 0; i <mNobleList.getObj().size(); i++) {
                            NobleFragment fragment = new NobleFragment(mNobleList,i);
                            listFragments.add(fragment);
                            titleList.add(mNobleList.getObj().get(i).getNobleName());
                            if (mTabView != null) {
                                mTabView.addTab(mTabView.newTab().setText(mBaseRespose.getObj().get(i).getNobleName()));
                            }

                        }
                        Find_tab_Adapter adapter = new Find_tab_Adapter(getSupportFragmentManager(), listFragments, titleList);
                        viewPager.setAdapter(adapter);
                        mTabView.setupWithViewPager(viewPager);
                        // More than four tabs switch the layout to scrollable mode; four or fewer
                        // keep its default mode.
                        if (titleList.size() > 4) {
                            mTabView.setTabMode(TabLayout.MODE_SCROLLABLE);
                        }
                        // A positive stored index preselects that page; zero or a negative value
                        // leaves the first page showing.
                        if (AccountUtils.getNobleLive() > 0) {
                            viewPager.setCurrentItem(AccountUtils.getNobleLive());
                        }
                    }
                } catch (NullPointerException e) {

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail", msg);
            }
        });
    }
    public class Find_tab_Adapter extends FragmentPagerAdapter {
        private List<NobleFragment> list_fragment;
        private List<String> list_Title;


        public Find_tab_Adapter(FragmentManager fm, List<NobleFragment> list_fragment,
                                List<String> list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title = list_Title;
        }

        @Override
        public Fragment getItem(int i) {
            return list_fragment.get(i);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles list, which grows in step with the fragments
            // list.
            return list_Title.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager asks only for positions below the size, so the modulo returns the position
            // itself, for example 2 % 3 = 2.
            return list_Title.get(position % list_Title.size());
        }
    }
}
