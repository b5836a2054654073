/*
 * Shows a group's votes as a paged list with pull-to-refresh and load-more, and opens a vote's
 * details when an item is tapped. The page number, the list and its adapter are shared by every
 * path. Refresh and a returning activity reset page to 1, load-more raises it, and a failed
 * load-more lowers it again. Only members with role 1, 2 or 3 see the button that starts a new
 * vote.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.video.whotok.im.adapter.VoteListAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.VoteListInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The activity registers itself as the click, refresh, load-more and item listener, so each of
 * these events comes back to the methods below.
 */
public class VoteListActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener, VoteListAdapter.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_vote)
    TextView mTvVote;
    @BindView(R.id.recycler_vote)
    RecyclerView mRecyclerVote;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.isnull)
    RelativeLayout isnull;

    /**
     * One-based page sent with each request; a success on page 1 replaces the list and any later
     * page is appended.
     */
    int page = 1;
    private String groupId;
    private VoteListAdapter adapter;
    /**
     * The adapter is given this same list object, so it is only cleared or appended to in place
     * and then followed by notifyDataSetChanged.
     */
    private ArrayList<VoteListInfo.ObjBean.ImGroupVoteListBean> mList;
    /**
     * Total page count taken from the last successful response.
     */
    private int mSumPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_list;
    }

    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        // A missing role extra reads as 0, which hides the start-vote button.
        int role = getIntent().getIntExtra("role", 0);

        if (role == 3 || role == 2 || role == 1) {
            mTvVote.setVisibility(View.VISIBLE);
        } else {
            mTvVote.setVisibility(View.GONE);

        }
        // The list and adapter must exist before the first query, because its callback writes into
        // them.
        initRecycler();
        queryVoteList();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Refresh and load-more listeners are attached here and not in initListener.
     */
    private void initRecycler() {
        mList = new ArrayList<>();
        //下拉刷新管理
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerVote.setLayoutManager(manager);
        adapter = new VoteListAdapter(this, mList);
        adapter.setOnItemClickListener(this);
        mRecyclerVote.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and routes clicks on the back and vote views to onClick.
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_vote})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_vote:
                Intent intent = new Intent(this, InitiateVoteActivity.class);
                intent.putExtra("groupId", groupId);
                // The result comes back through onActivityResult, which reloads from page 1 so a
                // newly started vote shows up.
                startActivityForResult(intent, 1);
                break;

        }
    }

    /**
     * The request body is JSON built from userId and groupId, wrapped with the current page by
     * RequestUtil.getRequestData, and posted to queryVoteList on Constant.baseUrlF.
     */
    private void queryVoteList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("groupId", groupId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"
        ), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        // The page is captured so the failure callback can tell whether page has moved since this
        // request. For example, if load-more to page 3 fails while page is still 3, page goes back
        // to 2. If a refresh has meanwhile set page to 1, page is left alone.
        final int requestedPage = page;
        Observable<VoteListInfo> listInfoObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .queryVoteList(requestBody);
        HttpManager.get().subscriber(listInfoObservable, new SimpleObserver<VoteListInfo>() {
            @Override
            public void onSuccess(VoteListInfo info) {
                // A null response or a response without obj is ignored, and the list is left
                // unchanged.
                if (info != null && info.getObj() != null) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    mSumPage = info.getObj().getSumPage();
                    // On page 1 the old items are dropped. An empty first page hides the list and
                    // shows the isnull placeholder instead.
                    if (page == 1) {
                        mList.clear();
                        if (info.getObj().getImGroupVoteList().size() == 0) {
                            mRefreshLayout.setVisibility(View.GONE);
                            isnull.setVisibility(View.VISIBLE);
                        } else {
                            mRefreshLayout.setVisibility(View.VISIBLE);
                            isnull.setVisibility(View.GONE);
                        }
                    }
                    mList.addAll(info.getObj().getImGroupVoteList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure stops the indicators and steps a failed load-more page back so it is
                // asked for again. The list stays as it is.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request so that the request asks for the next page.
        page++;
        queryVoteList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        queryVoteList();
    }

    @Override
    public void onItemClick(View view, int pos) {
        Intent intent = new Intent(VoteListActivity.this, VoteDetailActivity.class);
        intent.putExtra("groupId",groupId);
        // pos indexes mList directly, so it must match the adapter's current contents.
        intent.putExtra("voteId", mList.get(pos).getId());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any request code or result, so returning from any started activity reloads
        // the first page.
        page = 1;
        queryVoteList();
    }

}
