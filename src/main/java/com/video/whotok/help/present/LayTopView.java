/*
 * View callbacks receiving Classify data or a failure message.
 */
package com.video.whotok.help.present;

import com.video.whotok.video.bean.Classify;

public interface LayTopView {
    void success(Classify result);

    void error(String msg);
}
