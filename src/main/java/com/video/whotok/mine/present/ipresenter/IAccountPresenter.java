/*
 * Account presenter contract: login by type, registration, requesting an identifying code for a
 * phone, and a boolean thirdPartyLogin.
 */
package com.video.whotok.mine.present.ipresenter;

import android.app.Activity;

public interface IAccountPresenter {

    void login(Activity mActivity, String loginType);

    public void register();

    public void getIdentifyingCode(Activity mActivity, String phone, String code);

    public boolean thirdPartyLogin();
}
