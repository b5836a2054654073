/*
 * Receives the Gift result, or a failure message string.
 */
package com.video.whotok.video.present;

import com.video.whotok.video.bean.Gift;

public interface GiftView {
    void giftList(Gift gift);

    void error(String msg);
}
