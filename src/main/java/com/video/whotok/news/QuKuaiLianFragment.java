/*
 * Lists the news of one category in a plain RecyclerView with pull-to-refresh and paged load-more,
 * with no header row. initView builds the query from the category id and requests page 1. The
 * presenter calls back loadData or onError, which stop the indicators and append results. Tapping
 * an item opens NewsInfoActivity for a result, and onActivityResult writes the returned collection
 * flag back into the same item. setCategoryId must run before initView.
 */
package com.video.whotok.news;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.base.BaseFragment;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.news.activity.NewsInfoActivity;
import com.video.whotok.news.adapter.SearchAdapter;
import com.video.whotok.news.bean.News;
import com.video.whotok.news.impl.NewsPresentImpl;
import com.video.whotok.news.present.NewsView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuKuaiLianFragment extends BaseFragment implements NewsView, OnLoadMoreListener, OnRefreshListener, OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * page is 1-based; currentPosition is the list index of the last opened item, and adapter
     * positions equal list indexes here.
     */
    private int page = 1, currentPosition;
    private List<News.AyNewsAdvisoryBean> list;
    private NewsPresentImpl newsPresent;
    private Map<String, Object> map;
    private String categoryId;
    private SearchAdapter adapter;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    protected int getFragmentLayoutId() {
        // Uses the same layout as NewsFragment, which provides the rv and refreshLayout ids.
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        // The adapter holds this same list, so appending and notifying updates the rows.
        adapter = new SearchAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        newsPresent = new NewsPresentImpl(this);
        map = new HashMap<>();
        map.put("content", "");
        map.put("userIds", AccountUtils.getUerId());
        // categoryId is read now and stays null if setCategoryId was not called first.
        map.put("categoryId", categoryId);

        newsPresent.loadData(RequestUtil.getRequestData(map, page), getActivity());


    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Errors stop the refresh and load-more indicators and show the message.
     */
    @Override
    public void onError(String msg) {
        // The null check lets a response that arrives without bound views skip the indicator
        // calls.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        MyToast.show(getActivity(), msg);
    }

    @Override
    public void loadData(News news) {
        Log.i(TAG, news.toString());
        try {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // Only states "200" and "204" are handled; any other state just stops the indicators.
            switch (news.getState()) {
                case "200":
                    try {
                        // Pages accumulate through appending; refresh clears the list first.
                        list.addAll(news.getAyNewsAdvisory());
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "204":
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.no_data));
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    break;
            }
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request: after page 1, load-more asks for page 2.
        page++;
        newsPresent.loadData(RequestUtil.getRequestData(map, page), getActivity());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The rows are cleared and the adapter notified before the new first page is requested.
        list.clear();
        adapter.notifyDataSetChanged();
        newsPresent.loadData(RequestUtil.getRequestData(map, page), getActivity());
    }

    private Intent intent;
    private int INFO = 1000;

    @Override
    public void onItemClick(View view, final int position) {
        intent = new Intent();
        intent.setClass(getActivity(), NewsInfoActivity.class);
        // Without a header, the adapter position is used directly as the list index.
        intent.putExtra(NewsInfoActivity.NES_ID, list.get(position).getId());
        intent.putExtra(NewsInfoActivity.IS_COLLECTION, list.get(position).getIsCollection());
        intent.putExtra(NewsInfoActivity.NEWS_TYPE, list.get(position).getNewsType());
        intent.putExtra(NewsInfoActivity.LINK, list.get(position).getLink());
        intent.putExtra("title", list.get(position).getTitle());
        intent.putExtra("context", list.get(position).getDescription());
        intent.putExtra("url", list.get(position).getVisitLink());
        intent.putExtra(NewsInfoActivity.READTIME, list.get(position).getReadTime());
        startActivityForResult(intent, INFO);
        // Saved so onActivityResult can update this item.
        currentPosition = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String isCollection = data.getStringExtra(NewsInfoActivity.IS_COLLECTION);
            // Any non-null returned intent updates the item, whatever the request or result code;
            // if the extra is missing, the flag becomes null.
            list.get(currentPosition).setIsCollection(isCollection);
            adapter.notifyItemChanged(currentPosition);
        }

    }
}
