/*
 * Builds a request body of a userId and an activeId. Both are Strings, so the constructor order
 * must be kept by hand.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class MyPublishActiveDetailsRequest implements Serializable {
    private String userId;
    private String activeId;

    public MyPublishActiveDetailsRequest(String userId, String activeId) {
        this.userId = userId;
        this.activeId = activeId;
    }
}
