/*
 * Lists the users the signed-in user follows. initView attaches an adapter holding an empty list,
 * then asks MyFriendPresentImpl for the default page of follow rows whose first related person is
 * this user. The presenter answers through friendData or error.
 */
package com.video.whotok.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.MyFollowFriendsAdapter;
import com.video.whotok.mine.model.bean.Friend;
import com.video.whotok.mine.present.impl.MyFriendPresentImpl;
import com.video.whotok.mine.present.ipresenter.MyFriendView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The users this user follows.
 */
public class MyFollowFriendsActivity extends BaseActivity implements MyFriendView {
    private MyFollowFriendsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_follow_friends;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyFollowFriendsAdapter(this);
        // Starting from an empty list lets the view draw before the reply arrives.
        adapter.setData(new ArrayList<Friend.ListBean>());
        recyclerView.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        // The reverse of the fans query: here the user is firstRelatePerson, not relatedPerson.
        map.put("firstRelatePerson", AccountUtils.getUerId());
        new MyFriendPresentImpl(this).friendList(RequestUtil.getRequestData(map, Constant.default_page));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void friendData(Friend friend) {
        // Each reply replaces the adapter's rows with its list.
        adapter.setData(friend.getList());
    }

    @Override
    public void error(String msg) {
        // An error only shows its message, and any rows already shown stay.
        ToastUtils.showShort(msg);
    }
}
