/*
 * Parses a reply carrying only a state string, which is null when absent.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;

public class CancelMyTaskResultBean implements Serializable {
    private String state;

    public String getState() {
        return state;
    }
}
