/*
 * Shows a paged list of history records in a three-column grid, fetched from the findUserHistory
 * endpoint with "payType" fixed to "1" and the constructor argument sent as "userType". initView
 * creates the list and adapter and issues the first request. Pull-to-refresh resets to page one,
 * load-more advances the page, and both go through getListData, whose callback either replaces or
 * appends to the shared mList. Views are bound in onCreateView and released in onDestroyView, so a
 * response that arrives later must check the bound fields for null, as the success handler and
 * stopRefreshOrMore do.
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
public class CollectionRecordWxFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_ffnS_refreshLayout)
    SmartRefreshLayout srlFfdRefreshLayout;
    @BindView(R.id.rv_ffnS_recyclerView)
    RecyclerView rvFfdRecyclerView;
    @BindView(R.id.ll_ffnS_layoutEmpty)
    LinearLayout llFfdLayoutEmpty;

    /**
     * One-based page sent with each request; the response handler also reads it to decide whether
     * mList is cleared before new rows are added.
     */
    private int page = 1;
    private CollectionRecordImgAdapter adapter;
    /**
     * The adapter holds this same instance, so the list is changed in place and never reassigned
     * after initView.
     */
    private List<HistoryRecordBean.ObjBean> mList;
    /**
     * Set once by the constructor and sent as the "userType" field of every request.
     */
    private String payType;

    @SuppressLint("ValidFragment")
    public CollectionRecordWxFragment(String payType) {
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

        // CollectionRecordZfbFragment builds the same adapter with 1 instead of 0; that third
        // argument is the only difference between the two.
        adapter = new CollectionRecordImgAdapter(getActivity(), mList, 0);
        MyGridLayoutManager manager = new MyGridLayoutManager(getActivity(), 3);
        rvFfdRecyclerView.setLayoutManager(manager);
        rvFfdRecyclerView.setAdapter(adapter);

        // The first load runs with page still 1, so its result replaces the empty list.
        getListData(payType);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which a request still in flight then sees in its
        // callbacks.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request and is rolled back on failure, so a failed
        // load-more retries that page on the next attempt.
        page++;
        getListData(payType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back on page 1, the response handler clears mList before adding, so a refresh replaces
        // the rows instead of appending.
        page = 1;
        getListData(payType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void getListData(String userType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("userType", userType);
        map.put("payType", "1");

        // The current page goes to RequestUtil with the filter map, and the result is serialized
        // to JSON for the request body.
        Map<String, Object> requestData = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<HistoryRecordBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).findUserHistory(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<HistoryRecordBean>() {
            @Override
            public void onSuccess(HistoryRecordBean bean) {
                // Indicators stop first so they end even when the status is not "200".
                stopRefreshOrMore();
                if (bean != null && "200".equals(bean.getStatus())) {
                    if (bean.getObj() != null) {
                        // Page 1 replaces the list and later pages append; for example 20 rows
                        // already shown plus 10 from page 2 give 30.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getObj());
                    }
                    // Runs even when obj is null, in which case the list stays as it was.
                    adapter.notifyDataSetChanged();

                    // unbind nulls this view when the response arrives after onDestroyView.
                    if (llFfdLayoutEmpty == null) {
                        return;
                    }
                    // Only the accumulated list counts, so an empty later page keeps the empty
                    // view hidden.
                    if (mList.size() == 0) {
                        llFfdLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llFfdLayoutEmpty.setVisibility(View.GONE);
                    }
                } else {
                    // Shows the server's message for any status other than "200".
                    ToastUtils.showErrorCode(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Rolls back a load-more increment without dropping below 1, so a failed refresh
                // stays on page 1; a failed request for page 3 leaves page at 2.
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
     * check covers calls made after the views were unbound.
     */
    private void stopRefreshOrMore() {
        if (srlFfdRefreshLayout != null) {
            srlFfdRefreshLayout.finishRefresh();
            srlFfdRefreshLayout.finishLoadMore();
        }
    }
}
