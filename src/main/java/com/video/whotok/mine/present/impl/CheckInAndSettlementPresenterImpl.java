/*
 * Presenter that loads paged check-in and settlement lists for one user. Both queries build the
 * same body: a CheckInAndSettlementRequest for the user id, wrapped in BaseRequestBean with the
 * page number and serialized with Gson. They differ only in the MineServiceApi endpoint. Results
 * from both arrive at the single view method checkInOrSettlement, so the view has to remember
 * which list it asked for.
 */
package com.video.whotok.mine.present.impl;

import com.video.whotok.base.BasePresenter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.http.NetCheckerObserver;
import com.video.whotok.mine.model.bean.BaseRequestBean;
import com.video.whotok.mine.model.bean.request.CheckInAndSettlementRequest;
import com.video.whotok.mine.model.bean.respond.CheckInAndSettlementResult;
import com.video.whotok.mine.present.ipresenter.ICheckInAndSettlementPresenter;
import com.video.whotok.mine.view.iview.ICheckInAndSettlementView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CheckInAndSettlementPresenterImpl extends BasePresenter implements ICheckInAndSettlementPresenter {

    private ICheckInAndSettlementView mIView;
    private MineServiceApi mApiService;

    public CheckInAndSettlementPresenterImpl(ICheckInAndSettlementView IView) {
        mIView = IView;
        initData();
    }

    /**
     * The inherited mRequest is read after super.initData(). The constructor stores the view
     * before calling this, so the service exists when either query runs.
     */
    @Override
    protected void initData() {
        super.initData();
        mApiService = mRequest.getApiService(MineServiceApi.class);
    }

    /**
     * page goes into BaseRequestBean unchanged; no range check is made here.
     */
    @Override
    public void queryCheckInList(String userId, int page) {
        BaseRequestBean<CheckInAndSettlementRequest> body =
                new BaseRequestBean<>(new CheckInAndSettlementRequest(userId), page);
        String s = GsonUtil.toJson(body);
        RequestBody requestBody = RequestBody.create(mJsonType, s);
        // The request runs on the IO scheduler and the result is delivered to the view on the main
        // thread.
        mApiService.checkInActive(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<CheckInAndSettlementResult>() {
                    @Override
                    public void onNext(CheckInAndSettlementResult checkInAndSettlementResult) {
                        mIView.checkInOrSettlement(checkInAndSettlementResult);
                    }
                });
    }

    @Override
    public void querySettlementList(String userId, int page) {
        BaseRequestBean<CheckInAndSettlementRequest> body =
                new BaseRequestBean<>(new CheckInAndSettlementRequest(userId), page);
        String s = GsonUtil.toJson(body);
        RequestBody requestBody = RequestBody.create(mJsonType, s);
        // Only the endpoint, settlementActive, differs from queryCheckInList.
        mApiService.settlementActive(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<CheckInAndSettlementResult>() {
                    @Override
                    public void onNext(CheckInAndSettlementResult checkInAndSettlementResult) {
                        mIView.checkInOrSettlement(checkInAndSettlementResult);
                    }
                });
    }
}
