/*
 * Fetches the actor-type entries from the server's data dictionary and passes the decoded result
 * to an IActorTypesView. The request is a DataDictionaryRequest wrapped in BaseRequestBean,
 * serialized with Gson and posted through MineServiceApi. The response is handled on the Android
 * main thread.
 */
package com.video.whotok.mine.present.impl;

import com.video.whotok.Constant;
import com.video.whotok.base.BasePresenter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.http.NetCheckerObserver;
import com.video.whotok.mine.model.bean.BaseRequestBean;
import com.video.whotok.mine.model.bean.request.DataDictionaryRequest;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.present.ipresenter.IActorTypePresenter;
import com.video.whotok.mine.view.iview.IActorTypesView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ActorTypeImpl extends BasePresenter implements IActorTypePresenter {

    private MineServiceApi mApiService;
    private IActorTypesView mActorTypesView;

    public ActorTypeImpl(IActorTypesView actorTypesView) {
        this.mActorTypesView = actorTypesView;
        initData();
    }

    /**
     * The inherited mRequest is read only after super.initData() has run. The constructor stores
     * the view first and then calls this, so the service is ready before getActorTypes can be
     * used.
     */
    @Override
    protected void initData() {
        super.initData();
        mApiService = mRequest.getApiService(MineServiceApi.class);
    }

    @Override
    public void getActorTypes(String type) {
        // The dictionary key sent to the server is Constant.ActorType.
        DataDictionaryRequest request = new DataDictionaryRequest(Constant.ActorType);
        BaseRequestBean<DataDictionaryRequest> baseRequestBean = new BaseRequestBean<>(request);
        String json = GsonUtil.toJson(baseRequestBean);
        // mJsonType is the inherited media type that marks the Gson output as a JSON body.
        RequestBody requestBody = RequestBody.create(mJsonType, json);
        // The network call runs on the IO scheduler and the result reaches the view on the main
        // thread.
        mApiService.queryDataDictionary(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<DataDictionaryResult>() {
                    @Override
                    public void onNext(DataDictionaryResult result) {
                       mActorTypesView.getActorTypes(result);
                    }
                });
    }
}
