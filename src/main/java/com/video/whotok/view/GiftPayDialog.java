/*
 * Holds no state or behavior; the class only scopes the nested callback type.
 */
package com.video.whotok.view;

/** Holds the pay-result callback that the video screens receive after a gift payment. */
public class GiftPayDialog {
    public interface PayResultCallBack {
        void payResultCallBack(boolean isSuccess);
    }
}
