/*
 * Single-method callback that delivers one string id to its caller.
 */
package com.video.whotok.shoping.http;

/** Receives the pay mini program id fetched by WXPayUtil.getAliOrderInfoYinlian. */
public interface PayconfigCallback {
    void returnId(String id);
}
