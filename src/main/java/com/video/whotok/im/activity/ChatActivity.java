/*
 * Opening a chat always goes through the two static starters, which both call start to pack the
 * group flag, chat id and title into the intent. initView later reads those same extras back to
 * choose and set up the panel fragment. The extra keys are the only link between the two halves,
 * so renaming a key means changing both sides.
 */
package com.video.whotok.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.fragment.GroupChatImFragment;
import com.video.whotok.im.fragment.PersonalChatFragment;

/**
 * The chat screen: hosts the one-to-one or the group chat panel for the chat id in INTENT_DATA.
 */
public class ChatActivity extends BaseActivity {

    public static void startC2CChat(Context context, String chatId, String title) {
        start(context, chatId, title, false);
    }

    public static void startGroupChat(Context context, String groupId, String title) {
        start(context, groupId, title, true);
    }

    private static void start(Context context, String chatId, String title, boolean group) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("IS_GROUP", group);
        intent.putExtra("INTENT_DATA", chatId);
        intent.putExtra("title", title);
        // Without FLAG_ACTIVITY_NEW_TASK, Android refuses to start an activity from a non-activity
        // context such as a service or the application. An activity context keeps the chat in the
        // caller's task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The one-to-one panel fragment takes its title in its constructor and cannot be restored
        // by the system, so the panel is always built anew.
        super.onCreate(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // The session list refreshes its row when a chat opened for result returns 1234.
        setResult(1234);
        Intent intent = getIntent();
        Fragment fragment = intent.getBooleanExtra("IS_GROUP", false) ? new GroupChatImFragment()
                : new PersonalChatFragment(intent.getStringExtra("title"));
        Bundle args = new Bundle();
        args.putString("INTENT_DATA", intent.getStringExtra("INTENT_DATA"));
        fragment.setArguments(args);
        // Using replace rather than add leaves at most one panel in R.id.container. The chat id
        // reaches the fragment through its arguments, under the same INTENT_DATA key the intent
        // used.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
