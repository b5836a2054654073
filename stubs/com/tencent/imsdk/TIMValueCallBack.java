// Stand-in for com.tencent.imsdk.TIMValueCallBack (IM SDK): result of a call with a value
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
