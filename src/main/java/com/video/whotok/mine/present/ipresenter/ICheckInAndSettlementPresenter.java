package com.video.whotok.mine.present.ipresenter;

public interface ICheckInAndSettlementPresenter {

    void queryCheckInList(String arg0, int arg1);

    void querySettlementList(String arg0, int arg1);
}
