package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;

public interface ISetPersonalInfoView {

    void storePersonalInfo(StatusBean arg0);

    void getPersonalInfo(UserInfoResult arg0);
}
