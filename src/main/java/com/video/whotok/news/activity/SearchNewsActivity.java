/*
 * Searches news by title and shows the results in a paged, refreshable list. Pressing Enter in the
 * search box hides the keyboard. For non-empty text, it stores that text under "title" in a shared
 * request map and asks NewsPresentImpl for page 1. Refresh and load-more reuse the same map, so
 * they repeat the last query. Replies arrive in loadData or onError, which fill the list, show an
 * empty view when nothing matched, and stop paging on "204". Tapping a result opens
 * NewsInfoActivity with the article's data as extras.
 */
package com.video.whotok.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.R;

import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.news.adapter.SearchAdapter;
import com.video.whotok.news.bean.News;
import com.video.whotok.news.impl.NewsPresentImpl;
import com.video.whotok.news.present.NewsView;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNewsActivity extends AppCompatActivity implements OnLoadMoreListener, OnRefreshListener, NewsView, OnItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Request parameters kept across calls. Only "title" is ever set, so before any search a
     * refresh sends the map without a title.
     */
    private Map<String, Object> map;
    private int page = 1;
    private NewsPresentImpl newsPresent;
    /**
     * Rows shown, cleared by a refresh and by any first-page reply.
     */
    private List<News.AyNewsAdvisoryBean> list;
    private SearchAdapter adapter;
    private String search;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_news);
        ButterKnife.bind(this);
        map = new HashMap<>();
        list = new ArrayList<>();
        adapter = new SearchAdapter(this, list);
        newsPresent = new NewsPresentImpl(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search = etSearch.getText().toString();
                    // Empty text only shows a toast and sends no request.
                    if (!search.isEmpty()) {
                        getSearchStr();
                    } else {
                        MyToast.show(getApplicationContext(), R.string.str_sla_input_search_content);
                    }
                }
                // Returning false lets the key event continue on to the EditText.
                return false;
            }
        });

    }

    private void getSearchStr() {
        map.put("title", search);
        // A new query always starts from the first page.
        page = 1;
        // For example, after scrolling to page 3, a new search sends page 1, and loadData then
        // replaces the list.
        newsPresent.searchNews(RequestUtil.getRequestData(map, page));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        if (KeyboardUtils.isSoftInputVisible(SearchNewsActivity.this)) {
            KeyboardUtils.hideSoftInput(SearchNewsActivity.this);
        }
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Page advances before the request and is undone on failure.
        page++;
        // For example, page goes from 2 to 3 here, and if onError follows, page returns to 2.
        newsPresent.searchNews(RequestUtil.getRequestData(map, page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        list.clear();
        // Clearing and notifying at once empties the screen while the reply is pending.
        adapter.notifyDataSetChanged();
        page = 1;
        newsPresent.searchNews(RequestUtil.getRequestData(map, page));
    }

    @Override
    public void loadData(News news) {
        Log.i("search news", news.toString());
        // Both indicators are finished, because this one callback answers search, refresh and
        // load-more.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        switch (news.getState()) {
            case "200":
                try {
                    // A first-page reply replaces the list; later pages are appended.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(news.getAyNewsAdvisory());
                    adapter.notifyDataSetChanged();
                    // Any result rows hide the empty view left by an earlier empty search.
                    layoutEmpty.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // "204" with no rows means the query matched nothing, so the empty view appears. With
            // rows already shown it only ends paging.
            case "204":
                if (list.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
                if (null != refreshLayout) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Override
    public void onError(String msg) {
        Log.i("error", msg);
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Page never drops below 1. A failed page 3 request returns page to 2, and a failed page 1
        // request leaves it at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onItemClick(View view, int pos) {
        intent = new Intent();
        intent.setClass(this, NewsInfoActivity.class);
        // pos indexes list. The extras use NewsInfoActivity's keys plus the plain "title",
        // "context" and "url" keys that its onCreate reads.
        intent.putExtra(NewsInfoActivity.NES_ID, list.get(pos).getId());
        intent.putExtra(NewsInfoActivity.IS_COLLECTION, list.get(pos).getIsCollection());
        intent.putExtra(NewsInfoActivity.NEWS_TYPE, list.get(pos).getNewsType());
        intent.putExtra(NewsInfoActivity.LINK, list.get(pos).getLink());
        intent.putExtra("title", list.get(pos).getTitle());
        intent.putExtra("context", list.get(pos).getDescription());
        intent.putExtra("url", list.get(pos).getVisitLink());
        intent.putExtra(NewsInfoActivity.READTIME, list.get(pos).getReadTime());
        startActivity(intent);
    }
}
