/*
 * View callback that receives the active list as a MyPublishActiveResultBean.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;

public interface IInviteActorView {

    void queryActiveList(MyPublishActiveResultBean result);
}
