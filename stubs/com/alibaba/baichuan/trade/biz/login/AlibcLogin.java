// Stand-in for the Taobao (Baichuan) sign-in service (not served): sign-in and sign-out report failure, the service is not available here.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        // This fails at once on the calling thread, while the SDK opens its sign-in page.
        callback.onFailure(-1, "Taobao sign-in not available here");
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onFailure(-1, "Taobao sign-in not available here");
    }
}
