/*
 * Both callbacks carry plain strings: the thumb result or an error.
 */
package com.video.whotok.video.present;

public interface ThumbView {
    void thumb(String result);

    void onError(String error);
}
