/*
 * Shows a shopping mall screen whose pager has a home tab, a shop tab and then one product tab for
 * each category the server returns. initView attaches an adapter over the still-empty lists and
 * starts the category request. On a "200" response the callback fills tabList and fragmentList in
 * the same order and attaches a new adapter so the tabs are rebuilt. The header buttons go back,
 * open the city picker, open search or open the cart, and a city picker result with code 100
 * updates the city label.
 */
package com.video.whotok.shoping.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shoping.CitySelect.CityPickerActivity;
import com.video.whotok.shoping.fragment.ProductFragment;
import com.video.whotok.shoping.fragment.ShopFragment;
import com.video.whotok.shoping.fragment.ShopingHomeFragment;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.Classify;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.view.SlidingTabLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopMallActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_dingwei)
    TextView tv_dingwei;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Tab titles; index i here must describe the fragment at index i of fragmentList, because the
     * adapter takes its page count from this list and its pages from the other.
     */
    private List<Classify.ObjBean> tabList = new ArrayList<>();
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Typed as Object, so getItem has to cast each entry back to Fragment.
     */
    private ArrayList<Object> fragmentList;

    Unbinder unbinder;

    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears any other system-UI flags that are set,
        // such as fullscreen or hidden navigation.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        fragmentList = new ArrayList<Object>();
        // The response is handled in a callback; until that callback fills tabList, the adapter
        // set below reports zero pages.
        getListData();
        tv_dingwei.setText(Constant.cityName);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // as the user swipes.
        viewPager.setOffscreenPageLimit(5);
    }

    private void getListData() {
        Map<String, Object> requestData = RequestUtil.getRequestData(null);
        String json = FireGsonUtil.mapToJson(requestData);
        // The parameter map is sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<Classify> wish_list = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ShopServiceApi.class).getGoodsClassify(body);
        HttpManager.get().subscriber(wish_list, new SimpleObserver<Classify>() {
            @Override
            public void onSuccess(Classify classify) {
                // Only status "200" builds tabs; any other status, like onFailure, leaves the
                // pager with no pages.
                switch (classify.getStatus()) {
                    case "200":
                        // The two fixed tabs carry only a name. The loop below starts at index 2
                        // to skip them, so with 3 categories tabList has 5 entries and fragments
                        // 2–4 get the ids of categories 0–2.
                        Classify.ObjBean objBean = new Classify.ObjBean();
                        objBean.setName(APP.getContext().getString(R.string.str_smf_first_page));
                        tabList.add(objBean);
                        Classify.ObjBean objBean2 = new Classify.ObjBean();
                        objBean2.setName(APP.getContext().getString(R.string.ayd_dp));
                        tabList.add(objBean2);
                        tabList.addAll(classify.getObj());
                        fragmentList.add(ShopingHomeFragment.getInstance());
                        fragmentList.add(ShopFragment.getInstance());
                        for (int i = 2; i < tabList.size(); i++) {
                            ProductFragment fragment = new ProductFragment();
                            fragment.goodsClassify= tabList.get(i).getId();
                            fragmentList.add(fragment);
                        }
                        // With more than four tabs, for example two fixed tabs plus three
                        // categories, the tab padding is reduced to 12.
                        if (tabList != null && tabList.size() > 4) {
                            tabLayout.setTabPadding(12);

                        }
                        // Attaching a fresh adapter and calling setViewPager again makes the tab
                        // strip read the new titles. Both lists are only appended to, so this runs
                        // correctly once per screen.
                        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
                        tabLayout.setViewPager(viewPager);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * A state adapter destroys the fragments of pages outside the offscreen limit and keeps only
     * their saved state.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from tabList, and fragmentList must be at least this long or
            // getItem goes out of range.
            return tabList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) { //获取标题
            return tabList.get(position).getName();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_mall;
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.iv_back, R.id.tv_dingwei, R.id.tv_search, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_dingwei:
                // Request code 1 is passed, but onActivityResult checks only the result code.
                startActivityForResult(new Intent(ShopMallActivity.this, CityPickerActivity.class), 1);
                break;
            case R.id.tv_search:
                startActivity(new Intent(ShopMallActivity.this, SearchHistoryActivity.class));
                break;
            case R.id.iv_more:
                startActivity(new Intent(ShopMallActivity.this, ShopCartActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker signals a chosen city with result code 100 and a "city" extra; any other
        // result leaves the label as it is.
        if (resultCode == 100 && data != null) {
            String city = data.getStringExtra("city");
            tv_dingwei.setText(city);
        }
    }
}
