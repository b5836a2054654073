/*
 * Shows a paged list of check-in records or settlement records, chosen by the "title" string that
 * newInstance stores in the fragment's arguments. initView creates the list, presenter and
 * adapter, then requests page 1. The presenter answers through checkInOrSettlement, which appends
 * rows on status "200" and marks the end of data on "204". Pull-to-refresh clears the list and
 * starts again at page 1, while load-more asks for the next page. The list object is shared with
 * the adapter, so changing it and calling notifyDataSetChanged is what updates the rows.
 */
package com.video.whotok.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.mine.adapter.CheckInAndSettlementAdapter;
import com.video.whotok.mine.model.bean.respond.CheckInAndSettlementResult;
import com.video.whotok.mine.present.impl.CheckInAndSettlementPresenterImpl;
import com.video.whotok.mine.present.ipresenter.ICheckInAndSettlementPresenter;
import com.video.whotok.mine.view.iview.ICheckInAndSettlementView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckInAndSettlementManagementFragment extends BaseFragment implements ICheckInAndSettlementView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_my_publish_active)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.layout_empty)
    View layout_empty;
    /**
     * 1-based page number sent with every query; initView and onRefresh set it to 1 and onLoadMore
     * adds 1.
     */
    private int page;

    private ICheckInAndSettlementPresenter mPresenter;
    /**
     * The same list instance is handed to the adapter, so rows appended here appear once the
     * adapter is notified.
     */
    List<CheckInAndSettlementResult.ActivityStatusVoListBean> list;
    private CheckInAndSettlementAdapter mAdapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_registration_management;
    }
    /**
     * The string becomes the "title" argument; "check_in_manager" or "settlement_manager" selects
     * the query in refreshData, and the adapter also receives it.
     */
    public static CheckInAndSettlementManagementFragment newInstance(String s) {
        CheckInAndSettlementManagementFragment fragment = new CheckInAndSettlementManagementFragment();
        Bundle args = new Bundle();
        args.putString("title", s);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView() {
        list=new ArrayList<>();
        mPresenter = new CheckInAndSettlementPresenterImpl(this);
        mAdapter = new CheckInAndSettlementAdapter(getActivity(),list,mArguments.getString("title"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // page must be set before refreshData because the query sends its current value.
        page = 1;
        refreshData();
    }

    private void refreshData() {
        // Switching on a null String throws NullPointerException, so the fragment needs a title
        // argument; any other title sends no request and no callback follows.
        switch (mArguments.getString("title")) {
            case "check_in_manager":
                    mPresenter.queryCheckInList(AccountUtils.getUerId(), page);
                break;
            case "settlement_manager":
                    mPresenter.querySettlementList(AccountUtils.getUerId(), page);
                break;
            default:
                break;
        }
    }



    @Override
    protected void initListener() {
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void checkInOrSettlement(CheckInAndSettlementResult result) {
        LogUtils.json(GsonUtil.toJson(result));
        // Both the refresh and the load-more indicators are finished whichever gesture started the
        // request; the null check covers a callback that arrives after the views are unbound.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
        switch (result.getStatus()) {
            case "200":
                // Rows are appended, not replaced, so after page 1 holds 10 rows, page 2 follows
                // them as rows 11 onward; onRefresh clears the list first so a reload does not
                // duplicate rows.
                list.addAll(result.getActivityStatusVoList());
                mAdapter.notifyDataSetChanged();
                if (layout_empty != null && list.size() > 0) {
                    layout_empty.setVisibility(View.GONE);
                }
                break;
            case "204":
                // The empty layout appears only when nothing was loaded; a "204" for a later page
                // keeps the existing rows and only disables further loading.
                if(list.size()==0 && layout_empty != null)
                    layout_empty.setVisibility(View.VISIBLE);
                if (mSmartRefresh != null) {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
                break;
            // Statuses "300" and "500" change neither the list nor the empty layout.
            case "300":
                break;
            case "500":

                break;
        }



    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After page 1 has loaded, the first load-more requests page 2.
        page+=1;
        refreshData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is cleared and the adapter notified before the request, so the "200" append
        // starts from an empty list.
        list.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        refreshData();
    }
}
