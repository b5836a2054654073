/*
 * WeChat login callbacks: a WeChatLogin entity on success, or an error string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.WeChatLogin;

public interface WeChatView {

    void success(WeChatLogin entity);

    void error(String error);
}
