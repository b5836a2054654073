/*
 * Shows a paged list of records for the current user and one currency, fetched from okScrollList;
 * the list grows only by load-more because pull-to-refresh is off. getInstance puts the currency
 * name and id in the arguments, and initView reads them, wires the adapter over list and asks for
 * page 1. A page-1 reply replaces list and picks between the list and the empty view, while later
 * pages append. page is shared by onLoadMore, refreshData and the callbacks, which advance it,
 * reset it and roll it back.
 */
package com.video.whotok.kindling.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.kindling.adapter.FinshTaskAdapter;
import com.video.whotok.kindling.bean.FinshTaskInfo;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.util.AccountUtils;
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

public class TaskFinshFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    NestedScrollView mLayoutEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private FinshTaskAdapter adapter;
    /**
     * Rows handed to the adapter; cleared only when a page-1 reply succeeds, so a failed reload
     * keeps the old rows on screen.
     */
    private List<FinshTaskInfo.ObjBean> list = new ArrayList<>();
    /**
     * One-based page sent with every request; raised by onLoadMore, reset by refreshData, lowered
     * again when a later page fails.
     */
    private int page = 1;

    /**
     * Filled from the arguments in initView and left null if no arguments were set; curType is
     * sent as currencyId.
     */
    private String curName, curType;//币种名称 币种id

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_kindling;
    }

    /**
     * curName and curType go through the arguments, so they survive the system recreating the
     * fragment.
     */
    public static TaskFinshFragment getInstance(String name, String type) {
        TaskFinshFragment taskFragment = new TaskFinshFragment();
        Bundle args = new Bundle();
        args.putString("curName", name);
        args.putString("curType", type);
        taskFragment.setArguments(args);
        return taskFragment;
    }


    @Override
    protected void initView() {
        if (getArguments() != null) {
            curName = getArguments().getString("curName");
            curType = getArguments().getString("curType");
        }
        // Only load-more is enabled, so page 1 is fetched from initView or refreshData, never by a
        // pull gesture.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new FinshTaskAdapter(getActivity(), list, curName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        okScrollList();

    }

    @Override
    protected void initListener() {

    }

    /**
     * Public reload from the start; list is not cleared here but when the page-1 reply arrives.
     */
    public void refreshData() {
        page = 1;
        okScrollList();
    }

    //已成交
    private void okScrollList() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("userId", AccountUtils.getUerId());
        datas.put("currencyId", curType);
        // The map and page go through RequestUtil.getRequestData and FireGsonUtil.mapToJson into a
        // UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(datas, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).okScrollList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<FinshTaskInfo>() {
            @Override
            public void onSuccess(FinshTaskInfo response) {
                // onDestroyView's unbind sets the views to null, so a reply arriving after the
                // view is gone is dropped here.
                if (refreshLayout == null) {
                    return;
                }
                // Both success and failure close the load-more spinner.
                if (page > 1) {
                    // Page 1 is never started by load-more, so only later pages have a spinner to
                    // close.
                    refreshLayout.finishLoadMore();
                }
                if (response != null) {
                    if (page == 1) {
                        list.clear();
                        // A response with no obj is treated as an empty first page.
                        if (response.getObj() == null || response.getObj().size() == 0) {
                            // While the refresh layout is gone no load-more can fire, until a
                            // later page-1 reply brings rows back.
                            refreshLayout.setVisibility(View.GONE);
                            mLayoutEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mLayoutEmpty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // On later pages an empty or missing obj appends nothing, yet the adapter is
                    // still notified.
                    if (response.getObj() != null) {
                        list.addAll(response.getObj());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (page > 1) {
                    // A failed page 1 is left as is; only load-more pages roll back, for example
                    // from 3 to 2.
                    page--;
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
                // The error text is toasted for page 1 and later pages alike.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is what the null checks on refreshLayout in the callbacks
        // detect.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * page goes up before the request and is rolled back on failure, so a failed page is asked
     * for again next time.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        page = page + 1;
        okScrollList();
    }

}
