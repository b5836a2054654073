/*
 * Lists the signed-in user's activities and invites another user to the ones ticked. initView
 * builds the adapter over list and asks HistoryActiveImpl for the user's activities, which arrive
 * in success. The adapter's item callback keeps checked in step with the ticks. The invite button
 * joins checked into one comma-separated field and calls InviteActorImpl, whose reply arrives in
 * InviteActor.
 */
package com.video.whotok.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.HistoryBean;
import com.video.whotok.help.bean.InviteActor;
import com.video.whotok.help.impl.HistoryActiveImpl;
import com.video.whotok.help.present.HistoryView;
import com.video.whotok.mine.adapter.InviteActiveAdapter;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.mine.present.impl.InviteActorImpl;
import com.video.whotok.mine.present.ipresenter.InviteActorView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Invites the user passed as "user_id" to the activities the signed-in user published and checks here.
 */
public class InviteActiveActivity extends BaseActivity implements HistoryView, InviteActorView {
    /**
     * The adapter reads this list directly, so rows appear only after success adds to it and
     * notifies.
     */
    private final List<HistoryBean.ActivityStatusVoListBean> list = new ArrayList<>();
    /**
     * Ids of the ticked activities in tick order, joined with commas for the invite request.
     */
    private final List<String> checked = new ArrayList<>();
    private InviteActiveAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_active;
    }

    @Override
    protected void initView() {
        adapter = new InviteActiveAdapter(this, list);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // The list request carries only the signed-in user's id; this activity is passed both as
        // the context and as the HistoryView callback.
        new HistoryActiveImpl(this).loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(map))), this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new InviteActiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isChecked, HistoryBean.ActivityStatusVoListBean history) {
                // Removing by value drops the first matching id, so ticking and then unticking the
                // same row leaves checked as it was.
                if (isChecked) checked.add(history.getActivityId());
                else checked.remove(history.getActivityId());
            }
        });
        findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked the tap does nothing, not even a message.
                if (checked.isEmpty()) return;
                Map<String, Object> map = new HashMap<>();
                // For example, ticking ids a1 and then b2 sends "a1,b2".
                map.put("activityIds", TextUtils.join(",", checked));
                // The invitee comes from the "user_id" extra, and the inviter is the signed-in
                // user.
                map.put("userId", getIntent().getStringExtra("user_id"));
                map.put("activityUserId", AccountUtils.getUerId());
                new InviteActorImpl(InviteActiveActivity.this).Invitations(RequestUtil.getRequestData(map), InviteActiveActivity.this);
            }
        });
    }

    @Override
    public void success(HistoryBean result) {
        // Rows are appended and never cleared, so the list grows by what each reply brings.
        list.addAll(result.getActivityStatusVoList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void InviteActor(InviteActor invite) {
        // Statuses "200" and "280" both close the screen, each with its own toast; any other
        // status leaves the screen open with no message.
        if ("200".equals(invite.getStatus())) {
            ToastUtils.showShort(R.string.str_php_invite_success);
            finish();
        } else if ("280".equals(invite.getStatus())) {
            ToastUtils.showShort(R.string.str_php_yr_already_invite);
            finish();
        }
    }

    @Override
    public void error(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void fail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getActiveList(MyPublishActiveResultBean bean) {
    }

    @Override
    public void queryRecomAdtor(ArtistRecommendResult result) {
    }
}
