/*
 * Exit callbacks: failure with a message, success with a StatusBean, and a separate complete
 * callback.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface ExitView {

    void fail(String msg);

    void success(StatusBean data);

    void complete();
}
