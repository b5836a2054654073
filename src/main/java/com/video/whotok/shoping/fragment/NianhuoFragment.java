/*
 * Shows a two-column staggered grid of products fetched for the activity code in goodsClassify,
 * using two refresh layouts with split roles: refresh only pulls to refresh and refreshLayout only
 * loads more. getListData sends the code and current page, replaces the list on page 1, appends
 * otherwise, and marks the end of data when a later page comes back empty. The first load runs
 * from initView; onRefresh clears the list and restarts at page 1, and onLoadMore moves to the
 * next page. onCreateView binds the views with ButterKnife and keeps the Unbinder that
 * onDestroyView releases.
 */
package com.video.whotok.shoping.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.video.whotok.shoping.adapter.NianhuoAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.shoping.mode.ProductList;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NianhuoFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;
    /**
     * Set in onCreateView by ButterKnife.bind; after onDestroyView calls unbind, the bound view
     * fields are null.
     */
    Unbinder unbinder;


    private NianhuoAdapter adapter;
    private List<NewProductInfo> list = new ArrayList<>();
    private int page = 1;
    /**
     * Sent as "activityCode" and read when each request is built, so it has to be set before
     * initView makes the first load; it is empty by default.
     */
    public String goodsClassify = "";
    /**
     * Created lazily by getInstance and then reused for every later call.
     */
    private static NianhuoFragment instance;

    public void NianhuoFragment() {
    }

    public static NianhuoFragment getInstance() {
        if (instance == null) {
            instance = new NianhuoFragment();
        }
        return instance;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_product_nianhuo;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // Each layout has one job, which is why onSuccess and onFailure finish refresh and
        // refreshLayout separately.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);
        adapter = new NianhuoAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The first load runs once per view creation here, not on every resume.
        getListData();
    }

    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityCode", goodsClassify);
        String jsonData = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        Observable<ProductList> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).getNianhuoGoodsList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ProductList>() {
            @Override
            public void onSuccess(ProductList bean) {
                try {
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                    switch (bean.getStatus()) {
                        case "200":
                            if (page == 1) {
                                // A first page clears any earlier no-more-data state, so load-more
                                // works again after a refresh.
                                refreshLayout.setNoMoreData(false);
                                list.clear();
                            }else if(bean.getObj().size() == 0){
                                refreshLayout.setNoMoreData(true);
                            }
                            list.addAll(bean.getObj());
                            adapter.notifyDataSetChanged();
                            // Only the empty view is toggled here; both refresh layouts stay
                            // visible.
                            if (list.size() == 0) {
                                layout_empty.setVisibility(View.VISIBLE);
                            } else {
                                layout_empty.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            // A failed status on page 1 shows the empty view; on any page the
                            // footer is set to no more data.
                            if (page == 1) {
                                layout_empty.setVisibility(View.VISIBLE);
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
            public void onFailure(int errorCode, String errorMsg) {
                // Undoes the step taken in onLoadMore so the same page can be requested again.
                if (page > 1) {
                    page--;
                }
                // The views are null once onDestroyView has unbound them, so check before use.
                if (refresh != null) {
                    refresh.finishRefresh(true);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The grid is cleared and notified before the request, so it stays blank while page 1
        // loads and stays empty if that load fails.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

}
