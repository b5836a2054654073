// Stand-in for com.tencent.qcloud.uikit.business.chat.group.view.GroupChatPanel (chat UI kit): the chat panel of a group, titled with the group's name
package com.tencent.qcloud.uikit.business.chat.group.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.uikit.business.chat.view.ChatPanel;

public class GroupChatPanel extends ChatPanel {
    public GroupChatPanel(Context context) {
        this(context, null);
    }

    public GroupChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs, TIMConversationType.Group);
    }
}
