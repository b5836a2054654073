/*
 * Builds a request body carrying only a userId, fixed at construction.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class MyPublishActiveRequest implements Serializable {
    private String userId;

    public MyPublishActiveRequest(String userId) {
        this.userId = userId;
    }
}
