/*
 * Published-activity presenter contract: paged list and registration queries by user, cancel by
 * activity id, and a details query that needs a Context.
 */
package com.video.whotok.mine.present.ipresenter;

import android.content.Context;

public interface IMyPublishActivePresenter {

    void cancelMyPublishActive(String activeId);

    void getMyPublishActiveList(String userId, int page);

    public void queryRegistrationList(String userId, Context mContext, int page);

    void queryMyPublishActiveDetails(String activeId, Context context);
}
