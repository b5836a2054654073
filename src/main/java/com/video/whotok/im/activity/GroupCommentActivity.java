/*
 * The group id and praise count come from the intent. initView fetches the member comments once
 * and fills a list that it shares by reference with the adapter. Because the adapter holds mList
 * itself, the response handler clears and refills that same list and then notifies the adapter,
 * rather than swapping in a new list. The empty-state view is recomputed after every response,
 * whether it succeeds or fails.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.GroupCommentAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupCommentListInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A group's praise count and its latest member comments; "more" opens the full comment list.
 */
public class GroupCommentActivity extends BaseActivity implements View.OnClickListener, GroupCommentAdapter.OnItemClickListener {
    private String groupId;
    /**
     * This list is handed to GroupCommentAdapter when the adapter is built, so it must be changed
     * in place. A replacement list would never reach the adapter.
     */
    private final List<GroupCommentListInfo.ObjBean> mList = new ArrayList<>();
    private GroupCommentAdapter adapter;
    private View isnull;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_comment;
    }

    @Override
    protected void initView() {
        // The key is the lowercase "groupid", unlike the "groupId" extra that other screens read.
        // Callers must use this exact spelling, and the "more" button passes the id on to
        // GroupCommentListActivity under the same key.
        groupId = getIntent().getStringExtra("groupid");
        ((TextView) findViewById(R.id.tv_zan_num)).setText(String.valueOf(getIntent().getIntExtra("praisePoints", 0)));
        isnull = findViewById(R.id.isnull);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recyc_comment);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupCommentAdapter(this, mList);
        adapter.setOnSupportClickListener(this);
        recycler.setAdapter(adapter);
        queryComments();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_more) {
            Intent intent = new Intent(this, GroupCommentListActivity.class);
            intent.putExtra("groupid", groupId);
            startActivity(intent);
        }
    }

    @Override
    public void onSupportClick(int position, String type) {
    }

    private void queryComments() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        // Here getRequestData takes an extra argument, 1, unlike the one-argument form the other
        // requests use. The query goes to Constant.baseUrlF.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).queryGroupMemberComment(body),
                new SimpleObserver<GroupCommentListInfo>() {
                    @Override
                    public void onSuccess(GroupCommentListInfo bean) {
                        mList.clear();
                        // A null body or a null obj leaves the list empty, and the empty-state
                        // view then shows.
                        if (bean != null && bean.getObj() != null) mList.addAll(bean.getObj());
                        isnull.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure keeps whatever comments were shown before. The empty view
                        // appears only if nothing has loaded yet.
                        isnull.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
