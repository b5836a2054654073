/*
 * Lists the activities the logged-in user has published and pages through them with
 * MyPublishActiveImpl. Every onResume and every pull-to-refresh clears the rows and requests page
 * 1, while load-more asks for the next page. Responses arrive in myPublishActiveList, which
 * appends them to the list the adapter shares. Tapping a row opens its details screen with the
 * activity id and status.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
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
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.MyPublishActiveDetailsActivity;
import com.video.whotok.mine.adapter.ActiveManagerAdapter;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.mine.present.impl.MyPublishActiveImpl;
import com.video.whotok.mine.present.ipresenter.IMyPublishActivePresenter;
import com.video.whotok.mine.view.iview.IMyPublishActiveView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyPublishActiveFragment extends BaseFragment implements IMyPublishActiveView,
                                                                     OnItemClickListener,
                                                                     OnRefreshListener,
                                                                     OnLoadMoreListener {

    @BindView(R.id.rv_my_publish_active)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.layout_empty)
    View layout_empty;

    /**
     * One-based page index: set to 1 by onResume and onRefresh, and raised by onLoadMore.
     */
    private int page;

    private ActiveManagerAdapter mAdapter;

    private IMyPublishActivePresenter mPresenter;

    /**
     * Filled by queryDataDictionary.
     */
    private Map<String, String> mActiveStatus;

    /**
     * Shared by reference with mAdapter, so each change is followed by notifyDataSetChanged.
     */
    private List<MyPublishActiveResultBean.ActivityStatusVoListBean> list;

    /**
     * Stores the title under "title" in the arguments bundle.
     */
    public static MyPublishActiveFragment newInstance(String title) {

        MyPublishActiveFragment fragment = new MyPublishActiveFragment();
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
        list = new ArrayList<>();
        mAdapter = new ActiveManagerAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new MyPublishActiveImpl(this);
    }

    /**
     * list and mPresenter come from initView, so initView must run first. Reloading on each resume
     * means the list is rebuilt after returning from the details screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        mPresenter.getMyPublishActiveList(AccountUtils.getUerId(), page);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(this);
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void myPublishActiveList(MyPublishActiveResultBean bean) {
        LogUtils.json(GsonUtil.toJson(bean));

        if (mSmartRefresh!=null){
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }

        switch (bean.getStatus()) {
            case "200":
                list.addAll(bean.getActivityStatusVoList());
                mAdapter.notifyDataSetChanged();
                if (list.size() > 0) {
                    layout_empty.setVisibility(View.GONE);
                }
                break;
            case "204":
                // The empty view is shown only when nothing has loaded at all; it is hidden again
                // when rows arrive.
                if (list.size() == 0) {
                    layout_empty.setVisibility(View.VISIBLE);
                }
                if (mSmartRefresh!=null)
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                break;
            default:
                break;
        }

    }

    @Override
    public void queryDataDictionary(Map<String, String> map) {
        mActiveStatus = map;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes the same list the adapter shows.
        String activeId = list.get(position).getActivityId();
        Intent intent = new Intent(mActivity, MyPublishActiveDetailsActivity.class);
        intent.putExtra("active_id", activeId);
        intent.putExtra("active_status", list.get(position).getActivityStatus());
        getActivity().startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page number is raised before the request, whatever the request's outcome.
        page++;
        mPresenter.getMyPublishActiveList(AccountUtils.getUerId(), page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        list.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        mPresenter.getMyPublishActiveList(AccountUtils.getUerId(), page);
    }
}
