package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.CancelMyTaskResultBean;
import com.video.whotok.mine.model.bean.respond.GetMyTaskDetailsResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface IMyTaskDetailsView {

    void getMyTaskDetails(GetMyTaskDetailsResult arg0);

    void cancelSignUp(CancelMyTaskResultBean arg0);

    void onError(Throwable arg0);

    void signInMyTask(StatusBean arg0);

    void settleAccounts(StatusBean arg0);
}
