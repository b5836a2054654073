/*
 * Shows a paged list of task detail records for one scroll code and currency, both read from the
 * launch intent. initView builds the list and sends the first request. Pull-to-refresh goes back
 * to page 1 and load-more moves to the next page, and both go through conductScrollTask. That
 * method posts the user id, scroll code, currency id and page as JSON. On success it replaces the
 * list for page 1 or appends to it for later pages. The page counter is the state shared by the
 * gestures and the response handlers, which step it back when a later page fails.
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
import com.video.whotok.kindling.adapter.KindlingTaskDetailAdapter;
import com.video.whotok.kindling.bean.TaskDetailInfo;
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

/**
 *  卷轴任务明细
 */
public class KindlingTaskDetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * These view fields are package-private because the binding class in this package assigns them
     * directly. They are null before binding and after unbind.
     */
    @BindView(R.id.rv_aktD_recyclerView)
    RecyclerView rvAktDRecyclerView;
    @BindView(R.id.srl_aktD_refreshLayout)
    SmartRefreshLayout srlAktDRefreshLayout;
    private KindlingTaskDetailAdapter adapter;
    /**
     * Rows shown so far. A page-1 success clears the list, and every successful page adds its
     * items to the end.
     */
    private List<TaskDetailInfo.ObjBean> mList;
    /**
     * The 1-based page sent with each request. Refresh sets it to 1 and load-more raises it by
     * one.
     */
    private int page = 1;
    /**
     * Set from launch extras in initView. scrollCode and currencyId go into every request, and
     * curName goes to the adapter.
     */
    private String mScrollCode,currencyId,curName;
    /**
     * Made visible only when page 1 comes back with no items. It is hidden again by the next
     * non-empty page 1.
     */
    @BindView(R.id.ll_aktD_layoutEmpty)
    LinearLayout llAktDLayoutEmpty;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_kindling_task_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(){
        // A missing extra reads as null, and that null is put into the request map as it is.
        mScrollCode = getIntent().getStringExtra("scrollCode");
        currencyId = getIntent().getStringExtra("currencyId");
        curName = getIntent().getStringExtra("curName");
        mList = new ArrayList<>();
        // conductScrollTask fills mList later and calls notifyDataSetChanged after each change.
        adapter = new KindlingTaskDetailAdapter(this, mList,curName);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAktDRecyclerView.setLayoutManager(manager);
        // Rows are spaced by 15 after conversion through dp2px.
        rvAktDRecyclerView.addItemDecoration(new SpacesItemDecoration(LKScreenUtil.dp2px(15.0F)));
        rvAktDRecyclerView.setAdapter(adapter);
        // The first request uses page 1, the field's initial value.
        conductScrollTask();
    }

    @Override
    protected void initListener(){
        // The activity handles both gestures itself, and each one ends in conductScrollTask.
        srlAktDRefreshLayout.setOnRefreshListener(this);
        srlAktDRefreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.iv_aktD_back})
    public void onClickView(View view){
         if (view.getId() == R.id.iv_aktD_back){
             finish();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back on failure, so after a
        // failed load the next load-more asks for that page again.
        page++;
        conductScrollTask();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the page to 1 makes the success handler clear the list before adding results,
        // so a refresh replaces the list instead of appending to it.
        page = 1;
        conductScrollTask();
    }

    /**
     * 分页加载卷轴任务明细
     */
    private void conductScrollTask(){
        Map<String,Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("scrollCode",mScrollCode);
        map.put("currencyId",currencyId);
        // RequestUtil.getRequestData combines the map with the current page, and the result is
        // serialized and sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),FireGsonUtil.mapToJson(RequestUtil.getRequestData(map,page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).conductScrollTask(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<TaskDetailInfo>() {
            @Override
            public void onSuccess(TaskDetailInfo data) {
                // Both indicators are closed on every response, because the handler does not know
                // whether a refresh or a load-more started the request.
                srlAktDRefreshLayout.finishRefresh();
                srlAktDRefreshLayout.finishLoadMore();
                // A null body only stops the indicators. The list and the page counter stay as
                // they were.
                if (data != null){
                    // The status is compared as a string, so a null status goes to the else
                    // branch.
                    if ("200".equals(data.getStatus())){
                        // Example: a refresh sets page 1, so the list is cleared, and an empty
                        // result shows the empty view in place of the refresh layout. For page 3,
                        // items are simply appended after those of pages 1 and 2.
                        if (page == 1){
                            mList.clear();
                            if (data.getObj().size() == 0){
                                llAktDLayoutEmpty.setVisibility(View.VISIBLE);
                                srlAktDRefreshLayout.setVisibility(View.GONE);
                            }else {
                                llAktDLayoutEmpty.setVisibility(View.GONE);
                                srlAktDRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        mList.addAll(data.getObj());
                        adapter.notifyDataSetChanged();
                    }else {
                        // A non-200 status keeps the current list, steps a load-more page back and
                        // shows the message.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showErrorCode(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Failure follows the non-200 branch. The indicators stop, a load-more page such
                // as 3 drops back to 2, page 1 never goes below 1, and the list shown is left as
                // it is.
                srlAktDRefreshLayout.finishRefresh();
                srlAktDRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(errorMessage);
            }
        });
    }
}
