/*
 * Receives the activity list result or an error message.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.ActiveListBean;

public interface ActiveView {
    void success(ActiveListBean result);
    void error(String msg);
}
