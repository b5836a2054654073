/*
 * Lists products in a refreshable, pageable list whose source depends on the intent. Type 3 loads
 * the products of the aggregate whose id is passed, and any other type loads the home-page list
 * for that type. Both loaders build the same JSON request from the shared sort fields orderWord
 * and orderType plus the city coordinates, and send it through HttpManager. On success they either
 * replace dataList (page 1) or append to it, then refresh the adapter. Pull-to-refresh resets page
 * to 1, load-more increments it, and each sort tab resets page, restyles the tabs and reloads.
 */
package com.video.whotok.shoping.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shoping.adapter.SearchHistoryResultAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.HomeproductInfo;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 优选商品----首页和聚合相同样式
 */
public class OptimizationProductActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener ,View.OnClickListener{
    @BindView(R.id.recy_product)
    RecyclerView mRecyProduct;
    @BindView(R.id.smart_ref)
    SmartRefreshLayout mSmartRef;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.tv_moren)
    TextView mTvMoren;
    @BindView(R.id.tv_xiaoliang)
    TextView mTvXiaoliang;
    @BindView(R.id.tv_jiage)
    TextView mTvJiage;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_titel)
    TextView tv_titel;
    private SearchHistoryResultAdapter mAdapter;
    ArrayList<NewProductInfo> dataList = new ArrayList<>();
    /**
     * The 1-based page of the next request. A value of 1 makes the loaders replace the list;
     * higher values make them append to it.
     */
    private int page = 1;
    /**
     * An empty string means no direction is sent. Only the price tab sets a direction, toggling
     * between asc and desc.
     */
    private String orderType = "";//asc升序 desc降序
    private String orderWord = "orderSort";//orderSort默认   purchase销量  price价格
    /**
     * Read from the intent in onCreate, defaulting to 1 when absent. A value of 3 selects the
     * aggregate loader; any other value selects the home loader and is also sent as the request
     * type.
     */
    private int mType;
    private String mId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("type", 1);
        mId = getIntent().getStringExtra("id");//聚合ID
        // The default sort tab starts bold, matching the initial orderWord of orderSort.
        mTvMoren.getPaint().setFakeBoldText(true);
        // The first load runs from onCreate with page 1 and the default sort.
        if (mType== 3){
            //类型传3的话，跳转的是聚合的页面，
            tv_titel.setText(APP.getContext().getString(R.string.huodong));
            getJuheProduct();
        }else {
            // Type 1 gets one title, and every other type except 3 gets the other.
            tv_titel.setText(mType == 1 ? APP.getContext().getString(R.string.ayd_yxxp) : APP.getContext().getString(R.string.jremai_product));
            getHomeProduct();
        }
    }

    @Override
    protected void initView() {
        // A value of 0 clears all system UI visibility flags, restoring the default status and
        // navigation bar display.
        getWindow().getDecorView().setSystemUiVisibility(0);
        // The adapter wraps dataList itself, so the loaders change that list in place and call
        // notifyDataSetChanged rather than replacing it.
        mAdapter = new SearchHistoryResultAdapter(this, dataList);
        mRecyProduct.setLayoutManager(new LinearLayoutManager(this));
        mRecyProduct.setAdapter(mAdapter);
        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to
        // its parent.
        mRecyProduct.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        // The activity itself receives the refresh and load-more callbacks, which reset or advance
        // page before reloading.
        mSmartRef.setOnRefreshListener(this);
        mSmartRef.setOnLoadMoreListener(this);
    }
    /**
     * 首页商品
     */
    private void getHomeProduct() {
        Map map = new HashMap();
        map.put("type", "" + mType);//1优选商品  2今日热卖
        map.put("orderWord", orderWord);//   orderSort默认   purchase销量  price价格
        map.put("orderType", orderType);//asc升序 desc降序
        map.put("longitude", AccountUtils.getCityLng());
        map.put("latitude", AccountUtils.getCityLat());
        // Captures the page this call asks for, so the failure handler can tell whether page still
        // points at it when the response arrives.
        final int requestPage = page;
        // Passes both the filter map and page to RequestUtil.getRequestData; its result is
        // serialized into the JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<HomeproductInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).
                getApiService(ShopServiceApi.class).qryRecommendListByType(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<HomeproductInfo>(this) {
            @Override
            public void onSuccess(HomeproductInfo data) {
                // Both the refresh and load-more indicators are finished, whichever one started
                // the request.
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // Checks the current page field, not requestPage. On page 1 the list is cleared,
                // and the empty view replaces the list when no products come back.
                if (page == 1) {
                    // Re-enables load-more after a reset, since an earlier empty page may have
                    // marked the list as exhausted.
                    mSmartRef.setNoMoreData(false);
                    dataList.clear();
                    if (data.getObj() == null || data.getObj().size() == 0) {
                        mLayoutEmpty.setVisibility(View.VISIBLE);
                        mSmartRef.setVisibility(View.GONE);
                    } else {
                        mLayoutEmpty.setVisibility(View.GONE);
                        mSmartRef.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty later page marks the end of the data, so load-more stops; page
                    // keeps its advanced value.
                    if(data.getObj() == null || data.getObj().size()==0){
                        mSmartRef.setNoMoreData(true);
                    }
                }
                // A null product list is skipped, so a null result on page 1 leaves dataList
                // empty.
                if (data.getObj() != null) {
                    dataList.addAll(data.getObj());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On a failed load-more, page is rolled back so the next load-more retries it.
                if (requestPage > 1 && page == requestPage) page--;
                ToastUtils.showShort(msg);
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }
        });
    }
    /**
     * 聚合的商品详情
     */
    private void getJuheProduct(){
        Map<String,Object> map=new HashMap<>();
        map.put("id",mId);
        map.put("orderWord", orderWord);//   orderSort默认   purchase销量  price价格
        map.put("orderType", orderType);//asc升序 desc降序
        map.put("longitude", AccountUtils.getCityLng());
        map.put("latitude", AccountUtils.getCityLat());
        final int requestPage = page;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<HomeproductInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).
                getApiService(ShopServiceApi.class).qryCollectGoodsListById(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<HomeproductInfo>(this) {
            @Override
            public void onSuccess(HomeproductInfo data) {
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // Uses the same page-1 replace and empty-view handling as getHomeProduct; later
                // pages are only appended.
                if (page == 1) {
                    dataList.clear();
                    if (data.getObj() == null || data.getObj().size() == 0) {
                        mLayoutEmpty.setVisibility(View.VISIBLE);
                        mSmartRef.setVisibility(View.GONE);
                    } else {
                        mLayoutEmpty.setVisibility(View.GONE);
                        mSmartRef.setVisibility(View.VISIBLE);
                    }
                }
                if (data.getObj() != null) {
                    dataList.addAll(data.getObj());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Example: load-more moves page from 2 to 3 and the request fails. requestPage is
                // 3 and page is still 3, so page returns to 2. If a refresh has reset page to 1 in
                // the meantime, page no longer equals requestPage and is left alone.
                if (requestPage > 1 && page == requestPage) page--;
                ToastUtils.showShort(msg);
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }
        });
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances page before the call so the loader requests the next page; a failure rolls it
        // back.
        page++;
        if (mType==3){
            getJuheProduct();
        }else {
            getHomeProduct();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the loader replace the list on success instead of appending.
        page = 1;
        if (mType==3){
            getJuheProduct();
        }else {
            getHomeProduct();
        }
    }

    @Override
    @OnClick({R.id.tv_moren, R.id.tv_xiaoliang, R.id.tv_jiage, R.id.tv_back, R.id.tv_distance})
    public void onClick(View v) {
        // Each sort tab resets page to 1 and highlights itself (size 15, bold, blue) while dimming
        // the other three (size 13, regular, grey). It then sets orderWord and orderType and
        // reloads through the loader chosen by mType.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_moren:
                page = 1;
                mTvMoren.setTextSize(15);
                mTvDistance.setTextSize(13);
                mTvJiage.setTextSize(13);
                mTvXiaoliang.setTextSize(13);
                mTvJiage.getPaint().setFakeBoldText(false);
                mTvXiaoliang.getPaint().setFakeBoldText(false);
                mTvDistance.getPaint().setFakeBoldText(false);
                mTvMoren.getPaint().setFakeBoldText(true);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvDistance.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvMoren.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                // Default sort: orderWord is orderSort, with no direction.
                orderType = "";
                orderWord = "orderSort";
                if (mType==3){
                    getJuheProduct();
                }else {
                    getHomeProduct();
                }

                break;

            case R.id.tv_distance:
                page = 1;
                mTvDistance.setTextSize(15);
                mTvJiage.setTextSize(13);
                mTvXiaoliang.setTextSize(13);
                mTvMoren.setTextSize(13);
                mTvJiage.getPaint().setFakeBoldText(false);
                mTvXiaoliang.getPaint().setFakeBoldText(false);
                mTvMoren.getPaint().setFakeBoldText(false);
                mTvDistance.getPaint().setFakeBoldText(true);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvMoren.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvDistance.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                // The distance tab sends an empty orderWord as well as an empty orderType.
                orderType = "";
                orderWord = "";
                if (mType==3){
                    getJuheProduct();
                }else {
                    getHomeProduct();
                }
                break;

            case R.id.tv_xiaoliang:
                page = 1;
                mTvJiage.setTextSize(13);
                mTvDistance.setTextSize(13);
                mTvMoren.setTextSize(13);
                mTvXiaoliang.setTextSize(15);
                mTvJiage.getPaint().setFakeBoldText(false);
                mTvMoren.getPaint().setFakeBoldText(false);
                mTvDistance.getPaint().setFakeBoldText(false);
                mTvXiaoliang.getPaint().setFakeBoldText(true);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvMoren.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                mTvDistance.setTextColor(getResources().getColor(R.color.color_FF999999));
                // Sales sort: orderWord is purchase, with no direction.
                orderType = "";
                orderWord = "purchase";
                if (mType==3){
                    getJuheProduct();
                }else {
                    getHomeProduct();
                }

                break;
            case R.id.tv_jiage:
                page = 1;
                // Toggles the direction: from empty or desc it becomes asc, and from asc it
                // becomes desc. Since the other tabs reset orderType to empty, the first price tap
                // after any of them sorts ascending.
                orderType = "asc".equals(orderType) ? "desc" : "asc";
                orderWord = "price";
                // The arrow icon follows the new direction: up for asc, down for desc.
                retsetTextIcon("asc".equals(orderType), mTvJiage);
                mTvJiage.setTextSize(15);
                mTvXiaoliang.setTextSize(13);
                mTvDistance.setTextSize(13);
                mTvMoren.setTextSize(13);
                mTvJiage.getPaint().setFakeBoldText(true);
                mTvXiaoliang.getPaint().setFakeBoldText(false);
                mTvDistance.getPaint().setFakeBoldText(false);
                mTvMoren.getPaint().setFakeBoldText(false);
                mTvJiage.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvDistance.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvMoren.setTextColor(getResources().getColor(R.color.color_FF999999));
                if (mType==3){
                    getJuheProduct();
                }else {
                    getHomeProduct();
                }

                break;

        }
    }
    //根据升序或者降序设置标题右边的icon
    private void retsetTextIcon(boolean b, TextView textView) {
        // Places an up-arrow drawable to the right of the text when b is true and a down-arrow
        // otherwise. setBounds is needed because setCompoundDrawables uses the drawable's bounds
        // as given rather than its intrinsic size.
        if (b) {
            Drawable nav_up = getResources().getDrawable(R.mipmap.price_up);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            textView.setCompoundDrawables(null, null, nav_up, null);
        } else {
            Drawable nav_up = getResources().getDrawable(R.mipmap.price_down);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            textView.setCompoundDrawables(null, null, nav_up, null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optimization_product;
    }
}
