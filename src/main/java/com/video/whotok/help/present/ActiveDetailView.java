/*
 * Callbacks for the activity detail screen; the three StatusBean methods keep cancel-collect,
 * collect and join outcomes apart.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.ActiveInfoBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface ActiveDetailView {
    void success(ActiveInfoBean result);

    void cancelCollectResult(StatusBean result);

    void collectResult(StatusBean result);

    void joinActive(StatusBean result);

    void error(String msg);
}
