/*
 * The IM SDK's conversation list is read, and profiles for all one-to-one peers are fetched in one
 * batch. One SessionInfo row is then built per conversation for the adapter. A pick from this list
 * and a pick from ContactListActivity both end in onItemClick, so the caller always receives the
 * same extra and result code.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.NearestChatAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the conversation a message is forwarded to: the recent chats, or a friend or group from
 * the contact picker. The choice goes back as the SessionInfo extra "info" with result 100.
 */
public class NearestChatActivity extends BaseActivity implements NearestChatAdapter.OnItemClickListener {
    private NearestChatAdapter mAdapter;
    /**
     * This list is shared by reference with NearestChatAdapter, so it is cleared and refilled in
     * place.
     */
    private final ArrayList<SessionInfo> mInfos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearest_chat;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText(APP.getContext().getString(R.string.str_cla_choose_chat));
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler_nearest);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NearestChatAdapter(this, mInfos);
        mAdapter.setOnItemClickListener(this);
        recycler.setAdapter(mAdapter);
        loadConversations();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rel_creat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(NearestChatActivity.this, ContactListActivity.class), 1);
            }
        });
    }

    private void loadConversations() {
        // The list is final so the callbacks can read the same conversations that the profile
        // request was built from.
        final List<TIMConversation> conversations = TIMManager.getInstance().getConversationList();
        List<String> peers = new ArrayList<>();
        // Only one-to-one peers need a profile lookup, because group titles come from the
        // conversation itself.
        for (TIMConversation c : conversations) if (c.getType() == TIMConversationType.C2C) peers.add(c.getPeer());
        TIMFriendshipManager.getInstance().getUsersProfile(peers, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                // When the profile lookup fails, the rows still show. The empty map makes every
                // one-to-one title fall back to the peer id.
                show(conversations, new HashMap<String, TIMUserProfile>());
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                Map<String, TIMUserProfile> byId = new HashMap<>();
                // Profiles are keyed by identifier, so each conversation finds its own profile
                // whatever order the SDK returns them in.
                for (TIMUserProfile p : profiles) byId.put(p.getIdentifier(), p);
                show(conversations, byId);
            }
        });
    }

    private void show(List<TIMConversation> conversations, Map<String, TIMUserProfile> profiles) {
        mInfos.clear();
        for (TIMConversation c : conversations) {
            SessionInfo info = new SessionInfo();
            TIMUserProfile p = profiles.get(c.getPeer());
            info.setPeer(c.getPeer());
            info.setGroup(c.getType() == TIMConversationType.Group);
            // Group rows use the group name. A one-to-one row uses the nickname, or the peer id
            // when the profile is missing or its nickname is empty; for example, a peer whose
            // lookup failed shows its raw id.
            info.setTitle(info.isGroup() ? c.getGroupName() : p == null || p.getNickName().isEmpty() ? c.getPeer() : p.getNickName());
            info.setIconUrl(p == null ? "" : p.getFaceUrl());
            mInfos.add(info);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(SessionInfo info) {
        Intent intent = new Intent();
        intent.putExtra("info", info);
        setResult(100, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the contact picker is forwarded only when it carries an "info" extra, so
        // cancelling the picker leaves this screen open.
        if (requestCode == 1 && data != null && data.getSerializableExtra("info") != null) {
            onItemClick((SessionInfo) data.getSerializableExtra("info"));
        }
    }
}
