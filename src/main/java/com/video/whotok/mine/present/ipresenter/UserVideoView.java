/*
 * Video callbacks: UserVideo delivers the result, and error delivers a message string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.UserVideo;

public interface UserVideoView {

    void UserVideo(UserVideo userVideo);

    void error(String msg);
}
