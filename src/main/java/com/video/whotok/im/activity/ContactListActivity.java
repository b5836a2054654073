/*
 * Lets the user pick a chat partner from their friend list and hands the choice back to the
 * calling screen. initView fills a NearestChatAdapter from the Tencent IM friend list, turning
 * each friend into a one-to-one SessionInfo. Tapping a row finishes with result code 100 and the
 * SessionInfo under the "info" extra. The create entry opens GroupListActivity with request code
 * 1, and onActivityResult passes back whatever SessionInfo that screen returns, in the same way.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.NearestChatAdapter;
import com.video.whotok.util.ToastUtils;
import com.v8090.dev.http.ProgressHelp;

import java.util.ArrayList;
import java.util.List;

public class ContactListActivity extends BaseActivity implements OnRefreshListener, NearestChatAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.recycler_nearest)
    RecyclerView mRecyclerNearest;
    private NearestChatAdapter mAdapter;
    /**
     * Passed to the adapter when it is created; getFriendList appends to it and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<SessionInfo> mInfos;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_chat;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        mTvTitleName.setText(APP.getContext().getString(R.string.str_cla_choose_chat));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//创建布局管理
        mRecyclerNearest.setLayoutManager(layoutManager);
        mInfos = new ArrayList<>();
        mAdapter = new NearestChatAdapter(this, mInfos);
        mAdapter.setOnItemClickListener(this);
        mRecyclerNearest.setAdapter(mAdapter);

        getFriendList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }


    //获取好友列表
    private void getFriendList() {
        // Each callback dismisses the dialog first, so it closes whether or not the list loads.
        ProgressHelp.get().showDialog(this);
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int i, String s) {
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(s);
            }

            @Override
            public void onSuccess(List<TIMFriend> friendList) {
                ProgressHelp.get().dismissDialog();
                // A null or empty list adds nothing but still triggers a redraw. Otherwise each
                // friend's profile supplies the icon, title and peer id, and setGroup(false) marks
                // the session as one-to-one.
                if (friendList != null && friendList.size() > 0) {
                    for (int i = 0; i < friendList.size(); i++) {
                        SessionInfo info = new SessionInfo();
                        info.setGroup(false);
                        info.setIconUrl(friendList.get(i).getTimUserProfile().getFaceUrl());
                        info.setTitle(friendList.get(i).getTimUserProfile().getNickName());
                        info.setPeer(friendList.get(i).getTimUserProfile().getIdentifier());
                        mInfos.add(info);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });


    }


    @Override
    public void onItemClick(SessionInfo item) {

        Intent intent = new Intent();
        intent.putExtra("info", item);
        // The chosen session goes back under the "info" extra with result code 100, and finish
        // returns to the calling screen.
        setResult(100, intent);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.rel_creat})
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.rel_creat) {
            Intent intent = new Intent(this, GroupListActivity.class);
            // Request code 1 is the value onActivityResult checks before passing on the group
            // screen's selection.
            startActivityForResult(intent, 1);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled, and resultCode is not checked. Any returned data is read
        // as a SessionInfo and passed back under the same "info" key and result code 100 as a
        // direct pick. If no data comes back, this activity stays open.
        if (requestCode == 1) {
            if (data != null) {
                SessionInfo info = (SessionInfo) data.getSerializableExtra("info");

                Intent intent = new Intent();
                intent.putExtra("info", info);
                setResult(100, intent);
                finish();
            }
        }

    }
}
