package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface ExitView {

    void fail(String arg0);

    void success(StatusBean arg0);

    void complete();
}
