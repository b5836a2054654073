/*
 * Loads one vote by asking for the group's vote list filtered by user, group and id, then picks
 * the entry whose id matches. The match fills the title, kind and end time and builds one
 * clickable row per option. A row tap sends that option's index through cast. A successful vote
 * calls queryVote again, so the counts and rows are rebuilt from fresh data. Nothing is kept
 * between queries.
 */
package com.video.whotok.im.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.http.StatusObserver;
import com.video.whotok.im.mode.VoteListInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One vote of a group (extras groupId and voteId): its title, kind, end time and options with
 * their counts, looked up in the group's vote list; tapping an option votes for it.
 */
public class VoteDetailActivity extends BaseActivity {
    private TextView tv_title, tv_type, tv_time;
    private LinearLayout ll_options;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_detail;
    }

    @Override
    protected void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_time = (TextView) findViewById(R.id.tv_time);
        ll_options = (LinearLayout) findViewById(R.id.ll_options);
        ((TextView) findViewById(R.id.tv_center)).setText(APP.getContext().getString(R.string.str_vote_detail));
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        queryVote(getIntent().getStringExtra("groupId"), getIntent().getStringExtra("voteId"));
    }

    /**
     * The callback captures groupId and passes it to showOptions and cast, so a vote re-queries
     * the same group.
     */
    private void queryVote(String groupId, final String voteId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("groupId", groupId);
        map.put("id", voteId);
        // Only page 1 is requested, so the wanted vote must be on it to be found.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).queryVoteList(body),
                new SimpleObserver<VoteListInfo>() {
                    @Override
                    public void onSuccess(VoteListInfo info) {
                        // An empty or partial reply leaves the screen blank and shows no message.
                        if (info == null || info.getObj() == null || info.getObj().getImGroupVoteList() == null) return;
                        for (VoteListInfo.ObjBean.ImGroupVoteListBean vote : info.getObj().getImGroupVoteList()) {
                            // The list may hold other votes, so ids are compared. Entries with a
                            // null id are skipped, and if nothing matches the screen stays as it
                            // was.
                            if (vote.getId() != null && vote.getId().equals(voteId)) {
                                tv_title.setText(vote.getTitle());
                                // voteType "2" is shown as multiple choice; any other value, null
                                // included, is shown as single choice.
                                tv_type.setText(APP.getContext().getString("2".equals(vote.getVoteType()) ? R.string.str_vote_multi_choose : R.string.str_vote_single_choose));
                                tv_time.setText(vote.getEndTime());
                                showOptions(groupId, vote);
                                // Stops at the first matching vote.
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void showOptions(final String groupId, VoteListInfo.ObjBean.ImGroupVoteListBean vote) {
        // The container is cleared first, so a re-query after voting replaces the rows instead of
        // adding a second set.
        ll_options.removeAllViews();
        if (vote.getOptions() == null) return;
        for (int i = 0; i < vote.getOptions().size(); i++) {
            final int index = i;
            VoteListInfo.ObjBean.ImGroupVoteListBean.OptionsBean option = vote.getOptions().get(i);
            TextView row = new TextView(this);
            // Each row is plain text: the option name, two spaces, then its count, e.g. "Yes  3".
            row.setText(option.getName() + "  " + option.getCount());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The option's zero-based position in the list is sent; for example, the third
                    // row sends "2".
                    cast(groupId, vote.getId(), index);
                }
            });
            ll_options.addView(row);
        }
    }

    private void cast(final String groupId, final String voteId, int option) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("id", voteId);
        map.put("option", String.valueOf(option));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).voteGroupVote(body),
                new StatusObserver() {
                    @Override
                    public void onOk() {
                        // Re-reading after success refreshes the counts and rebuilds the option
                        // rows.
                        queryVote(groupId, voteId);
                    }
                });
    }
}
