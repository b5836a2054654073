/*
 * Hosts the chat panel for one group, whose id comes from the "INTENT_DATA" argument, and adds
 * message forwarding. initView registers with EventBus and sets up the panel and its title bar:
 * back finishes the activity, and the right button opens group details. A forward click stores the
 * message and starts a picker for a result. onActivityResult copies the stored message and sends
 * it to the chosen conversation. MessageInfo events with event type 1989 are sent through the
 * panel.
 */
package com.video.whotok.im.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.business.chat.group.view.GroupChatPanel;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.common.BaseFragment;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.im.activity.GroupDetailActivity;
import com.video.whotok.im.activity.NearestChatActivity;
import com.video.whotok.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:群聊会话Fragment
 */
public class GroupChatImFragment extends BaseFragment implements GroupChatPanel.MestransmitListener {

    private View mBaseView;
    private GroupChatPanel chatPanel;
    private PageTitleBar chatTitleBar;
    private String groupChatId;
    private int isVote;
    /**
     * Keeps the message from the forward click until the picker returns. onActivityResult does
     * nothing while it is null.
     */
    private MessageInfo mMessageInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_fragment_group, container, false);
        // The fragment must be created with an arguments bundle, because getArguments is
        // dereferenced directly here.
        groupChatId = getArguments().getString("INTENT_DATA");
        initView();
        return mBaseView;
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in initView so a destroyed view receives no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @SuppressLint("ValidFragment")
    public GroupChatImFragment() {
    }


    private void initView() {
        // Registers with EventBus each time the view is created. It is unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);
        chatPanel = mBaseView.findViewById(R.id.chat_panel);
        chatPanel.setTransmitClickListener(this);
        chatPanel.initDefault();
        chatPanel.setBaseChatId(groupChatId);
        //PageTitleBar
        chatTitleBar = chatPanel.getTitleBar();
        chatTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        chatTitleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
                intent.putExtra("groupId", groupChatId);
                // Passes the group id and a role of "0" to the details screen.
                intent.putExtra("role", "0");
                startActivity(intent);
            }
        });

    }


    @Override
    public void onTransmitClickListener(MessageInfo info) {
        mMessageInfo = info;
        //转发消息
        Intent intent = new Intent(getActivity(), NearestChatActivity.class);
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any result that carries data counts as a chosen target.
        if (requestCode == 1 && data != null) {//转发选择的用户后
            if (mMessageInfo == null) {
                return;
            }
            SessionInfo sessionInfo = (SessionInfo) data.getSerializableExtra("info");
            TIMMessage message = new TIMMessage();
            // A new message is filled from the stored one's content so it can be sent to the
            // chosen conversation.
            message.copyFrom(mMessageInfo.getTIMMessage());
            TIMConversationType type;
            // A group session is sent as a Group conversation and anything else as C2C, both keyed
            // by the session's peer.
            if (sessionInfo.isGroup()) {
                type = TIMConversationType.Group;
            } else {
                type = TIMConversationType.C2C;
            }
            TIMManager.getInstance().getConversation(type, sessionInfo.getPeer()).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_gcf_share_fail));
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_gcf_share_success));
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageInfo info) {
        // MessageInfo events with any other event type are ignored. chatPanel is null if no view
        // has been set up yet.
        if (info != null && info.getEventType() == 1989) {
            if (chatPanel != null) {
                chatPanel.sendMessage(info);
            }
        }
    }
}
