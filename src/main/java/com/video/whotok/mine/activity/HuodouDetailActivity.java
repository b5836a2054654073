/*
 * Shows a paged detail list for the logged-in user under a header that displays the "peas" extra,
 * with pull-to-refresh and load-more. The activity acts as its own refresh and load-more listener.
 * Both handlers adjust the page field and call getListData, whose callback clears douList on page
 * 1, appends results and notifies the adapter, which wraps that same list. A status other than
 * "200" shows the message as an error toast and marks that there is no more data.
 */
package com.video.whotok.mine.activity;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.adapter.HuodouDetailAdapter;
import com.video.whotok.mine.model.DouDetail;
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

public class HuodouDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.tv_dou)
    TextView tvDou;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HuodouDetailAdapter adapter;
    /**
     * douList is handed to the adapter by reference, so every change here must be followed by a
     * notify call for the rows to update.
     */
    private List<DouDetail.ListBean> douList = new ArrayList<>();
    private int page = 1;
    private String peas = "";

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        peas = getIntent().getStringExtra("peas");
        tvDou.setText(peas);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HuodouDetailAdapter(this, douList);
        recyclerView.setAdapter(adapter);
        // The first page is requested as soon as the views are set up.
        getListData(page);
    }

    /**
     * The parameter hides the page field, so the callback tests and rolls back against the page
     * this request was sent for, not the field's value when the response arrives.
     */
    private void getListData(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        // The body is the userId map wrapped with the page by RequestUtil.getRequestData and
        // serialized with FireGsonUtil.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));

        Observable<DouDetail> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ApiService.class)
                .getDouDetail(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<DouDetail>() {
            @Override
            public void onSuccess(DouDetail data) {
                try {
                    // refreshLayout is null-checked because unbind clears it, and a response can
                    // arrive after that.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    // The status is compared as a string; only "200" counts as success.
                    switch (data.getStatus()) {
                        case "200":
                            // Clearing on page 1 covers the first load as well as refresh, which
                            // has already emptied the list itself.
                            if (page == 1) {
                                douList.clear();
                            }
                            douList.addAll(data.getList());
                            adapter.notifyDataSetChanged();
                            break;

                        // Any other status toasts the message and stops further load-more, and the
                        // page already advanced by onLoadMore is not rolled back.
                        default:
                            ToastUtils.showErrorCode(data.getMsg());
                            adapter.notifyDataSetChanged();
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
            public void onFailure(int code, String msg) {
                // For example, if a load-more for page 3 fails, the field becomes 2, so the next
                // load-more asks for page 3 again.
                if (page > 1) {
                    HuodouDetailActivity.this.page = page - 1;
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huodou_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The field is advanced before the request and passed explicitly, so the callback sees
        // this exact page.
        page += 1;
        getListData(page);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is emptied and redrawn at once, so stale rows disappear before the first page
        // comes back.
        douList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData(page);
    }

    /**
     * The back view's click arrives through the generated binding and just closes the activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
