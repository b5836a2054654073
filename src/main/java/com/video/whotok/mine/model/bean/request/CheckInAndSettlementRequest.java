/*
 * Builds a request body holding only a userId, fixed at construction, with no accessors.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class CheckInAndSettlementRequest implements Serializable {
    private String userId;

    public CheckInAndSettlementRequest(String userId) {
        this.userId = userId;
    }
}
