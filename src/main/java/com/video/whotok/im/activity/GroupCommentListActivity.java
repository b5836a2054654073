/*
 * Shows a paged list of member comments for the group whose id arrives in the "groupid" intent
 * extra. View setup builds the list, reads the id and fetches page 1. Pull-to-refresh resets the
 * page to 1 and load-more advances it, and both go through the same query. A successful first page
 * replaces the shared list and switches between the list and the empty view. Later pages append to
 * it, and an empty later page marks the end of the data.
 */
package com.video.whotok.im.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.GroupCommentListAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupCommentListInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupCommentListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, GroupCommentListAdapter.OnItemClickListener {

    @BindView(R.id.isnull)
    RelativeLayout isnull;
    @BindView(R.id.rel_top)
    RelativeLayout mRelTop;
    @BindView(R.id.recyc_comment)
    RecyclerView mRecycComment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    private String mGroupid;
    /**
     * One-based page counter shared by refresh, load-more and the query callbacks; it is changed
     * before each request is sent.
     */
    private int page = 1;
    private GroupCommentListAdapter adapter;
    /**
     * The adapter holds this same instance, so it must be changed in place (clear, addAll) and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<GroupCommentListInfo.ObjBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_comment_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupCommentListActivity.this.finish();
            }
        });
    }

    @Override
    protected void initView() {
        // The list and adapter must exist before the first query, because its success callback
        // writes to both.
        initRecycler();
        mGroupid = getIntent().getStringExtra("groupid");
        queryGroupMemberComment();
    }

    private void initRecycler() {
        mList = new ArrayList<>();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutMynew = new LinearLayoutManager(GroupCommentListActivity.this);
        mRecycComment.setLayoutManager(layoutMynew);
        adapter = new GroupCommentListAdapter(GroupCommentListActivity.this, mList);
        mRecycComment.setAdapter(adapter);
        adapter.setOnSupportClickListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Advanced before the request, for example 2 to 3; if page 3 fails, the failure callback
        // steps it back to 2.
        page += 1;
        queryGroupMemberComment();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Going back to 1 sends the response into the first-page branch, which clears the old
        // items and re-enables load-more.
        page = 1;
        queryGroupMemberComment();
    }

    @Override
    public void onSupportClick(int position, String isgood) {

    }

    /**
     * 查询群成员点评列表
     */
    private void queryGroupMemberComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", mGroupid);
        map.put("userId", AccountUtils.getUerId());
        // The filter map is passed with the current page number to build the JSON body.
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).queryGroupMemberComment(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<GroupCommentListInfo>() {
            @Override
            public void onSuccess(GroupCommentListInfo bean) {
                // A null response or null item list leaves the list and counter as they are.
                if (bean != null && bean.getObj() != null) {
                    // The bound views are set to null on unbind, so a response that arrives after
                    // that must not touch them.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    // First page: an empty result hides the refresh layout and shows the empty
                    // view; otherwise the reverse.
                    if (page <= 1) {
                        if (bean.getObj().size() == 0) {
                            mRefreshLayout.setVisibility(View.GONE);
                            isnull.setVisibility(View.VISIBLE);
                        } else {
                            mRefreshLayout.setVisibility(View.VISIBLE);
                            isnull.setVisibility(View.GONE);
                        }
                        // Clears any end-of-data flag set by an earlier load-more, so paging works
                        // again after a refresh.
                        mRefreshLayout.setNoMoreData(false);
                        mList.clear();
                    } else {
                        // For example, page 4 returns no items: load-more is marked as finished
                        // and the counter stays at 4.
                        if (bean.getObj().size() == 0)
                            mRefreshLayout.setNoMoreData(true);
                    }
                    // After a first-page clear this fills the list; for later pages it appends
                    // below the rows already shown.
                    mList.addAll(bean.getObj());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure stops the indicators and steps a load-more page back so it is asked for
                // again; the list stays as it is.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                if (page > 1) {
                    page -= 1;
                }
            }
        });
    }
}
