/*
 * Receives one Video on success, or a message string on failure.
 */
package com.video.whotok.video.present;

import com.video.whotok.video.bean.Video;

public interface VideoInfoView {
    void videoInfo(Video video);

    void fail(String msg);
}
