/*
 * Presenter for the user's tasks: it lists them, loads one, cancels a sign-up, signs in, settles
 * and files a complaint. Each method builds a request bean, serialises it with GsonUtil and posts
 * it through the MineServiceApi cached by initData. The answer is delivered on the main thread to
 * whichever of three views the constructor set. The list, details, cancel and sign-in requests
 * carry the device id, token, a page value and Constant.defMsg themselves. The settle and complain
 * requests wrap their data in BaseRequestBean instead.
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

public class MyTaskPresenterImpl extends BasePresenter implements IMyTaskPresenter {
    private IComplaintView mComplaintView;
    private IMyTaskDetailsView mTaskDetailsView;
    private IMyTaskListView mTaskListView;
    private MineServiceApi mApiService;

    /**
     * Each constructor sets one view and leaves the others null. The complaint view serves
     * complainMyTask, the list view serves getMyTaskList, and the details view serves the details,
     * cancel, sign-in and settle calls.
     */
    public MyTaskPresenterImpl(IComplaintView complaintView) {
        mComplaintView = complaintView;
        initData();
    }

    public MyTaskPresenterImpl(IMyTaskDetailsView taskDetailsView) {
        mTaskDetailsView = taskDetailsView;
        initData();
    }

    public MyTaskPresenterImpl(IMyTaskListView taskListView) {
        mTaskListView = taskListView;
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        mApiService = mRequest.getApiService(MineServiceApi.class);
    }

    @Override
    public void getMyTaskList(String status, String signUpStatus, int page) {
        // status and signUpStatus go in the inner ObjBean as filters. The page number is sent as a
        // string, so page 2 travels as "2".
        GetMyTaskList myTaskList = new GetMyTaskList(DeviceUtils.getDeviceId(),
                AccountUtils.getToken(),
                new GetMyTaskList.ObjBean(status, signUpStatus),
                String.valueOf(page),
                Constant.defMsg);
        String json = GsonUtil.toJson(myTaskList);

        mApiService.getMyTaskList(RequestBody.create(mJsonType, json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<GetMyTaskListResult>() {
                    @Override
                    public void onNext(GetMyTaskListResult result) {
                        mTaskListView.getMyTaskListView(result);
                    }
                });
    }

    @Override
    public void getMyTaskDetails(String taskId) {
        // A single task needs no paging, so Constant.defPage fills the page slot.
        GetMyTaskDetails result = new GetMyTaskDetails(DeviceUtils.getDeviceId(),
                AccountUtils.getToken(),
                new GetMyTaskDetails.ObjBean(taskId),
                Constant.defPage,
                Constant.defMsg);
        String json = GsonUtil.toJson(result);

        mApiService.getMyTaskDetails(RequestBody.create(mJsonType, json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<GetMyTaskDetailsResult>() {
                    @Override
                    public void onNext(GetMyTaskDetailsResult result) {
                        mTaskDetailsView.getMyTaskDetails(result);
                    }
                });
    }

    @Override
    public void cancelMyTask(String taskId) {
        // The current user id from AccountUtils goes next to the task id, so the cancelled sign-up
        // belongs to the account AccountUtils reports.
        CancelMyTaskRequestBean result = new CancelMyTaskRequestBean(DeviceUtils.getDeviceId(),
                AccountUtils.getToken(),
                new CancelMyTaskRequestBean.ObjBean(taskId, AccountUtils.getUerId()),
                Constant.defPage,
                Constant.defMsg);
        String json = GsonUtil.toJson(result);

        mApiService.cancelSignUp(RequestBody.create(mJsonType, json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<CancelMyTaskResultBean>() {
                    @Override
                    public void onNext(CancelMyTaskResultBean bean) {
                        mTaskDetailsView.cancelSignUp(bean);
                    }

                    // Unlike the other calls, this one forwards errors to the details view so it
                    // can react when the cancel fails. The other methods leave errors to
                    // NetCheckerObserver.
                    @Override
                    public void onError(Throwable e) {
                        mTaskDetailsView.onError(e);
                    }
                });
    }

    @Override
    public void signInMyTask(String taskId) {
        // Built like the cancel request, with the task id and the current user id.
        SignInRequestBean result = new SignInRequestBean(DeviceUtils.getDeviceId(),
                AccountUtils.getToken(),
                new SignInRequestBean.ObjBean(taskId, AccountUtils.getUerId()),
                Constant.defPage,
                Constant.defMsg);
        String json = GsonUtil.toJson(result);

        mApiService.signInMyTask(RequestBody.create(mJsonType, json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<StatusBean>() {
                    @Override
                    public void onNext(StatusBean bean) {
                        mTaskDetailsView.signInMyTask(bean);
                    }
                });
    }

    @Override
    public void settleAccountsMyTask(String taskId) {
        // Settling sends only the task and user ids inside BaseRequestBean; no device id or token
        // is set here.
        SettleAccountsRequest request = new SettleAccountsRequest(taskId, AccountUtils.getUerId());
        BaseRequestBean baseRequestBean = new BaseRequestBean(request);
        String json = GsonUtil.toJson(baseRequestBean);
        mApiService.settleMyTask(RequestBody.create(mJsonType, json))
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
    public void complainMyTask(String taskId, String type, String reason, String content) {
        // The four complaint fields are passed straight into the request, and none is checked here
        // before sending.
        ComplainMyTaskRequest request = new ComplainMyTaskRequest(taskId, type, reason, content);
        BaseRequestBean baseRequestBean = new BaseRequestBean(request);
        String json = GsonUtil.toJson(baseRequestBean);
        mApiService.complainMyTask(RequestBody.create(mJsonType, json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<StatusBean>() {
                    @Override
                    public void onNext(StatusBean result) {
                        mComplaintView.complaint(result);
                    }
                });
    }
}
