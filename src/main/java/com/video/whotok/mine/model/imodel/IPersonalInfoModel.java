/*
 * Profile operations: saving the user's profile fields, fetching a profile by user id, and
 * submitting real-name verification with a name, an id-card number and a photo list. It also loads
 * the list of performer types from the data dictionary. All results arrive as Observables.
 */
package com.video.whotok.mine.model.imodel;

import com.video.whotok.mine.model.bean.request.AuthenticationRequest;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;

import io.reactivex.Observable;

import java.util.List;

public interface IPersonalInfoModel {

    Observable<StatusBean> storePersonalInfo(String nickname, String gender, String birthday, String height, String weight, String occupation, String actorType);

    Observable<UserInfoResult> getPersonalInfo(String userId, String queryUserId);

    Observable<StatusBean> Indentification(String name, String idCard, List<AuthenticationRequest.ObjBean.JsonPhotosBean> jsonPhotos);

    /**
     * 查询出演者类型
     */
    Observable<DataDictionaryResult> queryActorTypes();
}
