/*
 * Contract that queries a user's active list and the artist recommendations for one activity id.
 */
package com.video.whotok.mine.present.ipresenter;

public interface IInviteActorPresenter {

    public void queryActiveList(String userId);

    public void queryArtistRecommendList(String activeId);
}
