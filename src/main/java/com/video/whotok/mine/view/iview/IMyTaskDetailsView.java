/*
 * Task detail view callbacks: details arrive as a GetMyTaskDetailsResult, cancellation as a
 * CancelMyTaskResultBean, sign-in and settlement each as a StatusBean, and errors as a Throwable
 * rather than a message string.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.CancelMyTaskResultBean;
import com.video.whotok.mine.model.bean.respond.GetMyTaskDetailsResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface IMyTaskDetailsView {

    void getMyTaskDetails(GetMyTaskDetailsResult myTaskDetailsResult);

    void cancelSignUp(CancelMyTaskResultBean cancelMyTaskResultBean);

    void onError(Throwable e);

    void signInMyTask(StatusBean statusBean);

    void settleAccounts(StatusBean statusBean);
}
