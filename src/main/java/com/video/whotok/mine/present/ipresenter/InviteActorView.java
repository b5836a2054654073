/*
 * Invite-screen callbacks that deliver an InviteActor result, a MyPublishActiveResultBean activity
 * list, an ArtistRecommendResult, or a failure message string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.help.bean.InviteActor;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;

public interface InviteActorView {

    void InviteActor(InviteActor inviteActor);

    void fail(String msg);

    void getActiveList(MyPublishActiveResultBean bean);

    void queryRecomAdtor(ArtistRecommendResult result);
}
