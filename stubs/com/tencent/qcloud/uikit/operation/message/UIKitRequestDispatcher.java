// Stand-in for com.tencent.qcloud.uikit.operation.message.UIKitRequestDispatcher (chat UI kit): carries out the session part's "delete" of a one-to-one session
package com.tencent.qcloud.uikit.operation.message;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

public class UIKitRequestDispatcher {
    private static final UIKitRequestDispatcher INSTANCE = new UIKitRequestDispatcher();

    public static UIKitRequestDispatcher getInstance() {
        return INSTANCE;
    }

    /** Answers the result, or null for a request no part handles. */
    public Object dispatchRequest(UIKitRequest request) {
        if ("model_session".equals(request.getModel()) && "delete".equals(request.getAction()))
            return TIMManager.getInstance().deleteConversation(TIMConversationType.C2C, String.valueOf(request.getRequest()));
        return null;
    }
}
