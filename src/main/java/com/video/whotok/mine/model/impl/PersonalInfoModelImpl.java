/*
 * Builds and sends the profile requests: saving the user's details together with the current
 * location, fetching a profile, submitting real-name verification, and loading performer types
 * from the data dictionary. Each method serializes a request wrapper to JSON using BaseModel's
 * JSON media type and returns the service's Observable without subscribing. The service comes from
 * initData, which the constructor calls, so it is ready before any request method runs.
 */
package com.video.whotok.mine.model.impl;

import com.video.whotok.Constant;
import com.video.whotok.base.BaseModel;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.BaseRequestBean;
import com.video.whotok.mine.model.bean.request.AuthenticationRequest;
import com.video.whotok.mine.model.bean.request.DataDictionaryRequest;
import com.video.whotok.mine.model.bean.request.GetUserInfoBean;
import com.video.whotok.mine.model.bean.request.StorePersonalInfoRequest;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.model.imodel.IPersonalInfoModel;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LocationUtils;
import com.video.whotok.util.LogUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class PersonalInfoModelImpl extends BaseModel implements IPersonalInfoModel {

    /**
     * Created in initData from BaseModel's request client.
     */
    private MineServiceApi mApiService;

    public PersonalInfoModelImpl() {
        // Must run before any request method, since each one calls through mApiService.
        initData();
    }

    /**
     * 存储我的个人资料
     *
     * @param nick        昵称
     * @param gender      性别
     * @param birthday    生日
     * @param height      身高
     * @param weight      体重
     * @param occupation  职业
     * @param actorTypes 出演者类型  多个之间用英文字符的逗号隔开
     */
    @Override
    public Observable<StatusBean> storePersonalInfo(String nick, String gender, String birthday,
                                                    String height, String weight, String occupation,
                                                    String actorTypes) {
        // Longitude, latitude and area code are read from LocationUtils at call time and saved
        // with the profile. The latitude value goes through String.valueOf, while longitude and
        // area code are passed as returned.
        StorePersonalInfoRequest.ObjBean objBean = new StorePersonalInfoRequest.ObjBean(nick, gender,
                birthday, height, weight, occupation, LocationUtils.getLongitude(),
                String.valueOf(LocationUtils.getDimensional()), actorTypes, LocationUtils.getAreaCode());
        StorePersonalInfoRequest baseRequestBean =
                new StorePersonalInfoRequest(AccountUtils.getToken(), DeviceUtils.getDeviceId(), objBean,
                        Constant.defPage, Constant.defMsg);
        // The whole save request is logged before it is sent.
        LogUtils.json(GsonUtil.toJson(baseRequestBean));
        return mApiService.storePersonalInfo(RequestBody.create(mJsonType, GsonUtil.toJson(baseRequestBean)));
    }

    /**
     * 获取个人资料
     *
     * @param queryUserId 被查询人的ID
     */
    @Override
    public Observable<UserInfoResult> getPersonalInfo(String userId, String queryUserId) {
        // Only queryUserId goes in the payload, with the token and device id carried in the
        // wrapper.
        GetUserInfoBean.ObjBean objBean = new GetUserInfoBean.ObjBean(queryUserId);

        GetUserInfoBean getUserInfoBean = new GetUserInfoBean(AccountUtils.getToken(),
                DeviceUtils.getDeviceId(), objBean, Constant.defPage, Constant.defMsg);
        return mApiService.getPersonalInfo(RequestBody.create(mJsonType, GsonUtil.toJson(getUserInfoBean)));
    }

    /**
     * 实名认证
     *
     * @param name           姓名
     * @param idCard         身份证号码
     * @param jsonPhotoszBean 身份证正反面照片
     */
    @Override
    public Observable<StatusBean> Indentification(String name, String idCard, List<AuthenticationRequest.ObjBean.JsonPhotosBean> jsonPhotoszBean) {
        // The photo list is placed into the payload unchanged.
        AuthenticationRequest.ObjBean obj = new AuthenticationRequest.ObjBean(name, idCard, jsonPhotoszBean);
        AuthenticationRequest baseRequestBean = new AuthenticationRequest(DeviceUtils.getDeviceId(), AccountUtils.getToken(), obj,
                Constant.defPage, Constant.defMsg);
        return mApiService.Indentification(RequestBody.create(mJsonType, GsonUtil.toJson(baseRequestBean)));
    }

    @Override
    public Observable<DataDictionaryResult> queryActorTypes() {
        // Asks the data dictionary for the category named by Constant.ActorType, wrapped in the
        // generic BaseRequestBean, with no token or device id passed explicitly.
        DataDictionaryRequest baseRequestBean = new DataDictionaryRequest(Constant.ActorType);
        return mApiService.queryDataDictionary(RequestBody.create(mJsonType, GsonUtil.toJson(new BaseRequestBean(baseRequestBean))));
    }

    private String getActorType(String[] strings) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            if (i == strings.length - 1) {
                sb.append(strings[i]);
            } else {
                sb.append(strings[i]).append(",");
            }
        }
        return sb.toString();
    }


    @Override
    protected void initData() {
        // Base setup comes first because mRequest, read on the next line, belongs to BaseModel.
        super.initData();
        mApiService = mRequest.getApiService(MineServiceApi.class);
    }
}
