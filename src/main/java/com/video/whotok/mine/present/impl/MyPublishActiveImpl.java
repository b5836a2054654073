/*
 * Presenter for activities the user has published: listing them, viewing one, cancelling one and
 * listing its registrations. The list path first fetches the "app_activity_state" data dictionary,
 * turns it into a value-to-label map for the view, and only then asks for the paged list. The
 * details and registration queries go through HttpManager with a ProgressObserver built from the
 * caller's Context. The list and cancel calls use the api service cached by initData together with
 * NetCheckerObserver. In the list and cancel chains, network work runs on the io scheduler and
 * view callbacks run on the Android main thread.
 */
package com.video.whotok.mine.present.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.base.BasePresenter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.http.NetCheckerObserver;
import com.video.whotok.mine.model.bean.BaseRequestBean;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.mine.model.bean.request.CancelPublishActiveRequest;
import com.video.whotok.mine.model.bean.request.DataDictionaryRequest;
import com.video.whotok.mine.model.bean.request.MyPublishActiveDetailsRequest;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveDetailsResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.mine.model.bean.respond.RegistrationManagementBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.ipresenter.IMyPublishActivePresenter;
import com.video.whotok.mine.view.iview.IMyPublishActiveDetailsView;
import com.video.whotok.mine.view.iview.IMyPublishActiveView;
import com.video.whotok.mine.view.iview.IRegistrationManagerView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyPublishActiveImpl extends BasePresenter implements IMyPublishActivePresenter {
    private IRegistrationManagerView mRegistrationManagerView;
    private IMyPublishActiveDetailsView mActiveDetailsView;
    private IMyPublishActiveView mMyPublishActiveView;
    private MineServiceApi mApiService;

    /**
     * Each of the three constructors sets one view and leaves the other two null, so an instance
     * only suits the methods that call back its own view. Details and cancel need the details
     * view, registrations need the registration view, and the list needs the publish view.
     */
    public MyPublishActiveImpl(IMyPublishActiveDetailsView activeDetailsView) {
        mActiveDetailsView = activeDetailsView;
        initData();
    }

    public MyPublishActiveImpl(IRegistrationManagerView registrationManagerView) {
        mRegistrationManagerView = registrationManagerView;
        initData();
    }

    public MyPublishActiveImpl(IMyPublishActiveView myPublishActiveView) {
        mMyPublishActiveView = myPublishActiveView;
        initData();
    }

    @Override
    public void getMyPublishActiveList(final String userId, final int page) {
        // The dictionary is fetched again on every call, including each page request.
        final String str = GsonUtil.toJson(new BaseRequestBean(new DataDictionaryRequest("app_activity_state")));
        mApiService.queryDataDictionary(RequestBody.create(mJsonType, str))
                .map(new Function<DataDictionaryResult, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(DataDictionaryResult dataDictionaryResult) throws Exception {
                        // Builds a map from each entry's value to its label, and a repeated value
                        // keeps the label of its last entry. For entries (value "1", label A) and
                        // (value "2", label B) the map is {"1"=A, "2"=B}.
                        if (StringUtils.equals(dataDictionaryResult.getState(), "200")) {
                            LogUtils.json(GsonUtil.toJson(dataDictionaryResult));
                            Map<String, String> map = new HashMap<>();
                            for (SysDictBean sysDictBean : dataDictionaryResult.getSysDict()) {
                                map.put(sysDictBean.getValue(), sysDictBean.getLabel());
                            }
                            return map;
                        }
                        // A state other than "200" yields an empty map, which the next step treats
                        // the same as an empty dictionary.
                        return new HashMap<>();
                    }
                })
                .flatMap(new Function<Map<String, String>, ObservableSource<MyPublishActiveResultBean>>() {
                    @Override
                    public ObservableSource<MyPublishActiveResultBean> apply(Map<String, String> map) throws Exception {
                        // An empty map makes the chain finish without a list request, whether it
                        // comes from a failed lookup or an empty dictionary. In that case
                        // myPublishActiveList is never called.
                        if (map.size() > 0) {
                            // flatMap runs on the io thread, so the map is handed to the view on
                            // the main thread, ahead of the list.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> mMyPublishActiveView.queryDataDictionary(map));
                            Map<String, Object> params = new HashMap<>();
                            params.put("userId", userId);
                            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                            // RequestUtil.getRequestData combines the userId params with the page
                            // number before the map is serialised.
                            RequestBody body = RequestBody.create(JSON, GsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
                            return mApiService.getMyPublishActive(body);
                        }
                        return Observable.empty();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<MyPublishActiveResultBean>() {
                    @Override
                    public void onNext(MyPublishActiveResultBean myPublishActiveResultBean) {
                        mMyPublishActiveView.myPublishActiveList(myPublishActiveResultBean);
                    }
                });
    }

    @Override
    public void queryRegistrationList(String userId, Context mContext, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, GsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
        Observable<RegistrationManagementBean> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .queryRegistration(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<RegistrationManagementBean>(mContext) {
            @Override
            public void onSuccess(RegistrationManagementBean bean) {
                mRegistrationManagerView.registrationResult(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mRegistrationManagerView.fail(msg);
            }
        });
    }

    @Override
    public void queryMyPublishActiveDetails(String activeId, Context mContext) {
        // The requesting user comes from AccountUtils rather than from a parameter, so details are
        // fetched for the account AccountUtils reports.
        LogUtils.d(activeId, AccountUtils.getUerId());
        MyPublishActiveDetailsRequest myPublishActiveDetailsRequest = new MyPublishActiveDetailsRequest(AccountUtils.getUerId(), activeId);
        BaseRequestBean bean = new BaseRequestBean(myPublishActiveDetailsRequest);
        RequestBody body = RequestBody.create(mJsonType, GsonUtil.toJson(bean));
        Observable<MyPublishActiveDetailsResult> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .queryPublishActiveDetails(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<MyPublishActiveDetailsResult>(mContext) {
            @Override
            public void onSuccess(MyPublishActiveDetailsResult myPublishActiveResultBean) {
                mActiveDetailsView.queryPublishDetails(myPublishActiveResultBean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void cancelMyPublishActive(String activeId) {
        CancelPublishActiveRequest request = new CancelPublishActiveRequest(activeId);
        String json = GsonUtil.toJson(new BaseRequestBean(request));
        mApiService.cancelMyPublishActive(RequestBody.create(mJsonType, json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<StatusBean>() {
                    @Override
                    public void onNext(StatusBean statusBean) {
                        mActiveDetailsView.cancelActive(statusBean);
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        mApiService = mRequest.getApiService(MineServiceApi.class);
    }
}
