// Stand-in for com.tencent.qcloud.uikit.business.session.presenter.SessionPresenter (chat UI kit): turns the IM stand-in's conversations into session rows
package com.tencent.qcloud.uikit.business.session.presenter;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionPresenter {
    private final SessionPanel panel;

    public SessionPresenter(SessionPanel panel) {
        this.panel = panel;
    }

    /** Lists the signed-in user's conversations, latest first; one-to-one rows take the peer's nickname and face. */
    public void loadSessionData() {
        final List<TIMConversation> conversations = TIMManager.getInstance().getConversationList();
        List<String> peers = new ArrayList<>();
        for (TIMConversation c : conversations) if (c.getType() == TIMConversationType.C2C) peers.add(c.getPeer());
        TIMFriendshipManager.getInstance().getUsersProfile(peers, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                panel.setDataProvider(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                Map<String, TIMUserProfile> byId = new HashMap<>();
                for (TIMUserProfile p : profiles) byId.put(p.getIdentifier(), p);
                List<SessionInfo> rows = new ArrayList<>();
                for (TIMConversation c : conversations) {
                    SessionInfo info = new SessionInfo();
                    TIMUserProfile profile = byId.get(c.getPeer());
                    info.setPeer(c.getPeer());
                    info.setGroup(c.getType() == TIMConversationType.Group);
                    info.setTitle(profile == null ? c.getGroupName() : profile.getNickName().isEmpty() ? c.getPeer() : profile.getNickName());
                    info.setIconUrl(profile == null ? "" : profile.getFaceUrl());
                    info.setLastMessage(c.getLastMsg().getText());
                    info.setLastMessageTime(c.getLastMsg().timestamp());
                    rows.add(info);
                }
                panel.setDataProvider(rows);
            }
        });
    }
}
