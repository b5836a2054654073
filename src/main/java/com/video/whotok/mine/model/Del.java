/*
 * Carries only a status string, for a reply with no other payload.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class Del implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }
}
