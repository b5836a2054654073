/*
 * View callbacks receiving RecommendArtistBean data or a failure message.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.RecommendArtistBean;

public interface RecommendView {
    void success(RecommendArtistBean result);

    void error(String msg);
}
