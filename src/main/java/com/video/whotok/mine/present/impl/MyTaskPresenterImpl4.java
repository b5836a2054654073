/*
 * Sends a user's task actions to MineServiceApi as JSON bodies and hands each decoded reply to a
 * view callback. In every method GsonUtil turns a request bean into an OkHttp RequestBody of the
 * inherited mJsonType. The call is subscribed on the RxJava io scheduler, and onNext is observed
 * on the Android main thread. A constructor records one view and then runs initData, which sets
 * mApiService, so requests are only possible once construction ends. The list is read from the
 * getMyTaskList4 endpoint; the details, cancel, sign-in, settle and complaint calls each go to a
 * fixed endpoint of their own.
 */
package com.video.whotok.mine.present.impl;

import com.video.whotok.Constant;
import com.video.whotok.base.BasePresenter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.http.NetCheckerObserver;
import com.video.whotok.mine.model.bean.BaseRequestBean;
import com.video.whotok.mine.model.bean.request.CancelMyTaskRequestBean;
import com.video.whotok.mine.model.bean.request.ComplainMyTaskRequest;
import com.video.whotok.mine.model.bean.request.GetMyTaskDetails;
import com.video.whotok.mine.model.bean.request.GetMyTaskList;
import com.video.whotok.mine.model.bean.request.SettleAccountsRequest;
import com.video.whotok.mine.model.bean.request.SignInRequestBean;
import com.video.whotok.mine.model.bean.respond.CancelMyTaskResultBean;
import com.video.whotok.mine.model.bean.respond.GetMyTaskDetailsResult;
import com.video.whotok.mine.model.bean.respond.GetMyTaskListResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.ipresenter.IMyTaskPresenter;
import com.video.whotok.mine.view.iview.IComplaintView;
import com.video.whotok.mine.view.iview.IMyTaskDetailsView;
import com.video.whotok.mine.view.iview.IMyTaskListView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MyTaskPresenterImpl4 extends BasePresenter implements IMyTaskPresenter {

    /**
     * Service object obtained from the inherited mRequest in initData; it is null before that
     * call.
     */
    private MineServiceApi mApiService;
    /**
     * Consumer of list results; only the IMyTaskListView constructor sets it, so after either
     * other constructor it is null and getMyTaskList must not be called.
     */
    private IMyTaskListView mTaskListView;
    /**
     * Consumer of the details, cancel, sign-in, settle and cancel-error callbacks; only the
     * IMyTaskDetailsView constructor sets it.
     */
    private IMyTaskDetailsView mTaskDetailsView;
    /**
     * Consumer of complaint results; only the IComplaintView constructor sets it, which
     * complainMyTask depends on.
     */
    private IComplaintView mComplaintView;

    /**
     * Only one view field is filled per constructor and the other two remain null, so each
     * instance serves just the calls that report to that view.
     */
    public MyTaskPresenterImpl4(IComplaintView view) {
        mComplaintView = view;
        initData();
    }

    public MyTaskPresenterImpl4(IMyTaskDetailsView mTaskDetailsView) {
        this.mTaskDetailsView = mTaskDetailsView;
        initData();
    }

    public MyTaskPresenterImpl4(IMyTaskListView myTaskListView) {
        this.mTaskListView = myTaskListView;
        initData();
    }

    /**
     * The base initData runs before mRequest is read; in the opposite order mRequest would be read
     * before the base step.
     */
    @Override
    protected void initData() {
        super.initData();
        mApiService = mRequest.getApiService(MineServiceApi.class);
    }

    @Override
    public void getMyTaskList(String state, String cmd, int page) {
        RequestBody body = RequestBody.create(mJsonType,
                GsonUtil.toJson(new GetMyTaskList(DeviceUtils.getDeviceId(), AccountUtils.getToken(),
                        new GetMyTaskList.ObjBean(state, cmd), String.valueOf(page), Constant.defMsg)));
        // The request is executed on the io scheduler, and observeOn switches onNext to the main
        // thread so the list view can update widgets.
        mApiService.getMyTaskList4(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<GetMyTaskListResult>() {
                    @Override
                    public void onNext(GetMyTaskListResult myTaskListResult) {
                        mTaskListView.getMyTaskListView(myTaskListResult);
                    }
                });
    }

    @Override
    public void getMyTaskDetails(String recordId) {
        RequestBody body = RequestBody.create(mJsonType,
                GsonUtil.toJson(new GetMyTaskDetails(DeviceUtils.getDeviceId(), AccountUtils.getToken(),
                        new GetMyTaskDetails.ObjBean(recordId), Constant.defPage, Constant.defMsg)));
        mApiService.getMyTaskDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<GetMyTaskDetailsResult>() {
                    @Override
                    public void onNext(GetMyTaskDetailsResult resultBean) {
                        mTaskDetailsView.getMyTaskDetails(resultBean);
                    }
                });
    }

    @Override
    public void cancelMyTask(String recordId) {
        RequestBody body = RequestBody.create(mJsonType,
                GsonUtil.toJson(new CancelMyTaskRequestBean(DeviceUtils.getDeviceId(), AccountUtils.getToken(),
                        new CancelMyTaskRequestBean.ObjBean(recordId, AccountUtils.getUerId()), Constant.defPage, Constant
                        .defMsg)));
        mApiService.cancelSignUp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<CancelMyTaskResultBean>() {
                    @Override
                    public void onNext(CancelMyTaskResultBean resultBean) {
                        mTaskDetailsView.cancelSignUp(resultBean);
                    }

                    // Only this call overrides onError, so a failed cancel is reported to the
                    // details view; the other calls rely on NetCheckerObserver for failures.
                    @Override
                    public void onError(Throwable throwable) {
                        mTaskDetailsView.onError(throwable);
                    }
                });
    }

    @Override
    public void signInMyTask(String recordId) {
        RequestBody body = RequestBody.create(mJsonType,
                GsonUtil.toJson(new SignInRequestBean(DeviceUtils.getDeviceId(), AccountUtils.getToken(),
                        new SignInRequestBean.ObjBean(recordId, AccountUtils.getUerId()), Constant.defPage, Constant.defMsg)));
        mApiService.signInMyTask(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<StatusBean>() {
                    @Override
                    public void onNext(StatusBean resultBean) {
                        mTaskDetailsView.signInMyTask(resultBean);
                    }
                });
    }

    @Override
    public void settleAccountsMyTask(String recordId) {
        RequestBody body =RequestBody.create(mJsonType,
                GsonUtil.toJson(new BaseRequestBean(new SettleAccountsRequest(recordId, AccountUtils.getUerId()))));
        mApiService.settleMyTask(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<StatusBean>() {
                    @Override
                    public void onNext(StatusBean bean) {
                        mTaskDetailsView.settleAccounts(bean);
                    }
                });
    }

    @Override
    public void complainMyTask(String id, String compType, String content, String mobile) {
        RequestBody body =RequestBody.create(mJsonType,
                GsonUtil.toJson(new BaseRequestBean(new ComplainMyTaskRequest(id, compType, content, mobile))));
        mApiService.complainMyTask(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<StatusBean>() {
                    @Override
                    public void onNext(StatusBean bean) {
                        mComplaintView.complaint(bean);
                    }
                });
    }
}
