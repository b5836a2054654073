/*
 * The group's members are loaded through the group-detail request into allMembers. filter then
 * copies the members whose nickname contains the search text into members, which is the list the
 * adapter displays. Every refresh, search edit and removal goes through this pair of lists. Each
 * member action (remove, mute, set administrators, group-wide mute) posts to the server and, on an
 * ok status, updates local state and sets a result code the caller can use to reload: 301 after a
 * group mute change, 302 after a removal and 303 after administrator changes. In picker modes 2
 * and 3, a tap returns the member and closes the screen.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.GroupMemberAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.http.StatusObserver;
import com.video.whotok.im.mode.GroupDetail;
import com.video.whotok.im.mode.GroupMemberInfo;
import com.video.whotok.mine.view.dialog.HeadDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The members of a group. userType 0 browses them (owner and administrators may remove or mute members
 * and mute the group), 1 selects members and makes them administrators, 2 picks the new owner
 * (result extra "userId"), 3 picks the host (result extra "member").
 */
public class GroupMemberActivity extends BaseActivity implements GroupMemberAdapter.OnItemClickListener {
    /**
     * These views must be bound to the layout before initView runs, because initView uses them
     * directly.
     */
    ImageView iv_left;
    TextView tv_center;
    EditText et_search;
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    ImageView iv_nospeak;
    RelativeLayout rl_onspeak;
    TextView mTvSeta;
    TextView mTvsetb;
    TextView tv_set;
    RelativeLayout mRelSet;
    TextView tv_chexiao;

    private String groupId;
    /**
     * role is the caller's own role in the group, and userType is the screen mode. jinyan holds
     * the group-wide mute state: 1 means muted, and any other value means not muted.
     */
    private int role, userType, jinyan;
    /**
     * allMembers holds the full server list. members is the filtered view that the adapter shares
     * by reference, so both lists are final and are only cleared and refilled.
     */
    private final List<GroupMemberInfo.ObjBean> allMembers = new ArrayList<>();
    private final List<GroupMemberInfo.ObjBean> members = new ArrayList<>();
    private GroupMemberAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member;
    }

    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        role = getIntent().getIntExtra("role", 0);
        userType = getIntent().getIntExtra("userType", 0);
        jinyan = getIntent().getIntExtra("jinyan", 0);
        int[] titles = {R.string.str_gma_group_member, R.string.str_gma_set_manager, R.string.str_gma_choose_owner, R.string.str_gma_choose_host};
        // userType is clamped to the range 0 to 3 before it indexes titles, so an out-of-range
        // value cannot throw. For example, 7 shows the mode-3 title and -1 shows the mode-0 title.
        tv_center.setText(APP.getContext().getString(titles[Math.max(0, Math.min(3, userType))]));
        mRelSet.setVisibility(userType == 1 ? View.VISIBLE : View.GONE);
        // The group mute switch appears only in browse mode (0) and only when role is 3.
        rl_onspeak.setVisibility(userType == 0 && role == 3 ? View.VISIBLE : View.GONE);
        iv_nospeak.setSelected(jinyan == 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupMemberAdapter(this, members, role, userType);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        getMembers();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                getMembers();
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
    }

    private RequestBody body(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
    }

    /** The members come with the group detail; they share the member list's field names. */
    private void getMembers() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class)
                .queryGroupNewMessage(body(map)), new SimpleObserver<GroupDetail>() {
            @Override
            public void onSuccess(GroupDetail detail) {
                // The pull-to-refresh spinner is stopped first, on both success and failure, so an
                // error response never leaves it spinning.
                refreshLayout.finishRefresh();
                // A non-200 status or a missing member list leaves both lists unchanged and only
                // shows the server's message.
                if (!"200".equals(detail.getStatus()) || detail.getObj() == null || detail.getObj().getGroupMemberVos() == null) {
                    ToastUtils.showErrorCode(detail.getMsg());
                    return;
                }
                Gson gson = new Gson();
                // Serialising the detail's member objects and parsing them back converts them into
                // the list's bean type. Any field whose name differs between the two types comes
                // back with its default value.
                List<GroupMemberInfo.ObjBean> list = gson.fromJson(gson.toJson(detail.getObj().getGroupMemberVos()),
                        new TypeToken<List<GroupMemberInfo.ObjBean>>() {
                        }.getType());
                allMembers.clear();
                allMembers.addAll(list);
                filter();
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh();
                ToastUtils.showShort(msg);
            }
        });
    }

    private void filter() {
        String key = et_search.getText().toString().trim();
        members.clear();
        for (GroupMemberInfo.ObjBean m : allMembers) {
            // The match is a case-sensitive substring test on nickName. An empty key shows
            // everyone, and a member with a null nickname shows only when the key is empty.
            if (key.isEmpty() || (m.getNickName() != null && m.getNickName().contains(key))) members.add(m);
        }
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_nospeak:
                // This toggles the mute: it turns it on when jinyan is not 1 and off when it is 1.
                // The local flag changes only after the server confirms.
                forbidden(jinyan != 1);
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_seta:
            case R.id.tvsetb:
                // The two administrator kinds behave as a radio pair, so selecting one clears the
                // other.
                mTvSeta.setSelected(view.getId() == R.id.tv_seta);
                mTvsetb.setSelected(view.getId() == R.id.tvsetb);
                break;
            case R.id.tv_chexiao:
                Intent intent = new Intent(this, CancelMangerActivity.class);
                intent.putExtra("groupid", groupId);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_set:
                setAdministrators();
                break;
        }
    }

    private void forbidden(final boolean on) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        map.put("shutUpTime", on ? 1 : 0);
        map.put("hostId", "");
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ImServiceApi.class)
                .forbiddenWordsByGroup(body(map)), new StatusObserver() {
            @Override
            public void onOk() {
                jinyan = on ? 1 : 0;
                iv_nospeak.setSelected(on);
                // This result stays in place unless a later action in the same visit overwrites it
                // with 302 or 303.
                setResult(301);
            }
        });
    }

    @Override
    public void onItemClick(View view, GroupMemberInfo.ObjBean objBean, boolean isSelect) {
        // Only the two picker modes respond to a tap. The result carries both the id and the whole
        // member, so a caller can read either extra.
        if (userType == 2 || userType == 3) {
            Intent intent = new Intent();
            intent.putExtra("userId", objBean.getUserId());
            intent.putExtra("member", objBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /** The selected members become administrators of the chosen kind (A: type 2, B: type 1). */
    private void setAdministrators() {
        StringBuilder ids = new StringBuilder();
        for (GroupMemberInfo.ObjBean m : allMembers) {
            // The comma-separated ids are collected from allMembers, not from the filtered view,
            // so members selected before a search narrowed the list still count. For example,
            // selected ids 7 and 9 give "7,9", and no selection sends an empty string.
            if (m.isSelect()) ids.append(ids.length() == 0 ? "" : ",").append(m.getUserId());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        map.put("administratorId", ids.toString());
        // The type is 2 when option A is selected and 1 otherwise, including when neither option
        // was tapped.
        map.put("type", mTvSeta.isSelected() ? 2 : 1);
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class)
                .setGroupAdministrator(body(map)), new StatusObserver() {
            @Override
            public void onOk() {
                getMembers();
                setResult(303);
            }
        });
    }

    /** Mutes the member at the position, or lifts the mute. */
    @Override
    public void onJinyanClick(View view, int position) {
        // position indexes the filtered members list, which is what the adapter shows, not
        // allMembers.
        final GroupMemberInfo.ObjBean member = members.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        map.put("memberId", member.getUserId());
        // A forbiddenStatus of 1 means the member is muted, so the request flips it: 1 sends 0 to
        // lift the mute, and any other value sends 1 to mute.
        map.put("shutUpTime", member.getForbiddenStatus() == 1 ? 0 : 1);
        map.put("hostId", "");
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ImServiceApi.class)
                .forbiddenWordsByGroup(body(map)), new StatusObserver() {
            @Override
            public void onOk() {
                // the IM service holds the member's silence too (as the group's own, set from GroupDetailActivity)
                TIMGroupManagerExt.getInstance().modifyMemberInfo(new TIMGroupManagerExt.ModifyMemberInfoParam(groupId, member.getUserId())
                        .setSilence(member.getForbiddenStatus() == 1 ? 0 : Integer.MAX_VALUE), null);
                // The reload runs after the IM call, so member still holds its old forbiddenStatus
                // during that call. The same test therefore yields the new silence value:
                // Integer.MAX_VALUE when muting and 0 when lifting.
                getMembers();
            }
        });
    }

    @Override
    public void onTichuClick(View v, final GroupMemberInfo.ObjBean objBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", AccountUtils.getUerId());
        map.put("outUserId", objBean.getUserId());
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class)
                .outGroupMember(body(map)), new StatusObserver() {
            @Override
            public void onOk() {
                // A removal updates allMembers locally instead of reloading, then refilters so the
                // row disappears at once. remove finds the entry through equals on the object
                // handed to the callback.
                allMembers.remove(objBean);
                filter();
                setResult(302);
            }
        });
    }

    @Override
    public void onheadClick(View v, GroupMemberInfo.ObjBean objBean) {
        new HeadDialog(this, objBean, 1).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every returned activity, whatever the request or result code. The list
        // therefore reloads and 303 is set even when nothing changed.
        getMembers();
        setResult(303);
    }
}
