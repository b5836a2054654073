/*
 * Video-state callbacks: a StatusBean result, or a failure message string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface VideoStateView {

    void modifyResult(StatusBean bean);

    void fail(String msg);
}
