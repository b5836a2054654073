/*
 * Shows a ranked list of users in a refreshable, pageable list, starting with the rows passed in
 * the launching intent under "actor". Pull-to-refresh resets page to 1 and clears the list, and
 * load-more raises page. Both then request through ActorPresentImpl, which answers through
 * loadData or onError. Tapping a row opens PersonalHomePageActivity for that user's id.
 */
package com.video.whotok.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.R;

import com.video.whotok.base.BaseBannerActivity;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.news.adapter.HotSearchAdapter;
import com.video.whotok.news.bean.Actor;
import com.video.whotok.news.impl.ActorPresentImpl;
import com.video.whotok.news.present.ActorView;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.List;

public class HotSearchActivity extends BaseBannerActivity implements OnItemClickListener,
        OnLoadMoreListener, OnRefreshListener, ActorView {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private List<Actor.RankUserBean> list = new ArrayList<>();
    private HotSearchAdapter adapter;
    private Intent intent;
    /**
     * Page number sent with each request, where 1 is the first page.
     */
    private int page = 1;
    private ActorPresentImpl actorPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContextView(R.layout.activity_hot_search);
        setColumnText(R.string.titlehot);
        initData();
    }

    private void initData() {
        //presenter
        actorPresent = new ActorPresentImpl(this);
        intent = getIntent();
        // Replaces the empty list made at the field with the list carried by the intent, so the
        // first rows shown come from the launcher and not from a request.
        list = (List<Actor.RankUserBean>) intent.getSerializableExtra("actor");
        adapter = new HotSearchAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(View view, int pos) {
        intent = new Intent(this, PersonalHomePageActivity.class);
        // pos indexes list, so list must hold the same rows, in the same order, as the adapter
        // shows.
        intent.putExtra("user_id", list.get(pos).getId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Page rises before the request is sent. For example, the first load-more asks for page 2.
        page++;
        actorPresent.loadData(RequestUtil.getRequestData(page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        // The list is emptied before the request, so the new first page in loadData is appended to
        // an empty list.
        list.clear();
        actorPresent.loadData(RequestUtil.getRequestData(page));
    }

    @Override
    public void loadData(Actor actor) {
        // Both indicators are finished on every reply, because this one callback serves refresh
        // and load-more alike.
        try {
            if (null != refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // "200" appends the returned users. "204" marks that no more pages exist, which stops
            // further load-more. Any other state leaves the list as it is, and exceptions are only
            // printed.
            switch (actor.getState()) {
                case "200":
                    list.addAll(actor.getRankUser());
                    adapter.notifyDataSetChanged();
                    break;
                case "204":
                    if (null != refreshLayout) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg) {
        // Errors are only logged, and neither page nor the indicators are changed here.
        Log.i("fail", msg);
    }
}
