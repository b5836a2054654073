/*
 * Recommendation view callbacks: recommended artists arrive as an ArtistRecommendResult, and
 * dictionary data arrives as a DataDictionaryResult.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;

public interface IArtistRecommendView {

    void queryArtistRecommendList(ArtistRecommendResult result);

    void queryDataDictionary(DataDictionaryResult dataDictionaryResult);
}
