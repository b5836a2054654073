/*
 * The screen sets its header, wires the back arrow and shows a new FriendFragment carrying the
 * intent's flag. The fragment reads that flag to act either as a plain list or as a picker.
 */
package com.video.whotok.im.activity;

import android.view.View;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.fragment.FriendFragment;

/**
 * The friend list on its own screen. With flag 2 it is a picker: tapping a friend returns the
 * extra "userId" with result 1.
 */
public class MyFriendActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_friend;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(APP.getContext().getString(R.string.str_my_friend));
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int flag = getIntent().getIntExtra("flag", 0);
        // A fragment of its own: the shared instance may already sit on the main screen.
        FriendFragment fragment = new FriendFragment();
        // flag is set on the field before the transaction commits, so the fragment already has it
        // when it attaches. Any value other than 2 keeps the plain-list behaviour.
        fragment.flag = flag;
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
