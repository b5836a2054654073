/*
 * Shows the current user's collected news items in a vertical list with pull-to-refresh and
 * load-more, and opens a news detail screen when an item is tapped. Each resume and each refresh
 * sets the page counter to 1, empties the list and fetches that page. Load-more raises the counter
 * and fetches the next page. The response handler only appends to the list the adapter was built
 * with, so the list has to be cleared before any page-1 request or items would appear twice. The
 * empty-state layout is shown when the list ends up empty or the request fails.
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
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.http.ApiService;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.adapter.CollectionMsgAdapter;
import com.video.whotok.mine.model.bean.CollectionMsg;
import com.video.whotok.news.activity.NewsInfoActivity;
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

public class CollectionMsgFragment extends BaseFragment  implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private CollectionMsgAdapter adapter;
    /**
     * One-based number of the page last requested: set to 1 on resume and refresh, and raised by
     * one before each load-more request.
     */
    private int page;
    /**
     * Rows passed to the adapter in initView; item-click positions index into this list, and the
     * handlers change it and then notify the adapter.
     */
    private List<CollectionMsg.ListBean> collectionMsgs;
    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_collection_msg;
    }

    @Override
    protected void initView() {
        // onResume calls clear() on this list, so it has to exist before the first resume.
        collectionMsgs=new ArrayList<>();
        adapter=new CollectionMsgAdapter(getActivity(),collectionMsgs);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        page=1;
        collectionMsgs.clear();
        getListData(page);
    }

    /**
     * Builds a JSON body from the user id plus the paging fields that RequestUtil adds for the
     * given page, then sends it to the collected-news endpoint; the result is appended to
     * collectionMsgs.
     */
    private void getListData(int page) {
        Map<String, Object> data = new HashMap<>();
        data.put("userId", AccountUtils.getUerId());
        Map<String, Object> request = RequestUtil.getRequestData(data, page);
        RequestBody requestData = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));
        Observable<CollectionMsg> loadFirstPage = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getNewsAdvisoryCollected(requestData);
        HttpManager.get().subscriber(loadFirstPage, new ProgressObserver<CollectionMsg>(getContext()) {
            @Override
            public void onSuccess(CollectionMsg collectionMsg) {
                try {
                    // The same handler serves both pull-to-refresh and load-more, so both
                    // indicators are stopped; the null check covers a response that arrives after
                    // the views were cleared by unbind.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // "200" appends a page and "204" means no more data; any other state only
                    // stops the indicators.
                    switch (collectionMsg.getState()) {
                        case "200":

                            // Appends without clearing; page-1 callers have already emptied the
                            // list, so page n's items follow page n-1's.
                            collectionMsgs.addAll(collectionMsg.getList());
                            adapter.notifyDataSetChanged();
                            if (collectionMsgs.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            } else {
                                layoutEmpty.setVisibility(View.GONE);
                            }
                            break;
                        // Leaves the list as it is; the empty layout appears only if nothing was
                        // loaded before, for example when the first page already answers "204".
                        case "204":
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (collectionMsgs.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (layoutEmpty != null) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent(getActivity(),NewsInfoActivity.class);
        // The position comes from the adapter and indexes collectionMsgs; the extras carry that
        // item's fields, with IS_COLLECTION fixed to "1".
        intent.putExtra(NewsInfoActivity.NES_ID,collectionMsgs.get(position).getId());
        intent.putExtra(NewsInfoActivity.IS_COLLECTION,"1");
        intent.putExtra(NewsInfoActivity.NEWS_TYPE,collectionMsgs.get(position).getNewsType());
        intent.putExtra(NewsInfoActivity.LINK,collectionMsgs.get(position).getLink());
        intent.putExtra("title",collectionMsgs.get(position).getTitle());
        intent.putExtra("context",collectionMsgs.get(position).getDescription());
        intent.putExtra("url", collectionMsgs.get(position).getVisitLink());
        intent.putExtra(NewsInfoActivity.READTIME,collectionMsgs.get(position).getReadTime());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Moves to the next page before requesting it, so the appended items land after the ones
        // already shown.
        page++;
        getListData(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Empties the list and notifies the adapter right away, so old rows disappear before the
        // page-1 response arrives.
        collectionMsgs.clear();
        adapter.notifyDataSetChanged();
        page=1;
        getListData(page);

    }
}
