package com.video.whotok.mine.present.ipresenter;

public interface IMyTaskPresenter {

    void signInMyTask(String arg0);

    void settleAccountsMyTask(String arg0);

    void getMyTaskDetails(String arg0);

    void cancelMyTask(String arg0);

    void getMyTaskList(String arg0, String arg1, int arg2);

    public void complainMyTask(String id, String compType, String content, String mobile);
}
