/*
 * Shows the signed-in user's work orders as a paged list with pull-to-refresh and load-more, and
 * opens the screens for adding an order or viewing one. initView wires the adapter over the shared
 * list mlsit and both refresh callbacks, then loads the first page. Every load goes through
 * getListData, which posts userId and the current page as JSON and appends what comes back. The
 * page field is the shared state: onLoadMore increments it, while onRefresh and event type 1132
 * reset it to 1, and a page-1 success empties the list before appending. The add screen posts
 * event 1132 after a successful submit, which reloads this list from page 1.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.adapter.WorkorderAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.WorkOrder;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh, load-more and item-click listener, so all three paths end in
 * getListData or a screen launch.
 */
public class WorkorderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.view)
    View          view;
    @BindView(R.id.iv_left)
    ImageView     ivLeft;
    @BindView(R.id.tv_left)
    TextView      tvLeft;
    @BindView(R.id.tv_center)
    TextView      tvCenter;
    @BindView(R.id.iv_right)
    ImageView     ivRight;
    @BindView(R.id.tv_right)
    TextView      tvRight;
    @BindView(R.id.border)
    View          border;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private WorkorderAdapter adapter;
    /**
     * Starts at 1, so the first load from initView requests page 1. Refresh and the 1132
     * event also set it to 1, and only page 1 clears the list before appending.
     */
    private int page = 1;
    /**
     * The adapter is built over this same list object, so every change to it must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    private List<WorkOrder.ListBean> mlsit = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workorder;
    }

    @Override
    protected void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(APP.getContext().getString(R.string.add));
        tvRight.setTextColor(getResources().getColor(R.color.blue_3d75bd));
        tvCenter.setText(APP.getContext().getString(R.string.str_wka_gd_fk));
        // The adapter gets mlsit itself, not a copy, so later clear/addAll calls on mlsit are what
        // the list shows.
        adapter = new WorkorderAdapter(this, mlsit);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The first request runs with page still at its starting value of 1.
        getListData();
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkorderActivity.this, WorkorderAddActivity.class);
                startActivity(intent);
            }
        });

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends one page request and merges the result into mlsit. Page 1 replaces the contents and
     * later pages append, for example page 3 after 1 and 2 adds a third batch.
     */
    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // The body is the userId map wrapped together with the page number by RequestUtil, then
        // serialized to JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        // This request goes to Constant.baseUrlF through MineServiceApi.queryMyWork.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).queryMyWork(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<WorkOrder>() {
            @Override
            public void onSuccess(WorkOrder feedbackList) {
                try {
                    // The views can already be unbound when a late response arrives, so
                    // refreshLayout is null-checked here and in onFailure.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // Only status "200" counts as data. Any other status is treated as the end of
                    // the list.
                    switch (feedbackList.getStatus()) {
                        case "200":
                            // A page-1 success clears the list, so a reload triggered by event
                            // 1132 does not duplicate the rows already shown.
                            if (page == 1) mlsit.clear();
                            mlsit.addAll(feedbackList.getList());
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            // Marks load-more as exhausted, so the layout stops offering further
                            // pages.
                            if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (refreshLayout != null) {
                    // A failed request still ends both spinners, so the layout is not left stuck
                    // in a loading state.
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }


    @Override
    protected void initListener() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request is sent, so the request asks for the next page.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is emptied at once so the screen clears before the page-1 response arrives.
        mlsit.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData();
    }


    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent(this, WorkorderDetailActivity.class);
        // postion indexes mlsit, which is the same list the adapter draws, so the tapped row and
        // the extras match.
        intent.putExtra("workId", mlsit.get(postion).getId());
        intent.putExtra("isok", mlsit.get(postion).getIsOk());
        startActivity(intent);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Type 1132 is the event the add screen posts after a successful submit. Other types are
        // ignored.
        switch (event.getType()) {
            case 1132:
                page = 1;
                getListData();
                break;
        }
    }

}
