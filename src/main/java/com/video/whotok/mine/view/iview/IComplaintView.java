/*
 * Complaint view callback that receives the StatusBean reply.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface IComplaintView {

    void complaint(StatusBean bean);
}
