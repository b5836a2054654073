/*
 * Shows a paged list of records fetched from the server for the current user, with pull-to-refresh
 * and load-more. initView creates the adapter over the shared mlist and requests the first page.
 * onRefresh resets the page to 1 and onLoadMore advances it, and both then call getTxDetailValue.
 * That method posts the user id and page as JSON. On a "200" status it replaces or extends mlist,
 * then redraws the list and shows or hides the empty-state layout.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.TxjlDetailAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.TxjlBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @ClassName TxjlActivity
 * @Description 提现记录
 */
public class TxjlActivity extends BaseActivity implements OnLoadMoreListener,
        OnRefreshListener {

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sf_refresh;
    @BindView(R.id.detail_recycler)
    RecyclerView detail_recycler;
    @BindView(R.id.ll_afire_layoutEmpty)
    LinearLayout ll_afire_layoutEmpty;

    /**
     * Backing list for the adapter. It is changed in place, so the adapter built in initView sees
     * new items after notifyDataSetChanged.
     */
    private ArrayList<TxjlBean.ObjBean> mlist = new ArrayList<>();

    private TxjlDetailAdapter tAdapter;
    /**
     * One-based page number sent with each request. onRefresh sets it back to 1, and onLoadMore
     * adds one before fetching.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_txjl;
    }

    @Override
    protected void initView() {

        tAdapter = new TxjlDetailAdapter(mActivity, mlist);
        detail_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        detail_recycler.setAdapter(tAdapter);
        // Loads page 1 on start. The refresh and load-more listeners are attached separately in
        // initListener.
        getTxDetailValue();

    }

    @Override
    protected void initListener() {
        sf_refresh.setOnRefreshListener(this);
        sf_refresh.setOnLoadMoreListener(this);
    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }

    }

    private void getTxDetailValue() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // The JSON body is built from the userId map plus the current page through
        // RequestUtil.getRequestData.
        RequestBody body = RequestBody.create(MediaType
                        .parse("application/json;charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getTxDetail(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<TxjlBean>() {
            @Override
            public void onSuccess(TxjlBean bean) {
                // The binding's unbind sets these view fields to null, so a response arriving
                // after that must check them before use.
                if (sf_refresh != null) {
                    sf_refresh.finishRefresh();
                    sf_refresh.finishLoadMore();
                }
                if (bean.getStatus().equals("200")) {
                    // Page 1 replaces the list and later pages append. For example, refreshing
                    // after pages 1 to 3 were loaded clears all items and keeps only the new page
                    // 1.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(bean.getObj());
                } else {
                    ToastUtils.showErrorCode(bean.getMsg());
                }
                tAdapter.notifyDataSetChanged();
                if (ll_afire_layoutEmpty != null) {
                    // The empty layout appears only when no items are held at all. This includes a
                    // first page that returned a non-"200" status.
                    if (mlist.size() == 0) {
                        ll_afire_layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        ll_afire_layoutEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (sf_refresh != null) {
                    sf_refresh.finishRefresh();
                    sf_refresh.finishLoadMore();
                }
                ToastUtils.showErrorCode(msg);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Incremented before the call, so the request asks for the page after the last one loaded.
        page++;
        getTxDetailValue();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        getTxDetailValue();
    }
}
