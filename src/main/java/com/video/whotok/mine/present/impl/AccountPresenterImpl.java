/*
 * Presenter for the sign-in and sign-up screens. It reads form values from a login or register
 * view, asks IAccountModel for an RxJava Observable, runs it on the IO scheduler and delivers the
 * result to the same view on the Android main thread. Each constructor stores only one of the two
 * views and the other field stays null. So login needs an instance built with an ILoginView, while
 * register and getIdentifyingCode need one built with an IRegisterView. Registration and code
 * requests check their input locally first, and a failed check shows a toast instead of reaching
 * the model.
 */
package com.video.whotok.mine.present.impl;

import android.app.Activity;
import android.util.Log;

import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.base.BasePresenter;
import com.video.whotok.constant.AccountConstants;
import com.video.whotok.mine.http.NetCheckerObserver;
import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.IAccountModel;
import com.video.whotok.mine.model.impl.AccountModelImpl;
import com.video.whotok.mine.present.ipresenter.IAccountPresenter;
import com.video.whotok.mine.view.iview.ILoginView;
import com.video.whotok.mine.view.iview.IRegisterView;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AccountPresenterImpl extends BasePresenter implements IAccountPresenter{

    public static final String TAG = AccountPresenterImpl.class.getCanonicalName();

    /**Modle*/
    private IAccountModel mAccountModel;

    /*** View*/
    private ILoginView mLoginView;
    private IRegisterView mRegisterView;

    /**
     * initData creates the model before the view is stored; the other constructor follows the same
     * order.
     */
    public AccountPresenterImpl(ILoginView loginView) {
        initData();
        mLoginView = loginView;
    }

    public AccountPresenterImpl(IRegisterView registerView) {
        initData();
        mRegisterView = registerView;
    }

    @Override
    protected void initData() {
        super.initData();
        mAccountModel = new AccountModelImpl();
    }

    @Override
    public void login(Activity mActivity,String loginType) {
        // All four values are read from the login view when login is called, so they reflect the
        // form at that moment; none is validated here before the request is built.
        String account = mLoginView.getAccountName();
        String password = mLoginView.getAccountPassword();
        String clientId = mLoginView.getClientId();
        String code = mLoginView.getPhoneCode();
        Observable<ResponseBody> loginObservable =
                mAccountModel.login(account, password, clientId, loginType,code);
        loginObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ResponseBody>(mActivity) {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {

                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    // Only onNext forwards data. The raw body is read once with
                    // ResponseBody.string() and passed to the view as text for it to parse. If
                    // reading throws IOException, the error is logged and loginResult is not
                    // called, so the view gets no answer.
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            mLoginView.loginResult(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("login", e.toString());
                        }
                    }
                });
    }

    @Override
    public void register() {
        String account = mRegisterView.getRegisterAccount();
        String password = mRegisterView.getRegisterPassword();
        String identifyingCode = mRegisterView.getIdentifyingCode();
        String phoneCode = mRegisterView.getPhoneCode();
        String referrerStr = mRegisterView.getReferrerStr();

        // The model returns AccountConstants.REGISTER_INFO_CORRECT when the inputs pass. Any other
        // string is used as the toast text and ends the call, so no register request is sent.
        String jugeResult = mAccountModel.RegistrationInformationJudgment(account, password, identifyingCode);

        if (!StringUtils.equals(jugeResult,AccountConstants.REGISTER_INFO_CORRECT)) {
            ToastUtils.showShort(jugeResult);
            return;
        }
        // The referrer and phone code are passed as read from the view, and the fourth argument is
        // a fixed "1".
        Observable<StatusBean> registObservable =
                mAccountModel.executeRegister(account, password, referrerStr, "1",
                        identifyingCode, phoneCode);
        // The request runs on the IO scheduler and onNext runs on the main thread, so
        // registerResult can touch the UI directly.
        registObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<StatusBean>() {
                    @Override
                    public void onNext(StatusBean statusBean) {
                        mRegisterView.registerResult(statusBean);
                    }
                });
    }

    @Override
    public void getIdentifyingCode(Activity mActivity,String phone, String code) {
        // A phone that fails RegexUtils.isMobileSimple stops here with a toast, so no code request
        // reaches the model.
        if(!RegexUtils.isMobileSimple(phone)){
            ToastUtils.showShort(AccountConstants.ACCOUNT_NOT_PHONE_NUM);
            return;
        }
        LogUtils.dTag(TAG,phone);
        Observable<GetIdentifyingCodeResultBean> getIdentifyingCodeObservable
                = mAccountModel.getIdentifyingCode(phone,code,"1");
        getIdentifyingCodeObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<GetIdentifyingCodeResultBean>(mActivity) {
                    @Override
                    public void onSuccess(GetIdentifyingCodeResultBean bean) {

                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    // The bean goes to getCheckNum on mRegisterView, so this presenter must have
                    // been built with an IRegisterView.
                    @Override
                    public void onNext(GetIdentifyingCodeResultBean bean) {
                        mRegisterView.getCheckNum(bean);
                    }
                });

    }

    /**
     * Returns false without making any request.
     */
    @Override
    public boolean thirdPartyLogin() {
        return false;
    }
}
