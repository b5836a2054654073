/*
 * Shows the chat session list inside a pull-to-refresh container, plus a fixed customer-service
 * row that opens a one-to-one chat. Tapping a session writes a group/single flag to preferences
 * and opens the chat screen. Single chats are started for a result so the list can update its item
 * on return. An event-bus subscription, registered in initView and removed in onDestroy, lets a
 * type-1988 message reload the panel. ButterKnife binds the views in onCreateView and unbinds them
 * in onDestroyView.
 */
package com.video.whotok.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.presenter.SessionPresenter;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.im.activity.ChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SessionFragment extends BaseFragment implements SessionClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rel_sys_kefu)
    RelativeLayout mRelSysKefu;
    @BindView(R.id.session_panel)
    SessionPanel sessionPanel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.isnull)
    LinearLayout mIsnull;

    private SessionPresenter mPresenter;
    Unbinder unbinder;

    @Override
    public void initView() {
        // Registration lasts until onDestroy, which outlives the view, so subscribers must
        // tolerate cleared views.
        EventBus.getDefault().register(this);
        new TIMSdkConfig(1400319194)
                .setLogPath(Environment.getExternalStorageDirectory()+ "/tencent/imsdklogs/com.video.whotok");
        // The fragment is both the session-click listener and the refresh and load-more listener.
        sessionPanel.setSessionClick(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        sessionPanel.initDefault();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        mRelSysKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "mark" value under "isGroup" is 1 for one-to-one chats and 0 for group
                // chats, matching the writes in onSessionClick.
                SpUtils.put(getActivity(), "isGroup", "mark", 1);
                ChatActivity.startC2CChat(getActivity(), TUIKit.KeFuId, APP.getContext().getString(R.string.ayd_kf));
            }
        });
    }

    /**
     * Group sessions go through startGroupChat with peer and title. Single sessions build the
     * intent by hand with request code 1001, so that onActivityResult can react when the chat
     * returns.
     */
    @Override
    public void onSessionClick(SessionInfo sessionInfo) {
        if (sessionInfo.isGroup()) {
            SpUtils.put(getActivity(), "isGroup", "mark", 0);
            ChatActivity.startGroupChat(getActivity(), sessionInfo.getPeer(),sessionInfo.getTitle());
        } else {
            SpUtils.put(getActivity(), "isGroup", "mark", 1);
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("IS_GROUP", false);
            intent.putExtra("INTENT_DATA", sessionInfo.getPeer());
            intent.putExtra("title", sessionInfo.getTitle());
            startActivityForResult(intent,1001);
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_session;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder comes from onCreateView; unbinding nulls the bound views, so code running
        // after this point must not assume they exist.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by the base class, so every @BindView field is set only
        // after super.onCreateView returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only event type 1988 is handled. The null check covers events that arrive after
        // onDestroyView has cleared the panel but before onDestroy unregisters.
        if (event.getType() == 1988) {
            if (sessionPanel != null) {
                sessionPanel.initDefault();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both values must match, request 1001 from onSessionClick and result 1234, before the
        // panel refreshes its session item.
        if (requestCode == 1001 && resultCode == 1234){
            sessionPanel.updateItemSession();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
