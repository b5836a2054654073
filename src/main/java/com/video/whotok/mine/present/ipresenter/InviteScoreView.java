/*
 * Invite-score callbacks: success with a StatusBean, or failure with a message string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface InviteScoreView {

    public void success(StatusBean bean);

    public void fail(String msg);
}
