/*
 * Hosts a one-to-one chat panel for the chat id passed in the arguments under "INTENT_DATA", with
 * the title given to the constructor. The title bar's left button closes the activity. The right
 * button opens the chat info screen for that id, except for the TUIKit.KeFuId conversation, where
 * the right group is hidden. A forward tap stores the message and opens a picker activity.
 * onActivityResult then sends a copy to the chosen group or one-to-one conversation and reports
 * the result with a toast.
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
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.c2c.view.C2CChatPanel;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.common.BaseFragment;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.im.activity.NearestChatActivity;
import com.video.whotok.im.activity.SingleChatInfoChatActivity;
import com.video.whotok.util.ToastUtils;

@SuppressLint("ValidFragment")
public class PersonalChatFragment extends BaseFragment implements C2CChatPanel.MestransmitListener {

    private View mBaseView;
    private String chatId;
    private String title;
    private C2CChatPanel chatPanel;
    private PageTitleBar chatTitleBar;
    private MessageInfo mMessageInfo;

    /**
     * A fragment constructor that takes an argument trips the lint rule for fragments, and this
     * annotation silences it.
     */
    @SuppressLint("ValidFragment")
    public PersonalChatFragment(String title) {
        this.title = title;
    }


    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup viewGroup, Bundle bundle) {
        mBaseView = inflater.inflate(R.layout.chat_fragment_personal, viewGroup, false);
        // The arguments must be set before the view is created, since getArguments returning null
        // would throw here.
        chatId = getArguments().getString("INTENT_DATA");
        // initView looks up views inside mBaseView, so it must run after the inflate call.
        initView();
        return mBaseView;
    }

    private void initView() {
        chatPanel = (C2CChatPanel) mBaseView.findViewById(R.id.chat_panel);

        chatPanel.setTransmitClickListener(this);
        // The panel is set up with its defaults first and then pointed at this conversation's id.
        chatPanel.initDefault();
        chatPanel.setBaseChatId(chatId);
        chatTitleBar = chatPanel.getTitleBar();
        chatTitleBar.setTitle(title, PageTitleBar.POSITION.CENTER);
        if (TUIKit.KeFuId.equals(chatId)) {
            chatTitleBar.getRightGroup().setVisibility(View.GONE);
        }
        chatTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        chatTitleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SingleChatInfoChatActivity.class);
                intent.putExtra("userId", chatId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onTransmitClickListener(MessageInfo messageInfo) {
        // The message is kept in a field because onActivityResult needs it later; request code 1
        // links that result back to this forward.
        mMessageInfo = messageInfo;
        startActivityForResult(new Intent(getActivity(), NearestChatActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1, with returned data and a stored message; a picker closed
        // without data does nothing.
        if (requestCode == 1 && data != null && mMessageInfo != null) {
            // The picker returns a SessionInfo under "info": its isGroup flag picks the
            // conversation type and its peer is the target id.
            SessionInfo sessionInfo = (SessionInfo) data.getSerializableExtra("info");
            TIMMessage message = new TIMMessage();
            // A new TIMMessage copied from the stored one is sent, not the original object.
            message.copyFrom(mMessageInfo.getTIMMessage());
            TIMManager.getInstance().getConversation(sessionInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C,
                    sessionInfo.getPeer())
                    .sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_gcf_share_fail));
                        }

                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_gcf_share_success));
                        }
                    });
        }
    }
}
