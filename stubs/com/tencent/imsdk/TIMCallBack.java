// Stand-in for com.tencent.imsdk.TIMCallBack (IM SDK): result of a call without a value
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
