/*
 * Shows a paged list of detail records for one scroll code and currency id, both taken from the
 * launching Intent. initView reads the extras, hands mList to the adapter and requests page 1.
 * Pull-to-refresh resets page to 1 and load-more increments it, and both then call
 * conductScrollTask. That method posts the user id, scroll code, currency id and page number as
 * JSON to showScrollDetail, then either replaces or extends mList. The page field is shared
 * between the gestures and the reply: a failed or non-200 reply undoes a load-more increment.
 */
package com.video.whotok.kindling;

import android.os.Bundle;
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
import com.video.whotok.kindling.adapter.DuihuanDetailAdapter;
import com.video.whotok.kindling.bean.DuihuanDetailInfo;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.SpacesItemDecoration;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DuihuanDetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_aktD_recyclerView)
    RecyclerView rvAktDRecyclerView;
    @BindView(R.id.srl_aktD_refreshLayout)
    SmartRefreshLayout srlAktDRefreshLayout;
    @BindView(R.id.ll_aktD_layoutEmpty)
    LinearLayout llAktDLayoutEmpty;

    /**
     * The adapter receives this same list object, so replies must change it in place and then call
     * notifyDataSetChanged; a new list assigned here would not reach the adapter.
     */
    private List<DuihuanDetailInfo.ObjBean> mList;
    private DuihuanDetailAdapter adapter;
    private String currencyId;
    /**
     * One-based page number sent with every request. onRefresh resets it, onLoadMore raises it
     * before requesting, and both failure paths lower it again when it is above 1.
     */
    private int page = 1;
    private String mScrollCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_duihuan_detail;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null for a missing extra, and that null is put into the request
        // map as it is.
        mScrollCode = getIntent().getStringExtra("scrollCode");
        currencyId = getIntent().getStringExtra("currencyId");
        mList = new ArrayList<>();
        adapter = new DuihuanDetailAdapter(this, mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAktDRecyclerView.setLayoutManager(linearLayoutManager);
        rvAktDRecyclerView.addItemDecoration(new SpacesItemDecoration(LKScreenUtil.dp2px(15)));
        rvAktDRecyclerView.setAdapter(adapter);

        // The first request runs with page still 1, so its reply clears mList and decides whether
        // the empty view is shown.
        conductScrollTask();
    }

    @Override
    protected void initListener() {
        srlAktDRefreshLayout.setOnRefreshListener(this);
        srlAktDRefreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.iv_aktD_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_aktD_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment comes before the request. For example, at page 2 this requests page 3, and
        // if that fails the counter returns to 2, so the next load-more asks for page 3 again.
        page++;
        conductScrollTask();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply clear the list before adding, so refreshed data replaces
        // the old rows instead of following them.
        page = 1;
        conductScrollTask();
    }

    /**
     * 查看兑换详情
     */
    private void conductScrollTask() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("scrollCode", mScrollCode);
        params.put("currencyId", currencyId);
        // The map and the page number are combined by RequestUtil.getRequestData, turned into JSON
        // and sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
        Observable<DuihuanDetailInfo> scrollGoodList = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).showScrollDetail(body);
        HttpManager.get().subscriber(scrollGoodList, new SimpleObserver<DuihuanDetailInfo>() {
            @Override
            public void onSuccess(DuihuanDetailInfo duihuanDetailInfo) {
                // Both finish calls run on every reply, whichever gesture started the request, so
                // the active header or footer spinner always stops.
                srlAktDRefreshLayout.finishRefresh();
                srlAktDRefreshLayout.finishLoadMore();
                if (duihuanDetailInfo != null) {
                    // Only the status string "200" counts as success. Any other status shows the
                    // server message, leaves the list as it was and steps a load-more page back.
                    if ("200".equals(duihuanDetailInfo.getStatus())) {
                        // Clearing only on page 1 is what turns a refresh into a replacement while
                        // later pages append.
                        if (page == 1) mList.clear();
                        // The empty state is decided only for page 1. An empty later page adds no
                        // rows and leaves the existing list visible.
                        if (page == 1) {
                            if (duihuanDetailInfo.getObj().size() == 0) {
                                llAktDLayoutEmpty.setVisibility(View.VISIBLE);
                                srlAktDRefreshLayout.setVisibility(View.GONE);
                            } else {
                                llAktDLayoutEmpty.setVisibility(View.GONE);
                                srlAktDRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // getObj() is used without a null check, so a "200" reply is expected to
                        // carry a list, which may be empty.
                        mList.addAll(duihuanDetailInfo.getObj());
                        adapter.notifyDataSetChanged();
                    } else {
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showErrorCode(duihuanDetailInfo.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                srlAktDRefreshLayout.finishRefresh();
                srlAktDRefreshLayout.finishLoadMore();
                // A failed request is handled like a non-200 reply: a load-more page is stepped
                // back, and page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                // The failure message from the observer is shown as a short toast. The list and
                // empty view are left as they were.
                ToastUtils.showShort(msg);
            }
        });
    }


}
