/*
 * Shows one news category as a RecyclerView list whose first row is a header filled from ranked
 * users and advertising entries. initView gives the adapter shared lists and sends three presenter
 * requests. The presenters call back loadData(Actor), loadData(Active) and loadData(News), which
 * append to those lists and notify the adapter. Refresh and load-more query only news, using the
 * page counter. Tapping an item starts NewsInfoActivity for a result, and onActivityResult writes
 * the returned collection flag into the item at currentPosition. setCategoryId must run before
 * initView, because the id is copied into the query there.
 */
package com.video.whotok.news;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.base.BaseFragment;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.news.activity.NewsInfoActivity;
import com.video.whotok.news.adapter.NewsAdapter;
import com.video.whotok.news.bean.Active;
import com.video.whotok.news.bean.Actor;
import com.video.whotok.news.bean.News;
import com.video.whotok.news.impl.ActivePresentImpl;
import com.video.whotok.news.impl.ActorPresentImpl;
import com.video.whotok.news.impl.NewsPresentImpl;
import com.video.whotok.news.present.ActiveView;
import com.video.whotok.news.present.ActorView;
import com.video.whotok.news.present.NewsView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsFragment extends BaseFragment implements OnItemClickListener, NewsView, ActorView, ActiveView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * News rows: because of the header row, an adapter position is the list index plus one.
     */
    private List<News.AyNewsAdvisoryBean> list;
    /**
     * objMap is the news query reused for every page; activeMap is the advertising query.
     */
    private Map<String, Object> objMap, activeMap;

    private NewsPresentImpl newsPresent;
    private NewsAdapter adapter;
    private ActorPresentImpl actorPresent;
    private ActivePresentImpl activePresent;
    private List<Actor.RankUserBean> actors = new ArrayList<>();
    private String categoryId;
    private List<String> imgs;
    private List<String> titles;
    /**
     * 1-based news page: load-more increments it, refresh resets it.
     */
    private int page = 1;
    private List<Active.ListBean> newsList;
    private String TAG = "news";

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        objMap = new HashMap<>();
        activeMap = new HashMap<>();
        newsPresent = new NewsPresentImpl(this);
        actorPresent = new ActorPresentImpl(this);
        activePresent = new ActivePresentImpl(this);
        imgs = new ArrayList<>();
        titles = new ArrayList<>();
        newsList = new ArrayList<>();
        // The adapter holds these same list instances, so later callbacks only append and notify.
        adapter = new NewsAdapter(getActivity(), list);
        adapter.setNewsList(newsList);
        adapter.setActors(actors);
        adapter.setImgs(imgs);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        objMap.put("content", "");
        objMap.put("userIds", AccountUtils.getUerId());
        // categoryId is read at this moment and stays null if setCategoryId was not called first.
        objMap.put("categoryId", categoryId);
        // Ranked users and ads are requested only here, with page still 1, so a refresh does not
        // reload the header.
        actorPresent.loadData(RequestUtil.getRequestData(page));
        activeMap.put("adveType", "5");
        activePresent.loadData(RequestUtil.getRequestData(activeMap, page));
        newsPresent.loadData(RequestUtil.getRequestData(objMap, page), getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {

        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onItemClick(View view, int position) {
        // position 0 is the header item; news items start at 1
        if (position != 0) {
            intent = new Intent();
            intent.setClass(getActivity(), NewsInfoActivity.class);
            // The minus one maps the adapter position to the list index: tapping position 3 opens
            // list item 2.
            intent.putExtra(NewsInfoActivity.NES_ID, list.get(position - 1).getId());
            intent.putExtra(NewsInfoActivity.IS_COLLECTION, list.get(position - 1).getIsCollection());
            intent.putExtra(NewsInfoActivity.NEWS_TYPE, list.get(position - 1).getNewsType());
            intent.putExtra(NewsInfoActivity.LINK, list.get(position - 1).getLink());
            intent.putExtra("title", list.get(position - 1).getTitle());
            intent.putExtra("context", list.get(position - 1).getDescription());
            intent.putExtra("url", list.get(position - 1).getVisitLink());
            intent.putExtra(NewsInfoActivity.READTIME, list.get(position - 1).getReadTime());
            startActivityForResult(intent, INFO);
            // Remembered so onActivityResult can update the item that was opened.
            currentPosition = position - 1;
        }

    }

    private Intent intent;
    /**
     * INFO is the request code passed to startActivityForResult.
     */
    private int INFO = 1000, currentPosition;

    @Override
    public void loadData(News news) {
        Log.i(TAG, news.toString());
        try {
            // onDestroyView unbinds the views, which sets this field to null, so a response
            // arriving after that skips the indicator calls.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // Only states "200" and "204" are handled; any other state just stops the indicators.
            switch (news.getState()) {
                case "200":
                    try {
                        // Results are appended, so load-more pages accumulate; refresh clears the
                        // list before asking again.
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
    public void onError(String msg) {
        Log.i(TAG, msg);
        if (refreshLayout != null) {
            // Passing false ends both indicators as failed.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
        MyToast.show(getActivity(), msg);
    }

    @Override
    public void loadData(Actor actor) {
        Log.i(TAG, actor.toString());
        try {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
            // The header is adapter row 0, so only that row is rebound after the ranked users are
            // appended.
            actors.addAll(actor.getRankUser());
            adapter.setActors(actors);
            adapter.notifyItemChanged(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadData(Active active) {
        Log.i("active", active.toString());
        try {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            switch (active.getStatus()) {
                case "200":
                    // Entries are appended even when the list is empty; the header is rebound only
                    // when there were entries.
                    newsList.addAll(active.getList());
                    if (active.getList().size() != 0) {
                        for (Active.ListBean bean : active.getList()) {
                            imgs.add(bean.getAdveIcon());
                            titles.add(bean.getName());
                        }
                        adapter.setImgs(imgs);
                        adapter.setNewsList(newsList);
                        adapter.notifyItemChanged(0);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request: after the first page, load-more asks for page 2.
        page++;
        newsPresent.loadData(RequestUtil.getRequestData(objMap, page), getActivity());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The list is cleared and the adapter notified at once, so old rows vanish before the new
        // page arrives.
        list.clear();
        adapter.notifyDataSetChanged();
        newsPresent.loadData(RequestUtil.getRequestData(objMap, page), getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // NewsInfoActivity returns the collection flag as a string extra.
            String isCollection = data.getStringExtra(NewsInfoActivity.IS_COLLECTION);
            // Any returned intent updates the item at currentPosition regardless of request or
            // result code; the adapter update adds the header offset to the list index.
            list.get(currentPosition).setIsCollection(isCollection);
            adapter.notifyItemChanged(currentPosition + 1);
        }

    }
}
