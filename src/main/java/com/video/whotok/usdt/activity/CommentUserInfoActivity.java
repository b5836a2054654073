/*
 * Receipt-account form whose only change is a default "from" extra, filled in before the parent
 * starts.
 */
package com.video.whotok.usdt.activity;

import android.os.Bundle;

/**
 * Receipt accounts of an ordinary user, asked for before the first sale: the same form as the
 * dealer's; a "from" value keeps it from moving on to the dealer screens after saving (the trade
 * settings pass "setting", which shows the saved accounts).
 */
public class CommentUserInfoActivity extends FiatSkInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the parent's creation already reads it, and an existing
        // value is kept.
        if (getIntent().getStringExtra("from") == null) getIntent().putExtra("from", "common");
        super.onCreate(savedInstanceState);
    }
}
