// Stand-in for com.tencent.qcloud.uikit.business.chat.c2c.view.C2CChatPanel (chat UI kit): the chat panel of a one-to-one conversation
package com.tencent.qcloud.uikit.business.chat.c2c.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.uikit.business.chat.view.ChatPanel;

public class C2CChatPanel extends ChatPanel {
    public C2CChatPanel(Context context) {
        this(context, null);
    }

    public C2CChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs, TIMConversationType.C2C);
    }
}
