/*
 * Receives a loaded Commend, a StatusBean for the thumb toggle, the write result string, or an
 * error.
 */
package com.video.whotok.video.present;

import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.video.bean.Commend;

public interface CommendView {
    void commend(Commend commend);

    void thumbOrCancel(StatusBean statusBean);

    void writeResult(String result);

    void onError(String error);
}
