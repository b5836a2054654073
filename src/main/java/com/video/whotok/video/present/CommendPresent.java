/*
 * Request methods take untyped parameter maps; the other methods take the outcomes: a Commend, a
 * StatusBean for thumbs, a written-result string, or an error string.
 */
package com.video.whotok.video.present;

import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.video.bean.Commend;

import java.util.Map;

public interface CommendPresent {
    void loadData(Map map);

    void commendStr(Map map);

    void thumbOrCancel(Map map);

    void thumbResult(StatusBean result);

    void writeResult(String result);

    void success(Commend result);

    void error(String error);
}
