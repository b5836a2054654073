/*
 * Screen callbacks for two replies: the status of saving personal info and the loaded user info.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;

public interface ISetPersonalInfoView {

    void storePersonalInfo(StatusBean bean);

    void getPersonalInfo(UserInfoResult result);
}
