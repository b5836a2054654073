/*
 * Single request taking a typed String-to-Object parameter map plus a Context.
 */
package com.video.whotok.video.present;

import android.content.Context;

import java.util.Map;

public interface GiftPresent {
    void getGiftList(Map<String, Object> map, Context context);
}
