package com.video.whotok.mine.present.ipresenter;

import android.content.Context;

public interface IMyPublishActivePresenter {

    void cancelMyPublishActive(String arg0);

    void getMyPublishActiveList(String arg0, int arg1);

    public void queryRegistrationList(String userId, Context mContext, int page);

    void queryMyPublishActiveDetails(String activeId, Context context);
}
