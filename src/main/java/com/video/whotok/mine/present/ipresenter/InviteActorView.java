package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.help.bean.InviteActor;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;

public interface InviteActorView {

    void InviteActor(InviteActor arg0);

    void fail(String arg0);

    void getActiveList(MyPublishActiveResultBean arg0);

    void queryRecomAdtor(ArtistRecommendResult arg0);
}
