// Stand-in for com.tencent.qcloud.uikit.common.IUIKitCallBack (chat UI kit)
package com.tencent.qcloud.uikit.common;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
