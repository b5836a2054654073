/*
 * Picks the ranking from the flag extra, sets the matching title and places the matching fragment
 * in fl_alb_content.
 */
package com.video.whotok.live.activity;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.fragment.LiveJinZhuBangFragment;
import com.video.whotok.live.fragment.LiveZhuBoBangFragment;

/** Ranking screen opened from a live banner: flag 9 shows the contributor ranking, any other the anchor ranking. */
public class LiveBangActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_bang;
    }

    @Override
    protected void initView() {
        // get() reads the extra whatever its type, and String.valueOf turns it into text, so both
        // an int 9 and a string "9" select contributors. With no extras, flag is null, becomes
        // "null", and the anchor ranking shows.
        Object flag = getIntent().getExtras() == null ? null : getIntent().getExtras().get("flag");
        boolean anchors = !"9".equals(String.valueOf(flag));
        ((TextView) findViewById(R.id.tv_alb_title)).setText(anchors ? R.string.str_alb_anchor_rank : R.string.str_alb_contribution_rank);
        findViewById(R.id.iv_alb_back).setOnClickListener(v -> finish());
        Fragment fragment = anchors ? new LiveZhuBoBangFragment() : new LiveJinZhuBangFragment();
        // replace() keeps a single ranking fragment in the container even if this runs again.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_alb_content, fragment).commit();
    }
}
