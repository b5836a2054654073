/*
 * Holds only the status string returned for an invite.
 */
package com.video.whotok.help.bean;

/** Result of inviting an artist to an activity. */
public class InviteActor {
    private String status;

    public String getStatus() { return status; }
}
