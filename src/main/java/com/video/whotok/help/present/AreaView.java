/*
 * View callbacks receiving AreaBean data or a failure message.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.AreaBean;

public interface AreaView {
    void success(AreaBean result);
    void error(String msg);
}
