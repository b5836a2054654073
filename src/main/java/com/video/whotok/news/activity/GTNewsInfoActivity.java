/*
 * Reuses the parent web screen, replacing only the address with the news page built from the H5
 * base, the id extra and the account language.
 */
package com.video.whotok.news.activity;

import com.video.whotok.Constant;
import com.video.whotok.util.AccountUtils;

/** Shows one news item, opened from a push or a message by its id (the NEW_ID extra). */
public class GTNewsInfoActivity extends ActiveInfoActivity {
    public static final String NEW_ID = "new_id";

    @Override
    protected String pageUrl() {
        return Constant.baseUrlH5 + "html/news.html?newsId=" + getIntent().getStringExtra(NEW_ID)
                + "&language=" + AccountUtils.getLanguage();
    }
}
