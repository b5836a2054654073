/*
 * Presenter contract with a single inviteScore call that takes a parameter map and a Context.
 */
package com.video.whotok.mine.present.ipresenter;

import android.content.Context;
import java.util.Map;

public interface InviteActorScorePresent {

    public void inviteScore(Map map, Context mContext);
}
