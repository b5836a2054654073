/*
 * Shows business-school article categories as scrollable tabs over a ViewPager. initView starts a
 * category request. When the status is "200", the categories fill tabList, a matching fragment
 * list is built, and only then is the adapter attached, so the pager stays empty until the
 * response arrives. The adapter reads tabList for its page count and titles. It builds a
 * first-page fragment for position 0 and a normal fragment for every later position. The back view
 * closes the screen, and the time view opens BussinessSearchActivity.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.fragment.BusinessSchoolFirstFragment;
import com.video.whotok.mine.fragment.BusinessSchoolNormalFragment;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.BussinessCategoryBean;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TabLayoutUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BusinessSchoolActivity extends BaseActivity {
    @BindView(R.id.business_tab)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;

    /**
     * Holds one fragment per category and is filled in getTabData; the adapter only checks its
     * size and builds fresh fragments through getInstance itself.
     */
    private ArrayList<Fragment> titleList = new ArrayList<>();
    private ArrayList<BussinessCategoryBean.ObjBean> tabList = new ArrayList<>();
    /**
     * The fragment most recently returned by the adapter; it is returned again whenever titleList
     * is still empty.
     */
    private Fragment instance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_school;
    }

    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE has no bits set, so this clears any earlier system UI flags on
        // the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getTabData();
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.back, R.id.time})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.time:
                startActivity(new Intent(this, BussinessSearchActivity.class));
                break;
        }
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gets a BusinessSchoolFirstFragment and every later position gets a
            // BusinessSchoolNormalFragment, each built from the category at the same index. For
            // example, with three categories, positions 1 and 2 both get normal fragments.
            if (titleList.size() > 0) {
                if (position == 0) {
                    instance = BusinessSchoolFirstFragment.getInstance(tabList.get(position));
                    return instance;
                }
                instance = BusinessSchoolNormalFragment.getInstance(tabList.get(position));
                return instance;
            }
            return instance;
        }

        @Override
        public int getCount() {
            // The page count comes from tabList, which stays empty until the category request
            // succeeds.
            return tabList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getName();
        }
    }

    private void initTabLayout() {
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.dd_tab_color));
        tabLayout.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.size_3dp));
        // Scrollable mode lets any number of categories sit in one row without squeezing the tab
        // widths.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myPagerAdapter);
        // setupWithViewPager creates one tab per adapter page and takes each tab's text from
        // getPageTitle, so the adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtil.setTabLine(tabLayout, 26, 26);
        viewPager.setCurrentItem(0);
    }

    public void getTabData() {
        // No filters are sent; the empty map is passed through RequestUtil.getRequestData and then
        // serialized as the JSON body.
        Map<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<BussinessCategoryBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class).findCategoryList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<BussinessCategoryBean>() {

            @Override
            public void onSuccess(BussinessCategoryBean bussinessCategoryBean) {
                try {
                    switch (bussinessCategoryBean.getStatus()) {
                        case "200":
                            List<BussinessCategoryBean.ObjBean> obj = bussinessCategoryBean.getObj();
                            // Categories are appended to any already in tabList rather than
                            // replacing them.
                            tabList.addAll(obj);
                            BusinessSchoolFirstFragment bussinessChoiceFragment = new BusinessSchoolFirstFragment();
                            titleList.add(bussinessChoiceFragment);
                            // The loop starts at 1 because index 0 already has the first-page
                            // fragment, which keeps titleList the same length as tabList.
                            for (int i = 1; i < tabList.size(); i++) {
                                BusinessSchoolNormalFragment normalFragment = new BusinessSchoolNormalFragment();
                                titleList.add(normalFragment);
                            }
                            // The adapter is attached only here, after both lists have been
                            // filled.
                            initTabLayout();
                            break;
                        default:
                            // Any status other than "200" shows the server message and leaves the
                            // tabs empty.
                            ToastUtils.showErrorCode(bussinessCategoryBean.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });

    }

}
