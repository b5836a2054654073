/*
 * One request method taking an untyped parameter map, an id and a Context.
 */
package com.video.whotok.video.present;

import android.content.Context;

import java.util.Map;

public interface AddUserToLivePresent {
    void AddUserToLive(Map map, int id, Context context);
}
