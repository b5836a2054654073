/*
 * Invitation presenter contract; sending invitations, loading the active list and querying
 * recommended actors each take a parameter map and a Context.
 */
package com.video.whotok.mine.present.ipresenter;

import android.content.Context;
import java.util.Map;

public interface InviteActorPresent {

    public void Invitations(Map hashMap, Context context);

    public void getActiveList(Map map, Context context);

    public void queryRecomActorList(Map hashMap, Context context);
}
