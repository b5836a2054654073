/*
 * Shows a paged list of history records in a vertical list, fetched from the findUserHistory
 * endpoint with "payType" fixed to "3" and the constructor argument sent as "userType". initView
 * creates the list and adapter and starts the first request. Refresh resets to page one, load-more
 * moves to the next page, and both call getListData, whose callback replaces or extends the shared
 * mList. Views are bound in onCreateView and released in onDestroyView, so late responses check
 * the bound fields for null before touching them.
 */
package com.video.whotok.usdt.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.usdt.adapter.CollectionRecordYhkAdapter;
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
public class CollectionRecordYhkFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_ffnS_refreshLayout)
    SmartRefreshLayout srlFfdRefreshLayout;
    @BindView(R.id.rv_ffnS_recyclerView)
    RecyclerView rvFfdRecyclerView;
    @BindView(R.id.ll_ffnS_layoutEmpty)
    LinearLayout llFfdLayoutEmpty;

    /**
     * One-based page number sent with each request; the response handler also reads it to choose
     * between clearing and appending.
     */
    private int page = 1;
    private CollectionRecordYhkAdapter adapter;
    /**
     * The adapter shares this instance, so it is changed in place and not reassigned after
     * initView.
     */
    private List<HistoryRecordBean.ObjBean> mList;
    /**
     * Set once by the constructor and sent as "userType" on every request.
     */
    private String payType;

    @SuppressLint("ValidFragment")
    public CollectionRecordYhkFragment(String payType) {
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

        adapter = new CollectionRecordYhkAdapter(getActivity(), mList);
        // A single-column vertical list, unlike the three-column grid of the other record
        // fragments.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvFfdRecyclerView.setLayoutManager(manager);
        rvFfdRecyclerView.setAdapter(adapter);

        // The initial request uses page 1, so its rows replace the empty list.
        getListData(payType);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which any pending callback then finds.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request and restored on failure, so a failed
        // load-more retries that page.
        page++;
        getListData(payType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the response handler clear mList first, so refreshed rows replace the old
        // ones.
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
        map.put("payType", "3");

        // RequestUtil receives the filter map and current page, and its result is turned into the
        // JSON body.
        Map<String, Object> requestData = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<HistoryRecordBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).findUserHistory(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<HistoryRecordBean>() {
            @Override
            public void onSuccess(HistoryRecordBean bean) {
                // Indicators stop before the status check so they end on error responses too.
                stopRefreshOrMore();
                if (bean != null && "200".equals(bean.getStatus())) {
                    if (bean.getObj() != null) {
                        // Page 1 replaces the list and later pages append; 20 shown rows plus 15
                        // from page 2 give 35.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getObj());
                    }
                    // Called even if obj is null, when the list is unchanged.
                    adapter.notifyDataSetChanged();

                    // unbind sets this to null when the response comes after the view was
                    // destroyed.
                    if (llFfdLayoutEmpty == null) {
                        return;
                    }
                    // Uses the whole accumulated list, so an empty page 2 keeps earlier rows and
                    // hides the empty view.
                    if (mList.size() == 0) {
                        llFfdLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llFfdLayoutEmpty.setVisibility(View.GONE);
                    }
                } else {
                    // Any status other than "200" shows the server's message.
                    ToastUtils.showErrorCode(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Undoes the load-more increment but never goes below 1; a failed request for page
                // 2 returns to 1, and a failed refresh stays at 1.
                if (page > 1) {
                    page--;
                }
                stopRefreshOrMore();
                ToastUtils.showErrorCode(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the indicators once more when the stream completes.
                stopRefreshOrMore();
            }
        });
    }

    /**
     * Ends the refresh and load-more animations together, whichever one is running; the null check
     * covers calls after unbinding.
     */
    private void stopRefreshOrMore() {
        if (srlFfdRefreshLayout != null) {
            srlFfdRefreshLayout.finishRefresh();
            srlFfdRefreshLayout.finishLoadMore();
        }
    }
}
