/*
 * Picks the page address before the parent builds its view; a built address also carries the
 * account token and language as query values.
 */
package com.video.whotok.news.activity;

import android.text.TextUtils;

import com.video.whotok.Constant;
import com.video.whotok.WebAcitivity;
import com.video.whotok.util.AccountUtils;

/**
 * Web page opened with a "from" extra saying which page (online service, group agreement, rules …);
 * a "url" extra is shown as given, otherwise the page is html/&lt;from&gt;.html.
 */
public class TosigninActivity extends WebAcitivity {

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = Constant.baseUrlH5 + "html/" + getIntent().getStringExtra("from") + ".html?token="
                    + AccountUtils.getToken() + "&language=" + AccountUtils.getLanguage();
        }
        // The address is written into the intent under INTENT_KEY_URL before super.initView()
        // runs, so the parent finds it there.
        getIntent().putExtra(INTENT_KEY_URL, url);
        super.initView();
    }
}
