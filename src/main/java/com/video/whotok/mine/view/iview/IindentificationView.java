/*
 * Single callback that receives the status reply of the identification request.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface IindentificationView {

    void indenfitication(StatusBean bean);
}
