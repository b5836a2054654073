/*
 * Outcome callback: a StatusBean through sucsess, or an error string through error.
 */
package com.video.whotok.video.present;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface ShareView {
    void sucsess(StatusBean statusBean);

    void error(String error);
}
