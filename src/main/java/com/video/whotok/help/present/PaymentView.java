/*
 * View callbacks receiving the payment reply text or a failure message.
 */
package com.video.whotok.help.present;

public interface PaymentView {
    void success(String result);

    void error(String msg);
}
