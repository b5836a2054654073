/*
 * A single pair of callbacks shared by both history requests.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.HistoryBean;

public interface HistoryView {
    void success(HistoryBean result);

    void error(String msg);

}
