/*
 * Drives the profile screens: it loads a user's profile, saves profile edits and submits identity
 * verification, handing each server result to whichever view the instance was built with. Each
 * constructor stores exactly one of three views and leaves the other two null. Only the
 * identification and set-info constructors run initData to create the model. getPersonalInfo and
 * modifyPresonInfo build JSON bodies and call MineServiceApi through HttpManager directly.
 * setPersonalInfo and Indentification go through the model with RxJava, subscribing on the io
 * scheduler and observing on the main thread, and Indentification first uploads two photos and
 * only then calls the model.
 */
package com.video.whotok.mine.present.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.base.BasePresenter;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.http.NetCheckerObserver;
import com.video.whotok.mine.model.bean.request.AuthenticationRequest;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.model.imodel.IPersonalInfoModel;
import com.video.whotok.mine.model.impl.PersonalInfoModelImpl;
import com.video.whotok.mine.present.ipresenter.IPersonalIfoPresenter;
import com.video.whotok.mine.view.iview.IGetPersonalIfoVIew;
import com.video.whotok.mine.view.iview.ISetPersonalInfoView;
import com.video.whotok.mine.view.iview.IindentificationView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalInfoPresenterImpl extends BasePresenter implements IPersonalIfoPresenter {
    /**
     * Created only by initData, so it stays null for instances made with the IGetPersonalIfoVIew
     * constructor, yet setPersonalInfo and Indentification dereference it.
     */
    private IPersonalInfoModel mPersonalInfoModel;
    /**
     * At most one of these three view fields is non-null per instance, decided by the constructor
     * that was used.
     */
    private ISetPersonalInfoView mSetPersonalInfoView;
    private IGetPersonalIfoVIew mGetPersonalIfoView;
    private IindentificationView mIindentificationView;

    public PersonalInfoPresenterImpl(IindentificationView indentificationView) {
        mIindentificationView = indentificationView;
        initData();
    }


    /**
     * Skips initData, so only getPersonalInfo and modifyPresonInfo can run on an instance built
     * this way.
     */
    public PersonalInfoPresenterImpl(IGetPersonalIfoVIew getPersonalIfoVIew) {
        mGetPersonalIfoView = getPersonalIfoVIew;
    }

    public PersonalInfoPresenterImpl(ISetPersonalInfoView setPersonalInfoView) {
        mSetPersonalInfoView = setPersonalInfoView;
        initData();
    }

    @Override
    protected void initData() {
        // Base setup runs first, then a new model is created for this presenter.
        super.initData();
        mPersonalInfoModel = new PersonalInfoModelImpl();
    }

    /**
     * Stores the fields for the signed-in user (the token names it) in the model's order (nickname,
     * gender, birthday, height, weight), the last one as the actor types (no occupation is sent);
     * the result goes to mSetPersonalInfoView, so this needs the ISetPersonalInfoView constructor.
     */
    @Override
    public void setPersonalInfo(String nikeName, String gender, String wechat,
                                String label, String footMark, String signature) {
        // Forwards the six arguments in order and inserts an empty string as the sixth of seven
        // model parameters, between footMark and signature.
        mPersonalInfoModel.storePersonalInfo(nikeName, gender, wechat, label
                , footMark, "", signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<StatusBean>() {
                    @Override
                    public void onNext(StatusBean bean) {
                        // Unlike getPersonalInfo, there is no null check here, so the instance
                        // must have been built with an ISetPersonalInfoView.
                        mSetPersonalInfoView.storePersonalInfo(bean);
                        LogUtils.dTag(TAG, bean.getStatus());
                    }
                });
    }

    @Override
    public void getPersonalInfo(String userId, String queryUserId) {
        // Only queryUserId is sent, under the key id; the map returned by
        // RequestUtil.getRequestData replaces the local one and is what gets serialized.
        Map<String, Object> params = new HashMap<>();
        params.put("id", queryUserId);
        params = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                GsonUtil.mapToJson(params));
        Observable<UserInfoResult> observable =
                HttpManager.get().localBaseUrl(Constant.baseUrl)
                        .getApiService(MineServiceApi.class)
                        .getPersonalInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult userInfoResult) {
                // The get-view takes precedence and the set-view is the fallback, so either screen
                // can load a profile; with neither view present the result is dropped.
                if (mGetPersonalIfoView != null) {
                    mGetPersonalIfoView.getPersonalInfo(userInfoResult);
                } else if (mSetPersonalInfoView != null) {
                    mSetPersonalInfoView.getPersonalInfo(userInfoResult);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Errors surface only as a short toast of the message, and no view callback runs.
                ToastUtils.showShort(msg);

            }
        });


    }

    @Override
    public void Indentification(String username, String idCard, String idCardFrontUrl,
                                String idCardBackUrl) {
        // Filled later inside the upload callback; it is declared final so the anonymous class can
        // capture it.
        final List<AuthenticationRequest.ObjBean.JsonPhotosBean> jsonPhotosBeanList = new
                ArrayList<>();
        List<String> filePaths = new ArrayList<>();
        // The order matters: the callback treats success path 0 as the front photo and path 1 as
        // the back photo.
        filePaths.add(idCardFrontUrl);
        filePaths.add(idCardBackUrl);
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                List<String> successPhotos = utils.getSuccessPath();

                LogUtils.dTag("Indentification",successPhotos);
                // With fewer than two successful uploads no request is made and the view hears
                // nothing; for example, one failed upload leaves a single path and the method ends
                // here.
                if (successPhotos.size() >= 2) {
                    // Each photo bean repeats the uploaded path in its first two arguments, and
                    // type "1" marks the front side.
                    AuthenticationRequest.ObjBean.JsonPhotosBean idCardFrontPhoto = new AuthenticationRequest.ObjBean.JsonPhotosBean(successPhotos.get(0), successPhotos.get(0), "1");
                    jsonPhotosBeanList.add(idCardFrontPhoto);
                    // Type "2" marks the back side.
                    AuthenticationRequest.ObjBean.JsonPhotosBean idCardBackPhoto = new AuthenticationRequest.ObjBean.JsonPhotosBean(successPhotos.get(1), successPhotos.get(1), "2");
                    jsonPhotosBeanList.add(idCardBackPhoto);
                    mPersonalInfoModel.Indentification(username, idCard, jsonPhotosBeanList)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NetCheckerObserver<StatusBean>() {
                                @Override
                                public void onNext(StatusBean statusBean) {
                                    // The instance must have been built with an
                                    // IindentificationView, because this field is not
                                    // null-checked.
                                    mIindentificationView.indenfitication(statusBean);
                                }
                            });
                }
            }
        });
        // Starts the upload under the folder "Indentification/" plus the current user id;
        // everything else in this method runs later, from the success callback.
        utils.uploadFiles("Indentification" + "/" + AccountUtils.getUerId(), filePaths);
    }

    @Override
    public void modifyPresonInfo(Map map, Context context) {
        // The caller's map is serialized as-is, without the RequestUtil.getRequestData step that
        // getPersonalInfo uses, and is posted to MineServiceApi.storePersonalInfo.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable<StatusBean> observable =
                HttpManager.get().localBaseUrl(Constant.baseUrl)
                        .getApiService(MineServiceApi.class)
                        .storePersonalInfo(body);
        // This ProgressObserver is built with the caller's Context, unlike the SimpleObserver in
        // getPersonalInfo.
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(context) {
            @Override
            public void onSuccess(StatusBean statusBean) {
                // The null guard means instances without a set-view ignore the result.
                if (mSetPersonalInfoView != null) {
                    mSetPersonalInfoView.storePersonalInfo(statusBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


}
