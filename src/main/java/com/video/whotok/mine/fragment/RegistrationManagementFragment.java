/*
 * Lists sign-ups for the user id from AccountUtils.getUerId. initView builds the adapter over a
 * shared list and sends the first request, and the refresh layout's callbacks move the page
 * counter and request again. Replies arrive in registrationResult or in fail, and both end any
 * running refresh or load-more animation. registrationResult replaces the list on page 1, appends
 * on later pages, then shows or hides the empty view.
 */
package com.video.whotok.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.mine.adapter.SingnUpManagerAdapter;
import com.video.whotok.mine.model.bean.respond.RegistrationManagementBean;
import com.video.whotok.mine.present.impl.MyPublishActiveImpl;
import com.video.whotok.mine.present.ipresenter.IMyPublishActivePresenter;
import com.video.whotok.mine.view.iview.IRegistrationManagerView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Sign-ups to the user's published activities, paged with pull-to-refresh and load-more.
 */
public class RegistrationManagementFragment extends BaseFragment implements IRegistrationManagerView,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_my_publish_active)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.layout_empty)
    View layout_empty;

    /**
     * One-based page sent with each request; refresh resets it and load-more raises it before the
     * request goes out.
     */
    private int page = 1;
    /**
     * Handed to the adapter and never reassigned, so results are written into it in place and
     * notifyDataSetChanged redraws from it.
     */
    private final List<RegistrationManagementBean.activityStatusVoList> list = new ArrayList<>();
    private SingnUpManagerAdapter mAdapter;
    private IMyPublishActivePresenter mPresenter;

    public static RegistrationManagementFragment newInstance(String title) {
        RegistrationManagementFragment fragment = new RegistrationManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_publish_active;
    }

    @Override
    protected void initView() {
        mAdapter = new SingnUpManagerAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new MyPublishActiveImpl(this);
        load();
    }

    @Override
    protected void initListener() {
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
    }

    private void load() {
        mPresenter.queryRegistrationList(AccountUtils.getUerId(), mContext, page);
    }

    @Override
    public void registrationResult(RegistrationManagementBean bean) {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        // A non-200 status or a null list counts as no data. On page 1 the current rows stay; on
        // later pages load-more is closed with no more data.
        if ("200".equals(bean.getStatus()) && bean.getActivityStatusVoList() != null) {
            if (page == 1) list.clear();
            list.addAll(bean.getActivityStatusVoList());
            mAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Runs after every reply that reaches registrationResult, so an empty first page shows
        // layout_empty; fail leaves the empty view as it was.
        layout_empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail(String msg) {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        load();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request and fail does not undo it. If page 2 fails, the
        // next load-more asks for page 3.
        page++;
        load();
    }
}
