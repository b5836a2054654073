/*
 * Outcome callback: a JudgeBlocked result on success, a message string on failure.
 */
package com.video.whotok.video.present;

import com.video.whotok.live.mode.JudgeBlocked;

public interface AddUserToLiveView {
    void addUserToLive(JudgeBlocked judgeBlocked);

    void error(String msg);
}
