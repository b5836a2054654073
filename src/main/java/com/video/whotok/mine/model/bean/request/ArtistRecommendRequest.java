/*
 * Builds a request body holding one activeId, set once in the constructor, with no accessors.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class ArtistRecommendRequest implements Serializable {
    private String activeId;

    public ArtistRecommendRequest(String activeId) {
        this.activeId = activeId;
    }
}
