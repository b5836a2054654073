/*
 * Receives the loaded VIP data or an error message from the presenter.
 */
package com.video.whotok.mine.model.imodel;

import com.video.whotok.mine.model.bean.VipBean;

public interface VipView {
    void success(VipBean result);
    void error(String msg);
}
