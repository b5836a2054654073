/*
 * Generic callback that reports either a typed request result or a failure reason string.
 */
package com.video.whotok.newlive.inner;

public interface RequestResultInterface<T> {

    void httpRequestSuccess(T object);

    void httpRequestFail(String reason);

}
