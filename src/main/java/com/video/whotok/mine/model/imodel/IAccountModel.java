/*
 * Account operations for login, registration and verification codes. The network calls return
 * RxJava Observables that do nothing until the caller subscribes. The two Judgment methods check
 * input locally and report through a returned status string rather than a request.
 */
package com.video.whotok.mine.model.imodel;

import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface IAccountModel {

    Observable<ResponseBody> login(String phone, String password, String clientId, String imgCode, String phoneInterCode);

    String RegistrationInformationJudgment(String account, String password, String identifyingCode);


    Observable<StatusBean> executeRegister(String phone, String password, String identifyingCode, String account, String userPassword, String clientId);

    String LoginInformationJudgment(String account, String password);

    Observable<GetIdentifyingCodeResultBean> getIdentifyingCode(String phoneNumber, String phoneInterCode, String clientId);

    Observable<StatusBean> identifying(String phoneNumber, String identifyingCode, String clientId);
}
