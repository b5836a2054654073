package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface VideoStateView {

    void modifyResult(StatusBean arg0);

    void fail(String arg0);
}
