/*
 * Callbacks an implementer supplies to accept or reject an anchor's PK, to invite a friend by
 * type, or to handle an operation given two integer codes and an anchor.
 */
package com.video.whotok.newlive.inner;

import com.video.whotok.live.myliveroom.roomutil.commondef.AnchorInfo;
import com.video.whotok.newlive.module.InviteFriendObj;

/**
 * pk相关操作
 */
public interface PkOperationInterface {

    void pkAccept(String type, AnchorInfo mAnchor);

    void pkReject(String type, AnchorInfo mAnchor);

    void inviteUserPk(String type, InviteFriendObj.FriendListObj mInviteFriendsObj);

    void operationType(int type, int opType, AnchorInfo mAnchor);


}
