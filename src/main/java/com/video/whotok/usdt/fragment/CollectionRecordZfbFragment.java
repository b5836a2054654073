/*
 * Shows a paged list of history records in a three-column grid, fetched from the findUserHistory
 * endpoint with "payType" fixed to "2" and the constructor argument sent as "userType". initView
 * builds the list and adapter and issues the first request. Refresh resets the page to one,
 * load-more advances it, and both route through getListData, whose callback clears or extends the
 * shared mList. Views are bound in onCreateView and released in onDestroyView, so responses that
 * land afterwards check the bound fields for null first.
 */
package com.video.whotok.usdt.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faceunity.beautycontrolview.MyGridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.usdt.adapter.CollectionRecordImgAdapter;
import com.video.whotok.usdt.bean.HistoryRecordBean;
import com.video.whotok.usdt.http.UsdtServiceApi;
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

@SuppressLint("ValidFragment")
public class CollectionRecordZfbFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_ffnS_refreshLayout)
    SmartRefreshLayout srlFfdRefreshLayout;
    @BindView(R.id.rv_ffnS_recyclerView)
    RecyclerView rvFfdRecyclerView;
    @BindView(R.id.ll_ffnS_layoutEmpty)
    LinearLayout llFfdLayoutEmpty;

    /**
     * One-based page sent with each request; in the response handler it selects whether the list
     * is replaced or appended to.
     */
    private int page = 1;
    private CollectionRecordImgAdapter adapter;
    /**
     * The adapter reads this same instance, so the code changes it in place and never reassigns it
     * after initView.
     */
    private List<HistoryRecordBean.ObjBean> mList;
    /**
     * Given once by the constructor and sent as "userType" in every request.
     */
    private String payType;

    @SuppressLint("ValidFragment")
    public CollectionRecordZfbFragment(String payType) {
        this.payType = payType;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_fiat_no_skjl;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        srlFfdRefreshLayout.setOnRefreshListener(this);
        srlFfdRefreshLayout.setOnLoadMoreListener(this);

        // CollectionRecordWxFragment builds this adapter with 0 instead of 1; only that third
        // argument differs.
        adapter = new CollectionRecordImgAdapter(getActivity(), mList, 1);
        MyGridLayoutManager manager = new MyGridLayoutManager(getActivity(), 3);
        rvFfdRecyclerView.setLayoutManager(manager);
        rvFfdRecyclerView.setAdapter(adapter);

        // The first fetch uses page 1, so it fills the still-empty list.
        getListData(payType);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views by setting their fields to null, as seen by later callbacks.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page counter advances before the call and is reverted if the request fails.
        page++;
        // On failure, onFailure steps the page back so the same page is asked for next time.
        getListData(payType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With page 1 the handler clears mList before adding, so a refresh shows only fresh rows.
        page = 1;
        getListData(payType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Stores the Unbinder released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void getListData(String userType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("userType", userType);
        map.put("payType", "2");

        // The filter map and current page go to RequestUtil, and its result becomes the JSON
        // request body.
        Map<String, Object> requestData = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<HistoryRecordBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).findUserHistory(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<HistoryRecordBean>() {
            @Override
            public void onSuccess(HistoryRecordBean bean) {
                // Indicators stop before the status is checked so an error response ends them too.
                stopRefreshOrMore();
                if (bean != null && "200".equals(bean.getStatus())) {
                    if (bean.getObj() != null) {
                        // Page 1 replaces the list and later pages append; 30 rows plus 12 from
                        // page 4 give 42.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getObj());
                    }
                    // Also runs when obj is null, which leaves the list unchanged.
                    adapter.notifyDataSetChanged();

                    // unbind has set this to null when the view was destroyed before the response
                    // arrived.
                    if (llFfdLayoutEmpty == null) {
                        return;
                    }
                    // Checks the accumulated list, so an empty later page does not bring back the
                    // empty view.
                    if (mList.size() == 0) {
                        llFfdLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llFfdLayoutEmpty.setVisibility(View.GONE);
                    }
                } else {
                    // The server's message is shown for any status other than "200".
                    ToastUtils.showErrorCode(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Reverts a load-more increment but never below 1; a failed request for page 4
                // leaves page at 3.
                if (page > 1) {
                    page--;
                }
                stopRefreshOrMore();
                ToastUtils.showErrorCode(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the indicators again when the stream completes.
                stopRefreshOrMore();
            }
        });
    }

    /**
     * Finishes both the refresh and the load-more animation, whichever one is running; the null
     * check handles calls after the views were unbound.
     */
    private void stopRefreshOrMore() {
        if (srlFfdRefreshLayout != null) {
            srlFfdRefreshLayout.finishRefresh();
            srlFfdRefreshLayout.finishLoadMore();
        }
    }
}
