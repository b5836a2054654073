/*
 * Holds one reward record from TraveLB: user id, type, state and item id. Every field starts as
 * "", so a record that was never filled reads as empty strings rather than null.
 */
package com.video.whotok.video.impl;

/** A stored reward record: which user got which kind of reward for which item. */
public class UsersLb {
    /**
     * These defaults only hold until a setter runs; TraveLB copies column values in, and a NULL
     * column can still produce null.
     */
    private String userId = "";
    private String type = "";
    private String state = "";
    private String urid = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUrid() {
        return urid;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }
}
