/*
 * Runs a keyword product search near a location and shows the hits in a paged pull-to-refresh
 * list, with four tabs choosing the sort. newInstance loads the keyword and coordinates into the
 * shared object and resets its state. initView then selects the first tab and fires the first
 * request, and searchKeywords can rerun the search with a new keyword. Tabs, refresh and load-more
 * set page, orderWord and orderType before calling getListData, whose callback replaces or extends
 * list and toggles the empty view. isPrice holds the price direction apart from orderType and
 * picks the arrow icon.
 */
package com.video.whotok.shoping.fragment;

import android.graphics.drawable.Drawable;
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
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.shoping.adapter.ProductLabelListAdapter;
import com.video.whotok.shoping.adapter.SearchHistoryResultAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.GoodsSearchResultBean;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Search results for a keyword, sorted by default, sales or price, with paging. The static
 * instance is reused across searches.
 */
public class SearchProductResultFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * The four sort tabs: text_01 to text_04. The selected state marks the active one, and text_03
     * also carries the price arrow.
     */
    @BindView(R.id.text_01)
    TextView text_01;
    @BindView(R.id.text_02)
    TextView text_02;
    @BindView(R.id.text_03)
    TextView text_03;
    @BindView(R.id.text_04)
    TextView text_04;
    private ProductLabelListAdapter labelAdapter;
    //排序方式
    private String orderWord = "";
    //价格排序(desc:降序  asc:升序)
    private String orderType = "asc";
    private SearchHistoryResultAdapter adapter;
    /**
     * Set by newInstance or searchKeywords and sent unchanged with every page.
     */
    private String keyword = "";
    /**
     * May be null when passed to newInstance; getListData then sends an empty string in its place.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Cleared and refilled in place, because the adapter holds this same list.
     */
    private List<NewProductInfo> list = new ArrayList<>();
    /**
     * 1-based page sent with each request; page 1 replaces the rows, later pages append.
     */
    private int page = 1;
    private static SearchProductResultFragment instance;

    /**
     * Each call overwrites the keyword and coordinates on the one shared instance and resets its
     * page, sort and rows. Callers get an object another screen may still be showing.
     */
    public static synchronized SearchProductResultFragment newInstance(String keyword, String longitude, String latitude) {
        if (instance == null) {
            instance = new SearchProductResultFragment();
        }
        instance.keyword = keyword;
        instance.longitude = longitude;
        instance.latitude = latitude;
        instance.page = 1;
        instance.orderWord = "";
        instance.orderType = "asc";
        instance.isPrice = false;
        // Cleared in place so an adapter made by an earlier initView sees the empty state; the
        // adapter is still null before the first initView.
        instance.list.clear();
        if (instance.adapter != null) {
            instance.adapter.notifyDataSetChanged();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_search_product_result;
    }


    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);//刷新
        refreshLayout.setOnLoadMoreListener(this);//加载
        // The first tab starts selected, matching the empty orderWord and asc order that are set
        // by default or by newInstance.
        text_01.setSelected(true);
        initRecycler();
        getListData();
    }

    private void initRecycler() {
        adapter = new SearchHistoryResultAdapter(mActivity, list);
        LinearLayoutManager ms = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(ms);
        // The list does not take part in nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Restarts at page 1 with the new keyword but keeps the current sort; the rows are replaced
     * when page 1 answers.
     */
    public void searchKeywords(String key) {
        keyword = key;
        page = 1;
        getListData();
    }

    /**
     * Posts the keyword, coordinates and sort to qryStoreGoodsInfoByKeyword on Constant.baseUrlF;
     * RequestUtil adds page to the map before it is turned into JSON.
     */
    private void getListData() {
        Map map = new HashMap();
        map.put("longitude", longitude == null ? "" : longitude);
        map.put("latitude", latitude == null ? "" : latitude);
        map.put("keyword", keyword);
        map.put("orderWord", orderWord);
        map.put("orderType", orderType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).qryStoreGoodsInfoByKeyword(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<GoodsSearchResultBean>() {
            @Override
            public void onSuccess(GoodsSearchResultBean searchHistory) {
                // A response that arrives after the views are released is dropped, since every
                // later step touches bound views.
                if (refreshLayout == null) {
                    return;
                }
                try {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();//刷新完成
                        refreshLayout.finishLoadMore();//加载完成
                    }
                    switch (searchHistory.getStatus()) {
                        case "200":
                            // Page 1 replaces the rows and lets load-more run again; an empty
                            // later page switches the footer to its no-more state.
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
                            // The empty view depends on the total list, so a later page that
                            // appends nothing keeps the earlier rows visible.
                            if (list.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            } else {
                                layoutEmpty.setVisibility(View.GONE);
                            }
                            break;
                        // Any status other than "200" shows the server message, ends load-more and
                        // keeps the rows already loaded. For example, an error on page 2 with 20
                        // rows shown leaves those rows and hides the empty view.
                        default:
                            ToastUtils.showErrorCode(searchHistory.getMsg());
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (list.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            } else {
                                layoutEmpty.setVisibility(View.GONE);
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Both indicators are still finished when handling the response throws, so
                    // neither stays spinning.
                    e.printStackTrace();
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                // A failed page 2 returns page to 1, so the next load-more asks for page 2 again;
                // page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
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

    /**
     * Clears all four tabs so the caller can then select just the tapped one.
     */
    private void retSetTextColor() {
        text_01.setSelected(false);
        text_02.setSelected(false);
        text_03.setSelected(false);
        text_04.setSelected(false);
    }

    /**
     * Tracks the price direction. It is reset for each new search, and other tabs do not reset it.
     */
    private boolean isPrice;

    /**
     * Every tab goes back to page 1. Default sends an empty orderWord with asc, and sales sends
     * purchase with desc. Price alternates its direction. The fourth tab keeps the orderWord and
     * orderType left by the tab before it and only changes the selection.
     */
    @OnClick({R.id.text_01, R.id.text_02, R.id.text_03, R.id.text_04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_01:
                page = 1;
                orderWord = "";
                retSetTextColor();
                text_01.setSelected(true);
                orderType = "asc";
                getListData();
                retsetTextIcon2(text_03);
                break;
            case R.id.text_02:
                page = 1;
                orderWord = "purchase";
                retSetTextColor();
                text_02.setSelected(true);
                orderType = "desc";
                getListData();
                retsetTextIcon2(text_03);
                break;
            case R.id.text_03:
                page = 1;
                orderWord = "price";
                retSetTextColor();
                text_03.setSelected(true);
                // isPrice starts false, so the first price tap sets it true with asc and the up
                // arrow. The second tap sets it false with desc and the down arrow.
                if (isPrice) {
                    isPrice = false;
                    orderType = "desc";
                } else {
                    isPrice = true;
                    orderType = "asc";
                }
                getListData();
                retsetTextIcon(isPrice, text_03);
                break;
            case R.id.text_04:
                page = 1;
                retSetTextColor();
                text_04.setSelected(true);
                getListData();
                retsetTextIcon2(text_03);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page advances before the request; a failed load moves it back.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The rows disappear at once, and the page 1 response fills them again.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData();
    }
}
