/*
 * Presenter contract that loads RecommendArtistBean data from a request body, with no Context.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.RecommendArtistBean;

import okhttp3.RequestBody;

public interface RecommendPresent {
    void loadData(RequestBody params);

    void success(RecommendArtistBean result);

    void error(String msg);
}
