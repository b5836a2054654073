/*
 * View callbacks receiving an ActiveResultBean or a failure message.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.ActiveResultBean;

public interface ReleaseActiveView {
    void success(ActiveResultBean result);
    void error(String msg);
}
