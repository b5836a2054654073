/*
 * The login view supplies account, password, client id and phone code, and receives a result
 * message string.
 */
package com.video.whotok.mine.view.iview;

public interface ILoginView {

    String getAccountName();

    String getAccountPassword();

    String getClientId();

    String getPhoneCode();

    void loginResult(String msg);
}
