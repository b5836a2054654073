package com.video.whotok.mine.present.ipresenter;

import android.app.Activity;

public interface IAccountPresenter {

    void login(Activity arg0, String arg1);

    public void register();

    public void getIdentifyingCode(Activity mActivity, String phone, String code);

    public boolean thirdPartyLogin();
}
