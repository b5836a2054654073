/*
 * Builds a request body of a recordId and then a userId, in that constructor order, with no
 * accessors.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class SettleAccountsRequest implements Serializable {
    private String recordId;
    private String userId;

    public SettleAccountsRequest(String recordId, String userId) {
        this.recordId = recordId;
        this.userId = userId;
    }
}
