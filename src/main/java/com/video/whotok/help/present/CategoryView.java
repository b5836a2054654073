/*
 * View callbacks receiving CategoryBean data or a failure message.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.CategoryBean;

public interface CategoryView {
    void success(CategoryBean result);
    void error(String msg);
}
