/*
 * One callback delivers both check-in and settlement results as a CheckInAndSettlementResult.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.CheckInAndSettlementResult;

public interface ICheckInAndSettlementView {

    void checkInOrSettlement(CheckInAndSettlementResult result);
}
