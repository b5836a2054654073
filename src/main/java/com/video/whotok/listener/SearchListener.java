/*
 * Callback that hands over a chosen VideoMusicBgm search result.
 */
package com.video.whotok.listener;

import com.video.whotok.video.bean.VideoMusicBgm;

public interface SearchListener {
    void onSearch(VideoMusicBgm musicBgm);
}
