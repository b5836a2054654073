/*
 * Builds a shop screen from a tab strip and a view pager. One tab list and one fragment list are
 * filled in parallel: a home tab first, then one product tab per goods category fetched from the
 * server. A header label shows the current city. Clicks open search, the cart (login required) or
 * a city picker whose result replaces the label. getHuodong can also place activity tabs ahead of
 * the category tabs and remember one special tab's index for custom highlighting.
 */
package com.video.whotok.im.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.shoping.CitySelect.CityPickerActivity;
import com.video.whotok.shoping.activity.SearchHistoryActivity;
import com.video.whotok.shoping.activity.ShopCartTwoActivity;
import com.video.whotok.shoping.fragment.NianhuoFragment;
import com.video.whotok.shoping.fragment.ProductFragment;
import com.video.whotok.shoping.fragment.ShopingHomeFragment;
import com.video.whotok.shoping.fragment.WebFragment;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.Classify;
import com.video.whotok.shoping.mode.HuodongInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LanguageType;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.view.MyTabLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingMallFragment extends BaseFragment {

    /**
     * The single shared instance keeps its field values across view re-creation, which is why
     * initView resets the lists.
     */
    private static ShoppingMallFragment instance;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tabLayout)
    MyTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_dingwei)
    TextView tv_dingwei;
    /**
     * Entry i names the page whose fragment is fragmentList entry i, and the adapter takes its
     * count from this list, so both lists must grow together.
     */
    private List<Classify.ObjBean> tabList = new ArrayList<>();
    /**
     * Holds Fragment objects typed as Object; MyPagerAdapter casts each entry back when asked for
     * a page.
     */
    private ArrayList<Object> fragmentList;
    Unbinder unbinder;
    /**
     * Index of the tab given the special background, or -1 when no such tab was added.
     */
    private int mPosition =-1;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     * Synchronization keeps concurrent first calls from creating two.
     */
    public static synchronized ShoppingMallFragment newInstance(String param) {
        if (instance == null) {
            instance = new ShoppingMallFragment();
        }
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_shop_mall;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The fresh fragment list and cleared tab list prevent a reused instance from stacking
        // duplicate tabs on each new view.
        fragmentList = new ArrayList<>();
        tabList.clear();
        // When the city name contains that resource string, its last character is dropped. For
        // example, a 4-character name is shown as its first 3 characters.
        if (!TextUtils.isEmpty(Constant.cityName) && Constant.cityName.contains(APP.getContext().getString(R.string.str_smf_shi_qu))) {
            String substring = Constant.cityName.substring(0, Constant.cityName.length() - 1);
            tv_dingwei.setText(substring);
        } else {
            tv_dingwei.setText(Constant.cityName);
        }
        // Only the category request runs from here, so the pager is built from the home tab plus
        // the categories.
        getListData();
    }

    /**
     * Adds the home tab, then requests the activity list. Each active entry becomes a tab: type
     * "1" becomes a NianhuoFragment keyed by its code, and its tab index goes into mPosition; any
     * other type becomes a WebFragment showing its url. Success, empty results, non-200 status and
     * failure all end by calling getListData.
     */
    private void getHuodong() {
        Classify.ObjBean objBean = new Classify.ObjBean();
        objBean.setName(APP.getContext().getString(R.string.str_smf_first_page));
        tabList.add(objBean);
        fragmentList.add(ShopingHomeFragment.getInstance());
        // Sends the shared request parameters, built with a null argument, as a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ShopServiceApi.class).getActivity(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<HuodongInfo>() {
            @Override
            public void onSuccess(HuodongInfo s) {
                    if (s != null && "200".equals(s.getStatus())) {
                        if (s.getObj().size() > 0) {
                            for (int i = 0; i < s.getObj().size(); i++) {
                                HuodongInfo.ObjBean objBean = s.getObj().get(i);
                                if ("1".equals(objBean.getIsActive())) {
                                    if ("1".equals(objBean.getType())){
                                        Classify.ObjBean classify = new Classify.ObjBean();
                                        classify.setName(objBean.getName());
                                        tabList.add(classify);
                                        // If several entries have type "1", only the last one's
                                        // index is kept.
                                        mPosition = tabList.size()-1;
                                        NianhuoFragment fragment = new NianhuoFragment();
                                        fragment.goodsClassify = objBean.getCode();
                                        fragmentList.add(fragment);
                                    }else {
                                        Classify.ObjBean classify = new Classify.ObjBean();
                                        classify.setName(objBean.getName());
                                        tabList.add(classify);
                                        WebFragment fragment = new WebFragment();
                                        fragment.url = objBean.getUrl();
                                        fragmentList.add(fragment);
                                    }
                                }
                            }
                            getListData();
                        }else {
                            getListData();
                        }
                    }else {
                        getListData();
                    }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                getListData();
            }
        });
    }

    /**
     * Requests the goods categories. On status "200" it appends the home tab and one
     * ProductFragment per category id, then attaches the adapter. For example, three categories
     * give four pages, with the home tab at index 0. Any other status, or a failure, adds nothing
     * and leaves the pager without an adapter.
     */
    private void getListData() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable goodsClassify = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ShopServiceApi.class).getGoodsClassify(body);
        HttpManager.get().subscriber(goodsClassify, new SimpleObserver<Classify>() {
            @Override
            public void onSuccess(Classify s) {
                switch (s.getStatus()) {
                    case "200":
                        Classify.ObjBean objBean = new Classify.ObjBean();
                        objBean.setName(APP.getContext().getString(R.string.str_smf_first_page));
                        tabList.add(objBean);
                        fragmentList.add(ShopingHomeFragment.getInstance());
                        if (s.getObj() != null && s.getObj().size() > 0) {
                            // Categories are added as tab entries directly, so their names become
                            // the page titles.
                            tabList.addAll(s.getObj());
                            for (int i = 0; i < s.getObj().size(); i++) {
                                ProductFragment fragment = new ProductFragment();
                                fragment.goodsClassify = s.getObj().get(i).getId();
                                fragmentList.add(fragment);
                            }
                        }
                        // The adapter is attached only after both lists are filled, because its
                        // count and titles read them on each call.
                        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
                        tabLayout.setViewPager(viewPager);
                        viewPager.setCurrentItem(0);
                        // Keeps up to 5 pages on each side of the current one alive while swiping.
                        viewPager.setOffscreenPageLimit(5);
                        if (mPosition != -1) {
                            // Starts the special tab with its unselected background, since page 0
                            // is selected first.
                            tabLayout.setTextUnselectBacground(R.drawable.nianhuo,mPosition);
                        }
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                if (mPosition != -1) {
                                    if (position == mPosition) {
                                        tabLayout.setTextSelectBacground(R.drawable.nianhuo, mPosition);
                                        tabLayout.setIndicatorWidth(0);
                                    } else {
                                        tabLayout.setTextUnselectBacground(R.drawable.nianhuo,mPosition);
                                        tabLayout.setIndicatorWidth(20);
                                    }
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });
    }

    @OnClick({R.id.tv_search, R.id.iv_more, R.id.tv_dingwei, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchHistoryActivity.class);
                // Passes the city currently shown, which may be the shortened or the picked name.
                intent.putExtra("city",tv_dingwei.getText().toString());
                startActivity(intent);
                break;
            case R.id.iv_more:
                // The cart opens only for a logged-in user; otherwise the login prompt is shown.
                if (LoginUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), ShopCartTwoActivity.class));
                } else {
                    LoginUtils.showLogin(getActivity());
                }
                break;
            case R.id.tv_dingwei:
            case R.id.iv_back:
                // Both the city label and the back icon open the city picker, and only when the
                // account language is Chinese; otherwise the click does nothing.
                if(LanguageType.CHINESE.getLanguage().equals(AccountUtils.getLanguage())) {
                    startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Only the result code is checked, so any child returning 100 with a "city" extra sets
            // the label. A missing intent leaves the label unchanged.
            if (resultCode == 100) {
                if (data != null) {
                    String city = data.getStringExtra("city");
                    tv_dingwei.setText(city);
                }
            }
    }

    /**
     * As a state adapter, it can destroy pages outside the offscreen limit and later rebuild them
     * from fragmentList by position.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getName();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
