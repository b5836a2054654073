/*
 * Lists the user's collected activities page by page and opens the activity detail screen when a
 * row is tapped. onResume clears the list and loads page 1 each time the fragment resumes.
 * getListData posts the user id and the page as a JSON body and updates the shared list in the
 * response callback. Pull-to-refresh sets the page back to 1 and load-more adds 1. The list
 * instance is shared with the adapter, so the callback changes it and then notifies the adapter.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.activity.ActiveDetailActivity;
import com.video.whotok.http.ApiService;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.adapter.CollectionActiveAdapter;
import com.video.whotok.mine.model.bean.CollectionActive;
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

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionActiveFragment extends BaseFragment implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 收藏的活动
     */
    List<CollectionActive> CollectionActives;


    private CollectionActiveAdapter adapter;

    /**
     * 下拉刷新布局
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * 页码
     */
    private int page = 1;

    @Override
    protected void initView() {
        CollectionActives = new ArrayList<>();
        adapter = new CollectionActiveAdapter(getActivity(), CollectionActives);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        // Adds a vertical divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        CollectionActives.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData(page);
    }

    /**
     * The callback's "page == 1" test reads this parameter, which the callback captures, so it
     * reflects the page that was requested even if the field changes before the reply arrives.
     */
    private void getListData(int page) {

        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // The user id map and the page number both go into RequestUtil.getRequestData, and its
        // result is serialised as the request body.
        Map<String, Object> requestData = RequestUtil.getRequestData(map, page);
        // The body is sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getActiveCollectionList(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Both indicators are finished before any parsing, so a JSONException below
                    // still leaves them stopped.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    JSONObject baseResult = new JSONObject(data);
                    // getString throws JSONException when "status" is missing, and that exception
                    // is caught below; statuses other than "200" and "204" change nothing.
                    switch (baseResult.getString("status")) {
                        case "200":
                            List<CollectionActive> lists = FireGsonUtil.praseJsonToList(baseResult.getString("data"), CollectionActive.class);

                            // onRefresh does not clear the list, so clearing here for page 1 is
                            // what keeps a refresh from duplicating rows.
                            if (page == 1) {
                                CollectionActives.clear();
                            }
                            CollectionActives.addAll(lists);
                            adapter.notifyDataSetChanged();
                            if (layoutEmpty != null) {
                                if (CollectionActives.size() != 0) {
                                    layoutEmpty.setVisibility(View.GONE);
                                } else {
                                    layoutEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case "204":
                            // Adds nothing; the list keeps its current rows.
                            CollectionActives.addAll(new ArrayList<>());
                            adapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                // No further pages follow, so load-more is turned off until the
                                // next refresh.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // The empty layout shows only when no rows have been loaded at all.
                            if (CollectionActives.size() == 0 && layoutEmpty != null) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // On any failure the empty layout is shown, whether or not rows are already
                // listed.
                if (layoutEmpty != null) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_collection_active;
    }

    /**
     * Bound together with the other views; the callback checks it for null because unbind sets it
     * to null.
     */
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Override
    protected void initListener() {
        // Uses the adapter created in initView, so it must run after initView.
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), ActiveDetailActivity.class);
        // The position indexes the shared list to find the activity id passed to the detail
        // screen.
        intent.putExtra(ActiveDetailActivity.ACTIVITYID, CollectionActives.get(position).getActivityId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page += 1;
        getListData(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the page is reset here; the page-1 branch of the callback clears the old rows.
        page = 1;
        getListData(page);
    }
}
