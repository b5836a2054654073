// Stand-in for com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener (chat UI kit)
package com.tencent.qcloud.uikit.business.session.view.wedgit;

import com.tencent.qcloud.uikit.business.session.model.SessionInfo;

public interface SessionClickListener {
    void onSessionClick(SessionInfo sessionInfo);
}
