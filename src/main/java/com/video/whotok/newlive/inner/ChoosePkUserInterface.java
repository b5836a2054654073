/*
 * Single-method callback through which an implementer receives the InviteFriendObj chosen for a
 * PK.
 */
package com.video.whotok.newlive.inner;

import com.video.whotok.newlive.module.InviteFriendObj;

public interface ChoosePkUserInterface {
    void choosePkUser(InviteFriendObj mInviteFriendsData);
}
