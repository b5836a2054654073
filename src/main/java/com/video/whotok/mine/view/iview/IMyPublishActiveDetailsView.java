/*
 * Published-activity detail callbacks: the details arrive as a MyPublishActiveDetailsResult, and
 * cancellation arrives as a StatusBean.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.MyPublishActiveDetailsResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface IMyPublishActiveDetailsView {

    void queryPublishDetails(MyPublishActiveDetailsResult result);

    void cancelActive(StatusBean bean);
}
