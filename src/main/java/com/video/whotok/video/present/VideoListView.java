/*
 * Two list callbacks with different element types, HotVideo.DataBean and VideoInfoBean, plus one
 * shared error callback.
 */
package com.video.whotok.video.present;

import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.VideoInfoBean;

import java.util.List;

public interface VideoListView {
    void loadVideoList(List<HotVideo.DataBean> result);

    void loadVideoList1(List<VideoInfoBean> result);

    void error(String error);
}
