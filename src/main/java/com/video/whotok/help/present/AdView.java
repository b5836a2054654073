/*
 * View callbacks for the Active result or a failure message.
 */
package com.video.whotok.help.present;

import com.video.whotok.news.bean.Active;

public interface AdView {
    void success(Active result);
    void error(String msg);
}
