/*
 * Shows a paged product list for one goods category inside a pull-to-refresh layout, sorted by
 * distance, sales or price. initView wires the refresh layout and adapter over the shared list and
 * fires the first request. The sort tabs, pull-to-refresh and load-more each set page, orderWord
 * or orderType and then call getListData, whose callback replaces or extends list and switches
 * between the empty view and the data view. page is the shared cursor: 1 for a fresh list, one
 * higher for each load-more. The view fields are bound in onCreateView and released by unbind in
 * onDestroyView.
 */
package com.video.whotok.shoping.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.shoping.adapter.SearchHistoryResultAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.shoping.mode.ProductList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;
    @BindView(R.id.tv_fp_juLi)
    TextView tvFpJuLi;
    @BindView(R.id.tv_xiaoliang)
    TextView mTvXiaoliang;
    @BindView(R.id.tv_jiage)
    TextView mTvJiage;
    @BindView(R.id.lin_data)
    LinearLayout mLinData;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views; onDestroyView relies on
     * onCreateView having set it.
     */
    Unbinder unbinder;
    /**
     * The one list the adapter reads; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps showing the current rows.
     */
    private List<NewProductInfo> list = new ArrayList<>();
    private SearchHistoryResultAdapter adapter;
    /**
     * 1-based page sent with each request; page 1 replaces the list, higher pages append to it.
     */
    private int page = 1;
    /**
     * Sent as goodsType in every request; it must be set before initView runs to affect the first
     * load.
     */
    public String goodsClassify = "";
    //价格排序(desc:降序  asc:升序)
    private String orderType = "";
    /**
     * Sort field sent to the server: distance (the default tab), purchase or price.
     */
    private String orderWord = "distance";
    /**
     * Shared by every getInstance call, so category, sort, page and rows carry over between uses.
     */
    private static ProductFragment instance;

    /**
     * Creates the fragment on the first call and returns that same object afterwards, with
     * whatever state it last had.
     */
    public static ProductFragment getInstance() {

        if (instance == null) {
            instance = new ProductFragment();
        }
        return instance;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_product;
    }


    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new SearchHistoryResultAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Loads page 1 with the current category and sort as soon as the views exist.
        getListData();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Every tab resets page to 1 so the answer replaces the list. Distance and sales clear
     * orderType and put back the neutral price icon; price keeps its own direction.
     */
    @Override
    @OnClick({R.id.tv_fp_juLi, R.id.tv_xiaoliang, R.id.tv_jiage})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fp_juLi:
                page = 1;
                retsetTextIcon2(mTvJiage);
                tvFpJuLi.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                orderType = "";
                orderWord = "distance";
                getListData();
                break;
            case R.id.tv_xiaoliang:
                page = 1;
                retsetTextIcon2(mTvJiage);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                tvFpJuLi.setTextColor(getResources().getColor(R.color.color_FF999999));
                orderType = "";
                orderWord = "purchase";
                getListData();
                break;
            case R.id.tv_jiage:
                page = 1;
                // Toggle: "asc" becomes "desc", and any other value (the empty default or "desc")
                // becomes "asc", so the first price tap sorts ascending with the up arrow.
                orderType = orderType.equals("asc") ? "desc" : "asc";
                retsetTextIcon(orderType.equals("asc"), mTvJiage);
                orderWord = "price";
                mTvJiage.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                tvFpJuLi.setTextColor(getResources().getColor(R.color.color_FF999999));
                getListData();
                break;
        }
    }

    /**
     * Builds the body from category, sort and the city coordinates in AccountUtils. RequestUtil
     * wraps the map together with page, and the result is posted as JSON to getGoodsList on
     * Constant.baseUrlF.
     */
    private void getListData() {
        Map mapData = new HashMap();
        mapData.put("goodsType",goodsClassify);
        mapData.put("orderWord",orderWord);
        mapData.put("orderType",orderType);
        mapData.put("longitude", AccountUtils.getCityLng());
        mapData.put("latitude", AccountUtils.getCityLat());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(mapData,page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).getGoodsList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ProductList>() {
            @Override
            public void onSuccess(ProductList searchHistory) {
                try {
                    // The response can arrive after onDestroyView has nulled the bound views,
                    // hence the check.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();    //刷新完成
                        refreshLayout.finishLoadMore();   //加载完成
                    }
                    // Status is compared as a string; only "200" is read as data, and any other
                    // value is treated as the end of the results.
                    switch (searchHistory.getStatus()) {
                        case "200":
                            // Page 1 replaces the rows and re-enables load-more. A later page with
                            // no rows puts the footer into its no-more state.
                            if (page == 1) {
                                refreshLayout.setNoMoreData(false);
                                list.clear();
                            } else {
                                if (searchHistory.getObj().size() == 0) {
                                    refreshLayout.setNoMoreData(true);
                                }
                            }
                            list.addAll(searchHistory.getObj());
                            adapter.notifyDataSetChanged();
                            // Visibility follows the whole list, not the last page: if page 3
                            // returns 0 rows after 40 are shown, the data view stays.
                            if (list.size() == 0) {
                                layout_empty.setVisibility(View.VISIBLE);
                                mLinData.setVisibility(View.GONE);
                            } else {
                                layout_empty.setVisibility(View.GONE);
                                mLinData.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();    //刷新完成
                                refreshLayout.finishLoadMore();   //加载完成
                            }
                            // Only a first-page error hides the data; on later pages the rows
                            // already shown stay visible.
                            if (page == 1) {
                                layout_empty.setVisibility(View.VISIBLE);
                                mLinData.setVisibility(View.GONE);
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Keeps page at 1 or above: a failed page 3 leaves page at 2, so the next pull
                // asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                // The refresh layout is null-checked here, as in onSuccess.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and detaches the tab listeners; later network callbacks then find
        // null view fields.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Page goes up before the request; a failed load moves it back.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Empties the screen at once; the page 1 response clears again before adding its rows.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Sets the @BindView fields and tab click listeners that initView and the response
        // callbacks use.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    //设置价格右侧图标
    private void retsetTextIcon(boolean isPrice, TextView text_03) {
        if (isPrice) {
            Drawable dra2 = getResources().getDrawable(R.mipmap.price_up);
            dra2.setBounds(0, 0, dra2.getMinimumWidth(), dra2.getMinimumHeight());//必须设置大小否则不显示图片
            text_03.setCompoundDrawables(null, null, dra2, null);//设置图标在右侧
        } else {
            Drawable dra2 = getResources().getDrawable(R.mipmap.price_down);
            dra2.setBounds(0, 0, dra2.getMinimumWidth(), dra2.getMinimumHeight());//必须设置大小否则不显示图片
            text_03.setCompoundDrawables(null, null, dra2, null);//设置图标在右侧
        }
    }

    //设置价格右侧图标
    private void retsetTextIcon2(TextView text_03) {
        Drawable dra2 = getResources().getDrawable(R.mipmap.price_normal);
        dra2.setBounds(0, 0, dra2.getMinimumWidth(), dra2.getMinimumHeight());//必须设置大小否则不显示图片
        text_03.setCompoundDrawables(null, null, dra2, null);//设置图标在右侧
    }
}
