/*
 * Lists past-day tasks page by page and opens one day's task details in a dialog when an item is
 * tapped. initView builds the adapter over the shared list and loads page 1. Load-more increments
 * page and appends, while onRefresh resets page to 1 so the next reply replaces the list. Tapping
 * an item fetches that day's tasks through showDayTask, and confirming the resulting TaskDialog
 * reloads the list from page 1.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.kindling.adapter.TodoTaskAdapter;
import com.video.whotok.kindling.bean.DailyTaskInfo;
import com.video.whotok.kindling.bean.TodoTaskInfo;
import com.video.whotok.mine.view.dialog.TaskDialog;
import com.video.whotok.shoping.http.ShopServiceApi;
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

/**
 * 今日待完成 任务
 */

public class TaskTodoActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, TodoTaskAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    NestedScrollView mLayoutEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TodoTaskAdapter adapter;
    /**
     * Owned by this activity and shared with the adapter, so it is changed in place and followed
     * by notifyDataSetChanged instead of being replaced.
     */
    private List<TodoTaskInfo.ObjBean> list = new ArrayList<>();
    /**
     * One-based page number sent with each list request; only page 1 clears the list and toggles
     * the empty view.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_todo;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is disabled here (so autoRefresh does nothing), yet onRefresh still
        // resets paging when the dialog is confirmed.
        refreshLayout.setEnableRefresh(false);
        adapter = new TodoTaskAdapter(mActivity, list);
        adapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Loads the first page; this request uses a SimpleObserver, while the day detail request
        // uses a ProgressObserver.
        supplyTaskList();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * 获取往日任务列表
     */
    private void supplyTaskList() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        // Unlike the day detail request, this passes the current page to
        // RequestUtil.getRequestData along with the params.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
        Observable<TodoTaskInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class)
                .supplyTaskList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<TodoTaskInfo>() {
            @Override
            public void onSuccess(TodoTaskInfo entity) {
                if (null != entity) {
                    if ("200".equals(entity.getStatus())) {
                        // Example: on page 1 an empty obj shows the empty layout and hides the
                        // refresh layout; later pages never change this visibility, even when they
                        // return nothing.
                        if (page == 1) {
                            list.clear();
                            if (entity.getObj().size() == 0) {
                                mLayoutEmpty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                mLayoutEmpty.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // Later pages append after the entries already shown, e.g. page 2 adds its
                        // items below those of page 1.
                        list.addAll(entity.getObj());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showErrorCode(entity.getMsg());
                    }
                }
                // The load-more indicator is stopped after every success callback, including a
                // non-200 status or a null entity; the null check skips this once the binding has
                // cleared the field.
                if (refreshLayout != null) refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) refreshLayout.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request goes out, so the reply is treated as a later page
        // and appended.
        page++;
        supplyTaskList();
    }

    @Override
    public void onItemClick(String date) {
        showDayTask(date);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the reply clear the list and recheck the empty state.
        page = 1;
        supplyTaskList();
    }

    /**
     * 显示任务详情内容
     */
    private void showDayTask(String day) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        // The chosen day is sent with userId to the showOtherDayTask endpoint.
        params.put("day", day);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<DailyTaskInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class)
                .showOtherDayTask(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<DailyTaskInfo>(mActivity) {
            @Override
            public void onSuccess(DailyTaskInfo entity) {
                if (null != entity) {
                    if ("200".equals(entity.getStatus())) {
                        // As on the daily screen, the dialog opens only when at least five task
                        // entries arrive; a shorter list shows nothing.
                        if (entity.getObj() != null && entity.getObj().size() >= 5) {
                            // The dialog receives the tasks, that day's isCheckOk value and the
                            // day itself.
                            TaskDialog taskDialog = new TaskDialog(mActivity, entity.getObj(), entity.getIsCheckOk(), day);
                            taskDialog.setClickSureListener(new TaskDialog.onClickSureListener() {
                                @Override
                                public void clickSure() {
                                    // On confirm the list reloads from page 1; this is skipped
                                    // once refreshLayout has been cleared.
                                    if (refreshLayout != null)
                                        onRefresh(refreshLayout);
                                }
                            });
                            taskDialog.show();
                        }
                    } else {
                        ToastUtils.showErrorCode(entity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
