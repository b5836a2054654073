/*
 * Presenter contract for WeChat login, built from a parameter map and a Context.
 */
package com.video.whotok.mine.present.ipresenter;

import android.content.Context;
import java.util.Map;

public interface WeChatPresent {

    public void weChatLogin(Map map, Context context);
}
