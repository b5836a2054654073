/*
 * Keeps the InviteScoreView given to its constructor; inviteScore has an empty body, so calling it
 * sends no request and reaches no view method.
 */
package com.video.whotok.mine.present.impl;

import android.content.Context;

import com.video.whotok.mine.present.ipresenter.InviteActorScorePresent;
import com.video.whotok.mine.present.ipresenter.InviteScoreView;

import java.util.Map;

public class InviteActorScorePresentImpl implements InviteActorScorePresent {
    InviteScoreView inviteScoreView;

    public InviteActorScorePresentImpl(InviteScoreView inviteScoreView) {
        this.inviteScoreView = inviteScoreView;
    }

    @Override
    public void inviteScore(Map map, Context mContext) {
    }
}
