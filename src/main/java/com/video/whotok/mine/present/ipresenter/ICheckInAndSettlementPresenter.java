/*
 * Contract for paged queries of a user's check-in list and settlement list.
 */
package com.video.whotok.mine.present.ipresenter;

public interface ICheckInAndSettlementPresenter {

    void queryCheckInList(String userId, int page);

    void querySettlementList(String userId, int page);
}
