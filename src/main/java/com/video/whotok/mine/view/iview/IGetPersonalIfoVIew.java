/*
 * Profile view callbacks: the profile arrives as a UserInfoResult, and actor types arrive as a
 * DataDictionaryResult.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;

public interface IGetPersonalIfoVIew {

    void getPersonalInfo(UserInfoResult userInfoResult);

    public void queryActorTypes(DataDictionaryResult dataDictionaryResult);
}
