/*
 * Builds and sends the account requests behind login, registration and verification-code checks.
 * The constructor runs initData, which takes the request client from BaseModel and creates the
 * MineServiceApi held in one field, so every request method depends on that call having run. Each
 * network method wraps its arguments, mostly with the stored token and device id, and serializes
 * the wrapper to JSON using the base class's JSON media type. It then returns the service's
 * Observable without subscribing. The two Judgment methods validate input locally and send
 * nothing.
 */
package com.video.whotok.mine.model.impl;

import android.text.TextUtils;

import com.video.whotok.Constant;
import com.video.whotok.base.BaseModel;
import com.video.whotok.constant.AccountConstants;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.BaseRequestBean;
import com.video.whotok.mine.model.bean.request.CheckNumRequest;
import com.video.whotok.mine.model.bean.request.GetIdentifyingCodeInfoRequest;
import com.video.whotok.mine.model.bean.request.LoginRequest;
import com.video.whotok.mine.model.bean.request.RegisterInfoBean;
import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.IAccountModel;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AccountModelImpl extends BaseModel implements IAccountModel {

    /**
     * Created in initData; every request method dereferences it.
     */
    private MineServiceApi mRequestApiService;

    public AccountModelImpl() {
        // Must run before any request method is used, since they all go through
        // mRequestApiService.
        initData();
    }

    @Override
    protected void initData() {
        // Base setup runs first because mRequest, read on the next line, belongs to BaseModel.
        super.initData();
        mRequestApiService = mRequest.getApiService(MineServiceApi.class);
    }

    /**
     * 用户登录接口
     *
     * @param account        用户的账号
     * @param password       用户的密码
     * @param clientId       客户端ID
     * @param imgCode        图形验证码
     * @param phoneInterCode 手机国际区号
     * @return bean
     */
    @Override
    public Observable<ResponseBody> login(String account, String password, String clientId, String imgCode, String phoneInterCode) {
        // the logged copy carries a masked password
        LoginRequest loginRequest = new LoginRequest(account, "******", "1", "2", clientId, imgCode);
        // This masked wrapper is built only for the log line below; the body actually sent is
        // built from requestMap.
        BaseRequestBean loginRequestBaseRequestBean = new BaseRequestBean(loginRequest);
        LogUtils.json(GsonUtil.toJson(loginRequestBaseRequestBean));
        // The real password travels in this map, and the fixed logWay and logDevice values are
        // sent exactly as written.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("phone", account);
        requestMap.put("userPassword", password);
        requestMap.put("logWay", "1");
        requestMap.put("logDevice", "2");
        requestMap.put("clientId", clientId);
        requestMap.put("imgCode", imgCode);
        requestMap.put("phoneInterCode", phoneInterCode);
        // Hands the field map and Constant.defPage to RequestUtil, and the map it returns is what
        // gets serialized as the body.
        Map<String, Object> requestData = RequestUtil.getRequestData(requestMap, Constant.defPage);
        RequestBody requestBody = RequestBody.create(mJsonType, GsonUtil.toJson(requestData));
        // Returns the raw response body, so the caller parses the login result itself.
        Observable<ResponseBody> responseBodyObservable = mRequestApiService.loginV(requestBody);
        return responseBodyObservable;
    }

    /**
     * Checks run in a fixed order and the first failure wins: blank account, blank password and
     * blank code, then phone-number format, then the password length bounds. For example, an
     * account of spaces with an empty password yields ACCOUNT_IS_NULL. A valid phone with a
     * password one character shorter than PASSWORD_SHORTEST_LENGTH yields PASSWORD_IS_TOO_SHORT.
     * REGISTER_INFO_CORRECT comes back only when all checks pass.
     */
    @Override
    public String RegistrationInformationJudgment(String account, String password, String identifyingCode) {
        if (StringUtils.isTrimEmpty(account)) return AccountConstants.ACCOUNT_IS_NULL;
        if (StringUtils.isTrimEmpty(password)) return AccountConstants.PASSWORD_IS_NULL;
        if (StringUtils.isTrimEmpty(identifyingCode))
            return AccountConstants.IDENTIFYING_CODE_IS_NULL;
        // Format is tested only after the emptiness checks, so a blank account never reaches the
        // regex.
        if (!RegexUtils.isMobileExact(account)) return AccountConstants.ACCOUNT_NOT_PHONE_NUM;
        // Length counts the untrimmed characters, so leading or trailing spaces count toward both
        // bounds.
        if (password.length() < AccountConstants.PASSWORD_SHORTEST_LENGTH) return AccountConstants.PASSWORD_IS_TOO_SHORT;
        if (password.length() > AccountConstants.PASSWORD_LONGEST_LENGTH) return AccountConstants.PASSWORD_IS_TOO_LONG;
        return AccountConstants.REGISTER_INFO_CORRECT;
    }

    /**
     * Builds the request bean twice: once with the real values for sending, and once with both
     * password fields masked so the log never holds the passwords.
     */
    @Override
    public Observable<StatusBean> executeRegister(String phone, String password, String identifyingCode, String account, String userPassword, String clientId) {

        RegisterInfoBean registerInfo = getRegisterInfo(phone, password, identifyingCode, account, userPassword, clientId);
        // the logged copy carries a masked password
        LogUtils.json(GsonUtil.toJson(getRegisterInfo(phone, "******", identifyingCode, account, "******", clientId)));
        // Only the unmasked bean built first is serialized into the request body.
        return mRequestApiService.register(RequestBody.create(mJsonType, GsonUtil.toJson(registerInfo)));
    }

    /**
     * Only checks that account and password are non-blank; unlike registration, no format or
     * length rule applies here.
     */
    @Override
    public String LoginInformationJudgment(String account, String password) {
        if (StringUtils.isTrimEmpty(account)) return AccountConstants.ACCOUNT_IS_NULL;
        if (StringUtils.isTrimEmpty(password)) return AccountConstants.PASSWORD_IS_NULL;
        return AccountConstants.LOGING_INFO_CORRECT;
    }

    /**
     * Wraps the number, area code and client id with the token and device id; the whole request,
     * which carries no password, is logged before sending.
     */
    @Override
    public Observable<GetIdentifyingCodeResultBean> getIdentifyingCode(String phoneNumber, String phoneInterCode, String clientId) {
        GetIdentifyingCodeInfoRequest.ObjBean objBean = new GetIdentifyingCodeInfoRequest.ObjBean(phoneNumber, phoneInterCode, clientId);
        GetIdentifyingCodeInfoRequest getIdentifyingCodeInfoRequest
                = new GetIdentifyingCodeInfoRequest(AccountUtils.getToken(), DeviceUtils.getDeviceId(), objBean, Constant.defPage, Constant.defMsg);
        LogUtils.json(GsonUtil.toJson(getIdentifyingCodeInfoRequest));
        return mRequestApiService.getIdentifyingCode(RequestBody.create(mJsonType, GsonUtil.toJson(getIdentifyingCodeInfoRequest)));
    }

    /**
     * Sends the code the user typed for checking; the outcome comes back in the StatusBean.
     */
    @Override
    public Observable<StatusBean> identifying(String phoneNumber, String identifyingCode, String clientId) {
        CheckNumRequest.ObjBean objBean = new CheckNumRequest.ObjBean(phoneNumber, identifyingCode, clientId);
        CheckNumRequest checkNumRequest
                = new CheckNumRequest(AccountUtils.getToken(), DeviceUtils.getDeviceId(), objBean, Constant.defPage, Constant.defMsg);
        LogUtils.json(GsonUtil.toJson(checkNumRequest));
        return mRequestApiService.identifyingResult(RequestBody.create(mJsonType, GsonUtil.toJson(checkNumRequest)));
    }

    /**
     * Each location field prefers the value stored in AccountUtils and falls back to a Constant
     * default when the stored string is null or empty. The request therefore always carries some
     * longitude, latitude and area code.
     */
    private RegisterInfoBean getRegisterInfo(String phone, String password, String identifyingCode, String account, String userPassword, String clientId) {
        String lng0;
        String lat0;
        String ad0;
        if (!TextUtils.isEmpty(AccountUtils.getCityLng())){
            lng0 = AccountUtils.getCityLng();
        }else {
            // Concatenating with an empty string turns the numeric default into text.
            lng0 = Constant.lng + "";
        }
        if (!TextUtils.isEmpty(AccountUtils.getCityLat())){
            lat0 = AccountUtils.getCityLat();
        }else {
            lat0 = Constant.lat + "";
        }
        if (!TextUtils.isEmpty(AccountUtils.getAdCode())){
            ad0 = AccountUtils.getAdCode();
        }else {
            ad0 = Constant.AD_CODE;
        }
        RegisterInfoBean.ObjBean objBean = new RegisterInfoBean.ObjBean(phone, password, lng0, lat0, ad0, identifyingCode, account, userPassword, clientId);
        // Token and device id are read when the request is built, so they reflect whatever is
        // stored at that moment.
        return new RegisterInfoBean(AccountUtils.getToken(), DeviceUtils.getDeviceId(), objBean, Constant.defPage, Constant.defMsg);
    }
}
