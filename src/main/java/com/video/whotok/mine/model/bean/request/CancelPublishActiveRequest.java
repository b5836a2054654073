/*
 * Builds a request body holding only an activeId, fixed at construction, with no accessors.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class CancelPublishActiveRequest implements Serializable {
    private String activeId;

    public CancelPublishActiveRequest(String activeId) {
        this.activeId = activeId;
    }
}
