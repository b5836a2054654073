/*
 * Shows the signed-in user's to-do tasks in a list, and opens a dialog of one day's tasks when a
 * list item reports a date. initView wires the adapter to the shared list field and fetches the
 * first page. supplyTaskList posts the user id and page number as JSON and, on a "200" status,
 * fills that list, swapping in the empty view when the first page has no entries. A date from
 * onItemClick goes to showDayTask, whose dialog reloads the list from page one when confirmed. The
 * view fields are bound in onCreateView and cleared in onDestroyView, so callbacks check them
 * before use.
 */
package com.video.whotok.kindling.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;

import com.video.whotok.base.BaseFragment;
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
 * @Description: 任务执行页面
 */
public class TaskTodoFragment extends BaseFragment implements OnLoadMoreListener, TodoTaskAdapter.OnItemClickListener {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    NestedScrollView mLayoutEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TodoTaskAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; it is changed in place and the adapter
     * notified, never replaced.
     */
    private List<TodoTaskInfo.ObjBean> list = new ArrayList<>();
    private String curName;
    private String curType;
    /**
     * Page sent with the list request; 1 means the response replaces the list, and any other value
     * makes it append.
     */
    private int page = 1;
    private static TaskTodoFragment instance;

    /**
     * Creates a new fragment and stores the two values directly on its fields.
     */
    public static TaskTodoFragment getInstance(String curName, String curType) {
        TaskTodoFragment fragment = new TaskTodoFragment();
        fragment.curName = curName;
        fragment.curType = curType;
        return fragment;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_kindling;
    }

    @Override
    protected void initView() {
        refreshLayout.setEnableRefresh(false);
        // The adapter holds the same list instance that supplyTaskList fills, so
        // notifyDataSetChanged is enough to show new rows; item clicks come back to onItemClick.
        adapter = new TodoTaskAdapter(getActivity(), list);
        adapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Loads page one as soon as the views are set up; this needs the bound views, so it runs
        // after binding.
        supplyTaskList();
    }

    /**
     * Resetting to page one makes the next response clear the list before adding, so rows are not
     * appended a second time.
     */
    public void refreshData() {
        page = 1;
        supplyTaskList();
    }

    private void supplyTaskList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // The user id and page go through RequestUtil and are serialised into a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<TodoTaskInfo> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class)
                .supplyTaskList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<TodoTaskInfo>() {
            @Override
            public void onSuccess(TodoTaskInfo bean) {
                // A null body, or a view already torn down (refreshLayout nulled by unbind), drops
                // the response without any UI change.
                if (bean != null && refreshLayout != null) {
                    // Status is compared as a string from the constant side, so a null status
                    // counts as failure and goes to the error toast.
                    if ("200".equals(bean.getStatus())) {
                        // On page one the list is cleared first: a response with 0 entries shows
                        // the empty view and hides the list, while 3 entries hide the empty view
                        // and leave exactly 3 rows. Later pages skip this and only append.
                        if (page == 1) {
                            list.clear();
                            if (bean.getObj().size() == 0) {
                                mLayoutEmpty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                mLayoutEmpty.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        list.addAll(bean.getObj());
                        adapter.notifyDataSetChanged();
                    } else {
                        // Non-200 replies show the server message through the error-code toast.
                        ToastUtils.showErrorCode(bean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int error, String msg) {

            }

        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView; this nulls the bound views, so late network callbacks
        // check them before touching them.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(String time) {
        //根据日期展示任务
        showDayTask(time);
    }

    /**
     * Fetches the tasks of one day, sending the user id and the date string from the adapter, with
     * no page number.
     */
    private void showDayTask(String time) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("day", time);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<DailyTaskInfo> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class)
                .showOtherDayTask(body);
        // Uses a progress observer tied to the activity, unlike the list load, and toasts on
        // failure.
        HttpManager.get().subscriber(observable, new ProgressObserver<DailyTaskInfo>(getActivity()) {
            @Override
            public void onSuccess(DailyTaskInfo bean) {
                if (bean != null) {
                    if ("200".equals(bean.getStatus())) {
                        // No entries opens no dialog and shows nothing to the user.
                        if (bean.getObj() == null || bean.getObj().isEmpty()) {
                            return;
                        }
                        TaskDialog taskDialog = new TaskDialog(TaskTodoFragment.this.getActivity(),
                                bean.getObj(), bean.getIsCheckOk(), time);
                        taskDialog.setClickSureListener(new TaskDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                if (refreshLayout != null) {
                                    // Pull-to-refresh is disabled, so the list is reloaded
                                    // directly on confirm.
                                    refreshData();
                                }
                            }
                        });
                        taskDialog.show();
                    } else {
                        ToastUtils.showErrorCode(bean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                // Failures show the returned message as a short toast.
                ToastUtils.showShort(msg);
            }
        });
    }
}
