/*
 * Task presenter contract; sign-in, settlement, details and cancel each take a record id, the list
 * is paged by state and cmd, and complaints carry type, content and mobile.
 */
package com.video.whotok.mine.present.ipresenter;

public interface IMyTaskPresenter {

    void signInMyTask(String recordId);

    void settleAccountsMyTask(String recordId);

    void getMyTaskDetails(String recordId);

    void cancelMyTask(String recordId);

    void getMyTaskList(String state, String cmd, int page);

    public void complainMyTask(String id, String compType, String content, String mobile);
}
